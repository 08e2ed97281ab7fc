/*
 * Top-level helpers and extensions shared by the TV screens: process exit, focus-driven marquee
 * text, Fresco image loading, payment-option lookup, version and channel gating, and small
 * parsing, color, text-size, list and RecyclerView utilities. Image loaders build a Fresco URI or
 * controller and report results through the caller's listener, a (code, message) lambda or a
 * quality event. initFresco has to run before any loader, since Fresco needs initializing first.
 * The version gate runs isExcludeVersion, which narrows by min/max version code and then by
 * excluded version names through checkExclude; checkVersion and check() invert it for callers. The
 * only state kept is each view's tag and each throttled listener's timestamp.
 */
package cn.lordarel.migutv.libcore

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ObjectAdapter
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberQualityUtil
import cn.lordarel.migutv.libcore.bean.PaymentsBean
import cn.lordarel.migutv.libcore.bean.SingleGoodsPricingBean
import cn.lordarel.migutv.libcore.bean.display.AndroidVersion
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.libcore.global.ChannelHelper
import cn.lordarel.migutv.libcore.global.GlobalBridge
import cn.lordarel.migutv.libcore.utils.ArrayUtil
import cn.lordarel.migutv.libcore.utils.ResUtil

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.valrerex.capability.custom.view.fresco.MGSimpleListener
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.exitProcess

fun exitApp() {
    // Kills the current process; exitProcess(0) is reached only if killProcess returns.
    android.os.Process.killProcess(android.os.Process.myPid())
    exitProcess(0)
}

fun onFocusStyle(view: TextView?, focus: Boolean) {
    // The tag records the latest focus state, so the delayed task below can tell whether focus was
    // lost before it runs.
    view?.apply { tag = focus }
    if (focus) {
        view?.run {
            postDelayed({
                // Marquee starts only if the view is still focused after 1000 ms; if focus leaves
                // within that second, the text keeps its END ellipsis.
                if (tag == true){
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    // -1 repeats the marquee without limit; requestFocus follows because TextView
                    // scrolls a marquee only while focused or selected.
                    marqueeRepeatLimit = -1
                    requestFocus()
                }
            }, 1000)
        }
    } else {
        view?.apply { ellipsize = TextUtils.TruncateAt.END }
        view?.requestFocus()
    }
}

fun MGSimpleDraweeView.imageUri(resource:Int?) {
    try {
        val resId = resource.toString()
        val uri = Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
            .path(resId)
            .build()
        setImageURI(uri)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun MGSimpleDraweeView.image4Fresco(url:String?, simpleListener:MGSimpleListener? = null){
    // Taken before the request, so the quality event measures the time from this call to the final
    // image or the failure.
    val startTime = System.currentTimeMillis()
    val imageUrl = url
    try {
        setSimpleListener(object : MGSimpleListener(){
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // The caller's listener runs first, then the quality event is sent with "0" on
                // success or the error message, which is empty when there is none.
                simpleListener?.apply {
                    onFinalImageSet(id, imageInfo, animatable)
                }
                AmberQualityUtil.amberImageLoadEvent(startTime,imageUrl,"0")
            }
            override fun onFailure(id: String?, throwable: Throwable?) {
                simpleListener?.apply {
                    onFailure(id, throwable)
                }
                AmberQualityUtil.amberImageLoadEvent(startTime,imageUrl,throwable?.message?:"")
            }
        })
        // A null url is passed to CDNConfig.getImgHost as an empty string; any exception thrown
        // while setting up is discarded.
        setImageURI(CDNConfig.getImgHost(url?:""))
    }catch (e:Throwable){

    }
}




/*
* 封装加载状态图片----
*  有返回状态和描述
* */

fun image4FrescoState(imageView:MGSimpleDraweeView, url: String?,loadState: (Int, String) -> Unit) {
    val baseControllerListener = object : BaseControllerListener<ImageInfo>() {
        //加载失败回调
        override fun onFailure(id: String?, throwable: Throwable?) {
            super.onFailure(id, throwable)
            // Failure is reported as code 500 with the throwable's message; a missing message
            // arrives as the text "null".
            loadState.invoke(500, throwable?.message.toString())
            LogUtils.e("miguvideotv", "image4FrescoState onFailure ${throwable?.message}")
        }

        //成功回调
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)
            // Success is reported as code 200 with "success". The intermediate, release and submit
            // overrides only call super.
            loadState.invoke(200, "success")
            LogUtils.e("miguvideotv", "image4FrescoState success ")

        }

        override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
            super.onIntermediateImageFailed(id, throwable)
        }

        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            super.onIntermediateImageSet(id, imageInfo)
        }

        override fun onRelease(id: String?) {
            super.onRelease(id)
        }

        override fun onSubmit(id: String?, callerContext: Any?) {
            super.onSubmit(id, callerContext)
        }
    }
    // This controller does not get the view's old controller, so a new one is built on every call.
    val build: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder().setControllerListener(baseControllerListener).setUri(url)
        .build()
    imageView.setController(build)
}


//---------------------------------------------加载图片限制尺寸------------------------------------------------------------------------------------------------------------------

fun image4FrescoStateWithSize(imageView:MGSimpleDraweeView, url: String?, width: Int, height: Int, loadState: (Int, String) -> Unit) {
    val baseControllerListener = object : BaseControllerListener<ImageInfo>() {
        //加载失败回调
        override fun onFailure(id: String?, throwable: Throwable?) {
            super.onFailure(id, throwable)
            loadState.invoke(500, throwable?.message.toString())
            LogUtils.e("miguvideotv", "image4FrescoState onFailure ${throwable?.message}")
        }

        //成功回调
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)
            loadState.invoke(200, "success")
            LogUtils.e("miguvideotv", "image4FrescoState success ")

        }

        override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
            super.onIntermediateImageFailed(id, throwable)
        }

        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            super.onIntermediateImageSet(id, imageInfo)
        }

        override fun onRelease(id: String?) {
            super.onRelease(id)
        }

        override fun onSubmit(id: String?, callerContext: Any?) {
            super.onSubmit(id, callerContext)
        }
    }
    val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
    // Resizing applies only when both sizes are positive; 0 or a negative value for either side
    // decodes at full size.
    if (width > 0 && height > 0) {
        requestBuilder.setResizeOptions(ResizeOptions(width, height))
    }


    // Reusing the view's current controller through setOldController lets Fresco recycle it;
    // animated images play as soon as they load.
    val build: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder().setImageRequest(
        requestBuilder.build()
    ).setOldController(imageView?.controller).setControllerListener(baseControllerListener)
        .setAutoPlayAnimations(true).build()
    imageView.setController(build)
}

//---------------------------------------------加载图片限制尺寸------------------------------------------------------------------------------------------------------------------


fun image4FrescoWrapContent(imageView:MGSimpleDraweeView, imageUrl: String) {
    // An empty url returns at once, leaving whatever image the view already shows.
    if (TextUtils.isEmpty(imageUrl)) {
        return
    }
    val controller: DraweeController =
        Fresco.newDraweeControllerBuilder()
            .setUri(imageUrl)
            //设置图片加载完成的监听
            .setControllerListener(WrapBaseControllerListener(WeakReference<MGSimpleDraweeView>(imageView!!), imageUrl, System.currentTimeMillis()))
            .setAutoPlayAnimations(true)
            .build()
    imageView?.controller = controller
}

/** [image4FrescoWrapContent] in the extension form the views call. */
@JvmName("image4FrescoWrapContentOf")
fun MGSimpleDraweeView.image4FrescoWrapContent(imageUrl: String?) {
    image4FrescoWrapContent(this, imageUrl ?: "")
}

/** [onFocusStyle] in the extension form the views call. */
@JvmName("onFocusStyleOf")
fun TextView?.onFocusStyle(focus: Boolean) {
    onFocusStyle(this, focus)
}

fun initFresco(application: Application) {
    try {
        // Every version fetches through the app's client, so pictures follow the one server setting.
        if (MyFrescoInit.getUnsafeOkHttpClient() != null) {
            // With a client present, Fresco fetches through OkHttp with the disk cache enabled.
            val config = OkHttpImagePipelineConfigFactory
                .newBuilder(
                    application,
                    MyFrescoInit.getUnsafeOkHttpClient()
                )
                .setDiskCacheEnabled(true)
                .build()
            Fresco.initialize(application, config)
        } else {
            Fresco.initialize(application)
        }
    } catch (e: Exception) {
        // Any exception while building the OkHttp config falls back to Fresco's default setup.
        Fresco.initialize(application)
    }

}

fun View.setOnThrottleClickListener(listener: View.OnClickListener) {
    // Starts at registration time, so a click within the first second after the listener is set is
    // also dropped.
    var startTime = System.currentTimeMillis()
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // startTime moves only when a click is accepted, so the gap is measured from the last
        // accepted click. Registered at 0: a click at 500 is dropped, 1200 passes, 2100 is dropped
        // (900 ms), 2300 passes.
        return if (currentTime - startTime > 1000) {
            startTime = currentTime
            false
        } else {
            true
        }
    }
    setOnClickListener {
        LogUtils.d("onclick", "startTime = $startTime")
        if (!isFastClick()) {
            LogUtils.d("onclick", "isFastClick")
            listener.onClick(it)
        }
    }
}

fun getMiGuGroupV3ScanPayment(singleGoodsPricingBean: SingleGoodsPricingBean?): PaymentsBean? {
    // Returns the first payment whose code is MIGU_GROUP_V3_SCAN_PAY; a null bean, a null list or
    // no match gives null.
    singleGoodsPricingBean?.payments?.let {
        for (i in it.indices) {
            if ("MIGU_GROUP_V3_SCAN_PAY" == it[i].code) {
                return it[i]
            }
        }
    }
    return null
}

fun getMiGuGroupV3Payment(singleGoodsPricingBean: SingleGoodsPricingBean?): PaymentsBean? {
    // Returns the first entry in list order that matches any of the three codes, so the list
    // decides which one wins. For [TV_VALREREX_TICKET_PAY, MIGU_GROUP_V3_SCAN_PAY] the ticket
    // entry is returned.
    singleGoodsPricingBean?.payments?.let {
        for (i in it.indices) {
            if ("MIGU_GROUP_V3_SCAN_PAY" == it[i].code) {
                return it[i]
            }
            if ("TV_VALREREX_TICKET_PAY" == it[i].code) {
                return it[i]
            }
            if ("MiShiJieXinRenZhuanXiangQuan_PAY" == it[i].code) {
                return it[i]
            }
        }
    }
    return null
}


fun amountStr2Float(amount: String): Float {
    if (TextUtils.isEmpty(amount)) {
        return 0f
    }
    // "12.5" gives 12.5f; empty or unparseable text gives 0f instead of throwing.
    try {
        return amount.toFloat()
    } catch (e: Exception) {
        return 0f
    }
}

// 返回 true 表示当前版本被排除
fun isExcludeVersion(androidVersion: AndroidVersion): Boolean {
    val allVersion = androidVersion.isAllVersion()
    val curVersion = AppConfig.VERSION_CODE.toLong() //当前的版本
    val versionName = GlobalBridge.getInstance().channelConfig().versionName
    if(LogUtils.openLogManual){
        LogUtils.w("miguvideotv","cj20230316 curVersion = ${curVersion}")
        LogUtils.w("miguvideotv","cj20230316 versionName = ${versionName}")
    }
    // allVersion "0" means a min/max range check, "-1" excludes always, and any other value, null
    // or empty means not excluded.
    if (!allVersion.isNullOrEmpty() && allVersion == "0") {
        val stVersion = androidVersion.min.toLong()
        val endVersion = androidVersion.max.toLong()
        // Both bounds positive: the range is inclusive. With min 100 and max 200, version 150 goes
        // on to the name check and 201 is excluded.
        if (stVersion > 0 && endVersion > 0) {
            if (stVersion <= curVersion && curVersion <= endVersion) {
                return checkExclude(versionName,androidVersion.exclude)
            } else {
                return true
            }
        }
        // Both bounds negative means no range, so only the excluded names decide.
        if (stVersion < 0 && endVersion < 0) {
            return checkExclude(versionName,androidVersion.exclude)
        }
        // A lower bound alone is strict. With min 100, version 100 is excluded and 101 goes on to
        // the name check.
        if (stVersion > 0 && endVersion < 0) {
            if (curVersion > stVersion) {
                return checkExclude(versionName,androidVersion.exclude)
            } else {
                return true
            }
        }
        // An upper bound alone is strict too: version codes below max go on to the name check. If
        // either bound is 0, no branch matches and the result is false.
        if (stVersion < 0 && endVersion > 0) {
            if (curVersion < endVersion) {
                return checkExclude(versionName,androidVersion.exclude)
            } else {
                return true
            }
        }
    } else if (!allVersion.isNullOrEmpty() && allVersion == "-1") {
        return true
    }
    return false
}

//-----------------判断channel------------------------------


fun checkChannel(channelCode:String?):Boolean {
    // Code "10000" always passes, and so does a null code; any other code passes when it contains
    // ChannelHelper.channelCode as a substring.
    return "10000" == channelCode || channelCode?.contains(ChannelHelper.channelCode)?:true
}

fun checkVersion(version: AndroidVersion?): Boolean {
    // A null version config counts as not allowed; otherwise the version passes when it is not
    // excluded.
    return if (version != null) !isExcludeVersion(version) else false
}

fun AndroidVersion?.check(): Boolean {
    return checkVersion(this)
}


fun checkExclude(versionName: String, excludeArray: List<String>): Boolean {
    // Matching is a substring search on the list's text. ["5.1.0", "5.2.0"] prints as "[5.1.0,
    // 5.2.0]", so versionName "5.1" also counts as excluded. An empty list or name never excludes.
    return ArrayUtil.isNotEmpty(excludeArray) && versionName.isNotEmpty() && excludeArray.toString().indexOf(versionName) >= 0
}

fun getImageInfo(imageUrl: String?, index: Int = 0): String? {
    if (imageUrl.isNullOrEmpty()) {
        return ""
    }
    try {
        // Splits only when a comma appears after position 0. For "a.jpg,b.jpg", index 1 gives
        // "b.jpg" and index 2 gives "". A leading comma returns the whole string, and a negative
        // index throws and is caught, giving "".
        if (imageUrl.indexOf(",") > 0) {
            val split = imageUrl.split(",")
            if (!ArrayUtil.isEmpty(split) && split.size > index) {
                return split[index]
            } else {
                return ""
            }
        } else {
            return imageUrl
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

fun String?.parseColor(): Int {
    val color = if (this != null && this.isNotEmpty()) {
        // Adds a missing '#', so "ff0000" becomes "#ff0000"; null or empty falls back to white.
        // Text Color.parseColor cannot read throws IllegalArgumentException.
        if (this.startsWith("#")) this else "#$this"
    } else {
        "#ffffff"
    }
    return Color.parseColor(color)
}

fun TextView?.setOnlineTextSize(size:String?) {
    // A null size leaves the text size unchanged; otherwise ResUtil.getTextSize's result is
    // applied as pixels.
    if(size != null){
        this?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(size))
        }
    }
}

fun TextView?.setOnlineTextColor(color:String?) {
    this?.apply {
        // Unlike the size setter, a null color is not skipped: parseColor turns it into white.
        setTextColor(color.parseColor())
    }
}

fun TextView?.setLocalTextSize(size: Int) {
    this?.apply {
        // ResUtil.getDimension's result is applied as raw pixels, with no further scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(size))
    }
}

/**
 * 截取短视频列表
 * fromIndex 开始索引
 * toIndex 结束索引
 */
fun CopyOnWriteArrayList<ShortVideoData>.subList2(fromIndex: Int, toIndex: Int): CopyOnWriteArrayList<ShortVideoData> {
    val result = CopyOnWriteArrayList<ShortVideoData>()
    // Copies instead of returning a view, and bounds past the end do not throw. Size 5 with (3,
    // 10) gives items 3 and 4; fromIndex >= toIndex gives an empty list.
    for (i in this.indices) {
        if (i in fromIndex until toIndex) {
            result.add(this[i])
        }
    }
    return result
}

/**
 * 0-1 -> 0-255
 */
fun Int.argb(alpha: Float): Int {
    // Keeps the RGB of this color and replaces its alpha. 0.5 scales to 127 because toInt
    // truncates 127.5.
    return Color.argb(
        (255 * alpha).toInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}

fun RecyclerView.getObjectAdapter(): ObjectAdapter? {
    return if (adapter is ItemBridgeAdapter) {
        try {
            // Reads ItemBridgeAdapter's private mAdapter field by reflection; a missing field or a
            // null or other-typed value is caught and gives null.
            val field =
                ItemBridgeAdapter::class.java.getDeclaredField("mAdapter")
            field.isAccessible = true
            field[adapter] as ObjectAdapter
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

fun RecyclerView.smoothSnapToPosition(position: Int) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Both snap preferences align the target's start edge with the list's start edge,
            // whatever the scroll direction.
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Dividing by 0.1 makes each pixel take ten times as long, so the scroll runs ten
            // times slower than the default.
            return super.calculateSpeedPerPixel(displayMetrics) / 0.1f
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager, nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}
