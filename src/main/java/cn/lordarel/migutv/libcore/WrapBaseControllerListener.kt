package cn.lordarel.migutv.libcore

import android.graphics.drawable.Animatable
import cn.lordarel.migutv.libcore.amber.AmberQualityUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import java.lang.ref.WeakReference

/**
 * Sizes an image view to its picture's aspect ratio once the picture is in (the view keeps its
 * height), and reports the load's quality event.
 */
class WrapBaseControllerListener(
    private val viewRef: WeakReference<MGSimpleDraweeView>,
    private val url: String?,
    private val startTime: Long
) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        AmberQualityUtil.amberImageLoadEvent(startTime, url, "0")
        val view = viewRef.get() ?: return
        if (imageInfo == null || imageInfo.height <= 0) return
        view.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
        view.layoutParams?.let {
            if (it.height > 0) {
                it.width = it.height * imageInfo.width / imageInfo.height
                view.layoutParams = it
            }
        }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        AmberQualityUtil.amberImageLoadEvent(startTime, url, id ?: (throwable?.message ?: ""))
    }
}
