package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.widget.FrameLayout

/** The video's tip for a device without network. */
class InternetErrorWidget(context: Context) : FrameLayout(context) {
    init {
        addTipText("网络连接失败，请检查网络后重试")
    }
}
