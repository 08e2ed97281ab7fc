package com.valrerex.capability.belvavex.player.impl.videoview

import android.content.Context
import android.widget.VideoView
import com.belvavex.MGUMPConstValue

/** A VideoView that can also fill its whole space (FILL) instead of keeping the video's aspect (FIT). */
class ScaledVideoView(context: Context) : VideoView(context) {
    private var fill = false

    fun setScaleMode(mode: MGUMPConstValue.MGUScaleMode?) {
        fill = mode == MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FILL
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fill) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
