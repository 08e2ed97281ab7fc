package cn.lordarel.migutv.libplaydetail.listener

import android.view.View

/** The page that keeps a content's favourite: told of the favourite button's focus and clicks. */
interface StCollectListener {
    fun onFocusListener(v: View, hasFocus: Boolean)

    fun onClickListener()
}
