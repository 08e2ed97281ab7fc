package cn.lordarel.migutv.liblegodisplay.listener

import android.view.View
import com.valrerex.foundation.bean.arouter.Action

/**
 * A page may take every floor click itself: while a listener is set, the floors hand their
 * actions to it instead of routing them.
 */
object GlobalOnClickListenerHelper {

    interface GlobalOnClickListener {
        fun onclick(view: View, action: Action)
    }

    private var listener: GlobalOnClickListener? = null

    @JvmStatic
    fun getGlobalOnClickListener(): GlobalOnClickListener? = listener

    @JvmStatic
    fun setGlobalOnClickListener(listener: GlobalOnClickListener?) {
        this.listener = listener
    }
}
