package cn.lordarel.migutv.liblegodisplay.presenter

import android.view.View
import androidx.leanback.widget.Presenter

/**
 * The holder of one floor: [BasePresenter] calls [initView] once the holder is built, then
 * [onBindData]/[onUnbindData] as the floor's data comes and goes.
 */
abstract class BaseViewHolder<T>(view: View) : Presenter.ViewHolder(view) {

    abstract fun initView(itemView: View?)

    abstract fun onBindData(t: T)

    open fun onBindData(t: T, payloads: List<Any>) = onBindData(t)

    abstract fun onUnbindData()

    open fun onAttachedWindow(isAttachedInWindow: Boolean) {}
}
