package cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of tabs at the top of a sports detail page (recommendations, replays, narrators). */
class TopTvTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
