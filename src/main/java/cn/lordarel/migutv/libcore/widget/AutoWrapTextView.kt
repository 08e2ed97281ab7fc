package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text that wraps its own lines by character width, so a long name without spaces breaks evenly. */
open class AutoWrapTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Lines of the last wrap by [updatTextView]; 0 before the first. */
    var autoWrapTextLine = 0
        private set

    /**
     * Wraps the text to the view's width within maxLines and ends a cut text with an ellipsis.
     * Before the view has a width it waits for the layout.
     */
    fun updatTextView() {
        val avail = width - paddingLeft - paddingRight
        if (avail <= 0) {
            post { if (width > 0) updatTextView() }
            return
        }
        val source = text.toString().replace("\n", "")
        val limit = if (maxLines > 0) maxLines else Int.MAX_VALUE
        val lines = ArrayList<String>()
        var start = 0
        while (start < source.length && lines.size < limit) {
            val n = paint.breakText(source, start, source.length, true, avail.toFloat(), null).coerceAtLeast(1)
            lines.add(source.substring(start, start + n))
            start += n
        }
        if (start < source.length) lines[lines.size - 1] = lines.last().dropLast(1) + "…"
        autoWrapTextLine = lines.size
        text = lines.joinToString("\n")
    }
}
