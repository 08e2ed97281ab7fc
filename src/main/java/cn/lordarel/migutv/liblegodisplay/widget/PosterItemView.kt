package cn.lordarel.migutv.liblegodisplay.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.bean.display.SubTxt
import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.liblegodisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/** Poster tile of a home floor: focusable, zoomed by [scale] while it has focus. */
open class PosterItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Which parts of the tile show (the floors set ALL). */
    enum class ViewType {
        ALL_ONLY_IMG,
        ALL_NO_TITLE,
        ALL_NO_SCORE,
        ALL,
        ALL_TITLE_NO_FOCUS
    }

    var mViewType = ViewType.ALL

    /** Zoom of the focused tile; 1 keeps its size. */
    var scale = 1.0f

    private val posterImg: MGSimpleDraweeView
    private val posterInfo: TextView
    private val posterFlag: MGSimpleDraweeView
    private val posterTitle: TextView

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        LayoutInflater.from(context).inflate(R.layout.core_view_poster_item, this, true)
        posterImg = findViewById(R.id.poster_item_img)!!
        posterInfo = findViewById(R.id.poster_item_info)!!
        posterFlag = findViewById(R.id.poster_item_right_top_flag)!!
        posterTitle = findViewById(R.id.poster_item_title)!!
    }

    /**
     * Shows picture [img], built-in corner mark [flag] (0: none), [title], and the small text:
     * [subTxt] when it has text, else [subtitle]. Titles are left out for ALL_ONLY_IMG and
     * ALL_NO_TITLE, the small text for ALL_ONLY_IMG.
     */
    fun updateView(img: String, flag: Int, title: String, subtitle: String, subTxt: SubTxt?) {
        posterImg.setImageURI(CDNConfig.getImgHost(img))
        posterFlag.visibility = if (flag == 0) View.GONE else View.VISIBLE
        if (flag != 0) posterFlag.setImageResource(flag)
        val showTitle = mViewType != ViewType.ALL_ONLY_IMG && mViewType != ViewType.ALL_NO_TITLE
        posterTitle.text = title
        posterTitle.visibility = if (showTitle && title.isNotBlank()) View.VISIBLE else View.GONE
        val info = PosterItemViewHelper.getPosterItemInfo(subTxt).ifBlank { subtitle }
        posterInfo.text = info
        posterInfo.setTextColor(resources.getColor(PosterItemViewHelper.getPosterItemInfoColor(subTxt), null))
        posterInfo.visibility = if (mViewType != ViewType.ALL_ONLY_IMG && info.isNotBlank()) View.VISIBLE else View.GONE
    }

    /** Replaces the corner mark with the picture at [imageUrl] (the first of a comma list). */
    fun updateSingleView(imageUrl: String) {
        val url = imageUrl.substringBefore(',')
        if (url.isEmpty()) return
        posterFlag.setImageURI(CDNConfig.getImgHost(url))
        posterFlag.visibility = View.VISIBLE
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        val to = if (gainFocus && mViewType != ViewType.ALL_TITLE_NO_FOCUS) scale else 1.0f
        animate().scaleX(to).scaleY(to).setDuration(FOCUS_ZOOM_MS).start()
    }

    private companion object {
        const val FOCUS_ZOOM_MS = 200L
    }
}
