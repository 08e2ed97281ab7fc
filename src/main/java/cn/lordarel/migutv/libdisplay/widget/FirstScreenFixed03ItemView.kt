package cn.lordarel.migutv.libdisplay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.databinding.DisplayViewFirstScreenFixed03ItemBinding
import cn.lordarel.migutv.libdisplay.listener.FirstScreenFixed03ItemEventLister
import cn.lordarel.migutv.liblegodisplay.widget.BaseFrameLayoutView
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/**
 * A tile of the first-screen floor: its picture, a corner mark, and a play mark on the item that
 * plays on the spot (isGoPlaying). Focus zooms it, frames it and runs the light over it.
 */
class FirstScreenFixed03ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayoutView(context, attrs, defStyleAttr) {

    private lateinit var binding: DisplayViewFirstScreenFixed03ItemBinding
    private var flag: MGSimpleDraweeView? = null
    private var lister: FirstScreenFixed03ItemEventLister? = null

    /** The item shown. */
    var data: CompData? = null
        private set

    override fun getLayoutId(): Int = R.layout.display_view_first_screen_fixed_03_item

    override fun initViews(view: View) {
        // [view] is this view, the layout's root its one child
        binding = DisplayViewFirstScreenFixed03ItemBinding.bind(getChildAt(0))
        flag = view.findViewById(R.id.poster_item_right_top_flag)
    }

    fun registerFocusEvent() {
        isFocusable = true
        isFocusableInTouchMode = true
        setOnFocusChangeListener { v, hasFocus ->
            FocusViewScaleUtil.setViewAnimatorSmall(v, hasFocus)
            binding.posterItemBg.setBackgroundResource(
                if (hasFocus) R.drawable.poster_item_sport_background_focus else android.R.color.transparent
            )
            binding.light.setLightAnimation(hasFocus)
        }
    }

    /** Shows the picture at [imageUrl] (a path on the image host or a full URL). */
    fun updateView(imageUrl: String) {
        binding.posterItemImg.image4Fresco(imageUrl)
    }

    fun setData(data: CompData) {
        this.data = data
        binding.icGoPlayIcon.visibility = if (data.isGoPlaying == true) View.VISIBLE else View.GONE
        contentDescription = data.title.ifEmpty { data.name ?: "" }
    }

    fun setItemEventLister(lister: FirstScreenFixed03ItemEventLister?) {
        this.lister = lister
    }

    /** Shows the corner mark at [imageUrl] (the first of a comma list); an empty one changes nothing. */
    fun updateSingleView(imageUrl: String) {
        val url = getImageInfo(imageUrl)
        if (url.isNullOrEmpty()) return
        flag?.image4FrescoWrapContent(url)
        flag?.visibility = View.VISIBLE
    }
}
