package cn.lordarel.migutv.libcore.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** The app's resources, read through the application context. */
object ResUtil {

    @JvmStatic
    fun getResources(): Resources = AppContext.getContext().resources

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContext.getContext(), id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppContext.getContext(), id)

    @JvmStatic
    fun getString(id: Int): String = getResources().getString(id)

    /** px as dp on this screen, rounded. */
    @JvmStatic
    fun px2Dp(px: Int): Int = (px / getResources().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getDimension(id: Int): Float = getResources().getDimension(id)

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = getResources().getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPixelOffset(id: Int): Int = getResources().getDimensionPixelOffset(id)

    /** A text size the server gives (sp, as a number in a string) in pixels; an unreadable one is 0. */
    @JvmStatic
    fun getTextSize(size: String?): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, size?.trim()?.toFloatOrNull() ?: 0f, getResources().displayMetrics
    )

    /** The FragmentActivity a (possibly wrapped) context belongs to, or null. */
    @JvmStatic
    fun scanForActivity(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }
}
