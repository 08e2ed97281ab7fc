package cn.lordarel.migutv.libmediaplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The player's error tip; its overlays report through their refresh callback with these types. */
class VideoErrorTipsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /** What an overlay asks its host for: type is the value the refresh callback receives. */
    enum class ErrorTipCallBackType(val type: Int) {
        /** Back pressed in full screen: leave full screen. */
        FULL_SCREE(1),
    }
}
