package cn.lordarel.migutv.libfeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libfeed.databinding.FeedVideoBottomInfoLayoutBinding

/** Information bar under a feed video: its title, and the long video it comes from with its actors. */
open class FeedVideoBottomInfoWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = FeedVideoBottomInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: ShortVideoData) {
        binding.tvTitle.text = data.detail
        binding.playGoDetailBtn.text = data.longInfo?.name
        binding.tvPerformer.text = data.longInfo?.actor
    }
}
