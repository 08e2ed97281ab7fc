package cn.lordarel.migutv.libplaydetail.utils

import android.view.View
import android.widget.ImageView
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/** Corner tags of episode cells (VIP, limited-time free...) from the tag codes. */
object TagTools {

    /**
     * Shows on [view] the corner image of tag [code] (picture [index] of the tag's image list);
     * a code with no image hides it. A null view does nothing.
     */
    fun setVideoTag(view: ImageView?, code: String?, index: Int) {
        view ?: return
        val url = getImageInfo(PosterItemViewHelper.getPosterItemFlag(code, "setA"), index)
        if (view is MGSimpleDraweeView && !url.isNullOrEmpty()) {
            image4FrescoWrapContent(view, url)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
