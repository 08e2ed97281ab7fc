package cn.lordarel.migutv.liblegodisplay.presenter

import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment

/** A floor holder that follows its page: paused when the page is left, resumed when it is back. */
interface BaseViewHolderInterface {
    fun onBindDataUpdate(state: DisplayFragment.Companion.State)
}
