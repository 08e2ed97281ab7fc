package cn.lordarel.migutv.liblegodisplay.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** Light sweep over a focused tile: a bright band crosses the view while it has focus. */
open class LightingAnimationView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shift = Matrix()
    private var animator: ValueAnimator? = null

    /** Starts the sweep when the tile gains focus and stops and hides it when the tile loses it. */
    fun setLightAnimation(hasFocus: Boolean) {
        animator?.cancel()
        animator = null
        if (!hasFocus || width == 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val band = width / 2f
        paint.shader = LinearGradient(0f, 0f, band, 0f, intArrayOf(Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT),
            null, Shader.TileMode.CLAMP)
        animator = ValueAnimator.ofFloat(-band, width.toFloat()).apply {
            duration = SWEEP_MS
            addUpdateListener {
                shift.setTranslate(it.animatedValue as Float, 0f)
                paint.shader?.setLocalMatrix(shift)
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator != null) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SWEEP_MS = 800L
    }
}
