package cn.lordarel.migutv.liblegodisplay.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter

/** A floor style: inflates [getLayoutResId], builds its holder and hands it the floor's data. */
abstract class BasePresenter<VH : BaseViewHolder<T>, T> : Presenter() {

    abstract fun getLayoutResId(): Int

    abstract fun createViewHolder(view: View): VH

    abstract fun getLogTag(): String

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
        return createViewHolder(view).also { it.initView(view) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder as VH).onBindData(item as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(viewHolder, item)
        else (viewHolder as VH).onBindData(item as T, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUnbindViewHolder(viewHolder: ViewHolder) = (viewHolder as VH).onUnbindData()

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: ViewHolder) = (holder as VH).onAttachedWindow(true)

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: ViewHolder) = (holder as VH).onAttachedWindow(false)
}
