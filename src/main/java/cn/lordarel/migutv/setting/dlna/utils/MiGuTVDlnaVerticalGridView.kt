package cn.lordarel.migutv.setting.dlna.utils

import android.content.Context
import android.util.AttributeSet

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView

/** Grid of the cast devices. */
open class MiGuTVDlnaVerticalGridView : MiGuTVVerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
