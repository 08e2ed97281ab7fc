package cn.lordarel.migutv.libcore

import android.graphics.drawable.Animatable
import cn.lordarel.migutv.libcore.amber.AmberQualityUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import java.lang.ref.WeakReference

/**
 * Sizes the view to the loaded image (wrap content): its height stays, its width follows the
 * image's aspect ratio. The load is reported as a quality event.
 */
class WrapBaseControllerListener(
    private val view: WeakReference<MGSimpleDraweeView>,
    private val url: String,
    private val startTime: Long
) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        AmberQualityUtil.amberImageLoadEvent(startTime, url, "0")
        val v = view.get() ?: return
        imageInfo ?: return
        if (imageInfo.height > 0) v.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        AmberQualityUtil.amberImageLoadEvent(startTime, url, throwable?.message ?: "")
    }
}
