package cn.lordarel.migutv.libcore.commoncls

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** A main-thread Handler that holds its owner weakly: [ref] is null once the owner is gone. */
open class BaseWeakHandler<T>(owner: T) : Handler(Looper.getMainLooper()) {
    private val weakRef = WeakReference(owner)

    val ref: T? get() = weakRef.get()
}
