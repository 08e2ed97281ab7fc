package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** The app's base constraint layout; a listener may change the focus candidates it offers. */
open class BaseConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun interface OnAddFocusablesListener {
        /** Called after the layout added its focusables to [views]; may edit the list in place. */
        fun onAddFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int)
    }

    private var onAddFocusablesListener: OnAddFocusablesListener? = null

    fun setOnAddFocusablesListener(listener: OnAddFocusablesListener?) {
        onAddFocusablesListener = listener
    }

    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        super.addFocusables(views, direction, focusableMode)
        onAddFocusablesListener?.onAddFocusables(views, direction, focusableMode)
    }
}
