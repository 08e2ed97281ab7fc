/*
 * Sign-out confirmation dialog with two buttons. One only closes the dialog. The other closes it
 * and then calls the registered OnSignOutListener. The dialog cannot be cancelled by back or an
 * outside touch, so the buttons are the way out. As a key listener, it consumes the search key and
 * leaves all other keys to the default handling.
 */
package cn.lordarel.migutv.libcore.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import cn.lordarel.migutv.libcore.R
import cn.lordarel.migutv.libcore.widget.MiGuTVButton

import com.networkbench.agent.impl.instrumentation.NBSInstrumented

//退出登录弹框
@NBSInstrumented
class SignOutDialog(context: Context, url: String) : AlertDialog(context),
    DialogInterface.OnKeyListener {

    private lateinit var mbNoOut: MiGuTVButton
    private lateinit var mbOut: MiGuTVButton

    /**
     * This stays null until set, and clicking the sign-out button then just dismisses the dialog.
     * It is read when the button is clicked, so it can be set before or after the dialog is shown.
     */
    private var onSignOutListener: OnSignOutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.st_dialog_signout)
        setCancelable(false)
        // The content view must be set first, or these lookups return null and the non-null
        // assertions throw.
        mbNoOut = findViewById<MiGuTVButton>(R.id.mbNoOut)!!
        mbOut = findViewById<MiGuTVButton>(R.id.mbOut)!!
        initListener()
    }

    private fun initListener() {
        mbNoOut.setOnClickListener(View.OnClickListener{
            dismiss()
        })
        mbOut.setOnClickListener(View.OnClickListener{
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closing.
            dismiss()
            onSignOutListener?.signOut()
        })
    }

    fun setOnSignOutListener(onSignOutListener: OnSignOutListener) {
        this.onSignOutListener = onSignOutListener
    }

    /**
     * Returning true marks the search key as handled. Returning false lets every other key reach
     * the dialog's normal handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽搜索键
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true
        }

        return false
    }


    interface OnSignOutListener{
        fun signOut()
    }
}
