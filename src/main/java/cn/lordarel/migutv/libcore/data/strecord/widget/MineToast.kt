/*
 * Presents a short toast with a custom layout whose one text view gets a resource string or a
 * plain string. Showing cancels the previous toast of this class held in a shared slot, stores
 * this instance and calls show. This keeps a single toast of this class on screen, while other
 * toast classes are left alone.
 */
package cn.lordarel.migutv.libcore.data.strecord.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper

import cn.lordarel.migutv.libcore.R
import cn.lordarel.migutv.libcore.application.BaseApplication

class MineToast {
    private val contextThemeWrapper =
        ContextThemeWrapper(BaseApplication.mApplication.applicationContext, R.style.AppTheme)
    private val inflater: LayoutInflater =
        LayoutInflater.from(contextThemeWrapper)
    private val toastView: View =
        inflater.inflate(R.layout.core_mine_center_toast_view, null)
    private val toast: Toast = Toast(contextThemeWrapper)


    init {
        toast.apply {
            duration = Toast.LENGTH_SHORT
            view = toastView
        }
    }

    fun show(textResId: Int) {
        // The resource is resolved through the themed wrapper around the application context, so
        // no activity is needed.
        toastView.findViewById<TextView>(R.id.tv_content).text = contextThemeWrapper.getString(textResId)
        showInternal()
    }

    fun show(text: String) {
        toastView.findViewById<TextView>(R.id.tv_content).text = text
        showInternal()
    }

    private fun showInternal() {
        cancelCurrent()
        currentToast = this
        toast.show()
    }

    companion object {
        /**
         * This is shared across all instances. It points to the toast shown most recently until
         * cancelCurrent clears it.
         */
        private var currentToast: MineToast? = null

        fun cancelCurrent() {
            currentToast?.apply {
                toast?.cancel()
            }
            currentToast = null
        }
    }
}
