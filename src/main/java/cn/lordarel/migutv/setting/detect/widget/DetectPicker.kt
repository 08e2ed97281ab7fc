package cn.lordarel.migutv.setting.detect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.lordarel.migutv.setting.databinding.ItemDetectPickerBinding

/** One picker row of the detect settings: icon, title, value and arrow of item_detect_picker. */
open class DetectPicker : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        ItemDetectPickerBinding.inflate(LayoutInflater.from(context), this)
    }
}
