package cn.lordarel.migutv.libcore.listener

import android.view.View

/** What a pay-guide tile tells the row that holds it: its focus (with its item), its clicks, and its view to take keys. */
interface PayGuidePayListener {
    fun onFocusChange(view: View?, hasFocus: Boolean, any: Any?)

    fun onClickListner(view: View?)

    fun onKeyListener(view: View?)
}
