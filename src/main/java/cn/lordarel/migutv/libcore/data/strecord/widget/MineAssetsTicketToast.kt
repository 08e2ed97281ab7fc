/*
 * Shows a short toast with a custom layout that holds one line of text, taken from a string
 * resource or a plain string. Every show first cancels whatever toast of this class is on screen
 * and then records this instance in a class-wide slot. At most one toast of this class is visible
 * at a time. Toasts of other classes are not touched.
 */
package cn.lordarel.migutv.libcore.data.strecord.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper

import cn.lordarel.migutv.libcore.R
import cn.lordarel.migutv.libcore.application.BaseApplication

class MineAssetsTicketToast {
    private val contextThemeWrapper =
        ContextThemeWrapper(BaseApplication.mApplication.applicationContext, R.style.AppTheme)
    private val inflater: LayoutInflater =
        LayoutInflater.from(contextThemeWrapper)
    private val toastView: View =
        inflater.inflate(R.layout.core_mine_assets_ticket_toast_view, null)
    /**
     * The context, view and toast are built once per instance and reused on every show, so later
     * calls only change the text.
     */
    private val toast: Toast = Toast(contextThemeWrapper)


    init {
        toast.apply {
            duration = Toast.LENGTH_SHORT
            view = toastView
        }
    }

    fun show(textResId: Int) {
        toastView.findViewById<TextView>(R.id.tv_content).text = contextThemeWrapper.getString(textResId)
        showInternal()
    }

    fun show(text: String) {
        toastView.findViewById<TextView>(R.id.tv_content).text = text
        showInternal()
    }

    private fun showInternal() {
        cancelCurrent()
        // This is stored after the cancel, so the next show from any instance cancels this toast,
        // including a repeat show on this same instance.
        currentToast = this
        toast.show()
    }

    companion object {
        private var currentToast: MineAssetsTicketToast? = null

        fun cancelCurrent() {
            currentToast?.apply {
                toast?.cancel()
            }
            currentToast = null
        }
    }
}
