package cn.lordarel.migutv.libcore

import android.graphics.drawable.Animatable
import cn.lordarel.migutv.libcore.amber.AmberQualityUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import java.lang.ref.WeakReference

/**
 * Wraps the view round its picture: once the picture is in, the view keeps its height and takes
 * the picture's width to that height. Reports the load (begun at [startTime]) either way.
 */
class WrapBaseControllerListener(
    private val view: WeakReference<MGSimpleDraweeView>,
    private val url: String,
    private val startTime: Long
) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        AmberQualityUtil.amberImageLoadEvent(startTime, url, "0")
        val image = view.get() ?: return
        if (imageInfo == null || imageInfo.width <= 0 || imageInfo.height <= 0) return
        val params = image.layoutParams ?: return
        val height = if (params.height > 0) params.height else image.height
        if (height <= 0) return
        params.width = height * imageInfo.width / imageInfo.height
        image.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
        image.layoutParams = params
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        AmberQualityUtil.amberImageLoadEvent(startTime, url, throwable?.message ?: (id ?: "error"))
    }
}
