package cn.lordarel.migutv.libdisplay.utils

import android.os.Handler
import android.os.Looper

/** A handler on the main thread; a subclass overrides handleMessage. */
open class BaseHandler : Handler(Looper.getMainLooper())
