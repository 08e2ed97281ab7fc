package cn.lordarel.migutv.liblegodisplay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/** A card built from one layout: the subclass names it and finds its views once it is inflated. */
abstract class BaseFrameLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    init {
        initViews(LayoutInflater.from(context).inflate(getLayoutId(), this, true))
    }
}
