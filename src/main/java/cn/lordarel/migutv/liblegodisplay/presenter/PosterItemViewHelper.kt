package cn.lordarel.migutv.liblegodisplay.presenter

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.bean.display.SubTxt
import cn.lordarel.migutv.liblegodisplay.R
import java.util.concurrent.ConcurrentHashMap

/** What a poster tile shows of a display item: its picture, corner marks and small text. */
object PosterItemViewHelper {

    /** Corner-mark pictures by set ("setA", "setB") and tip code, as the tips config gives them. */
    private val flagUrls = ConcurrentHashMap<String, Map<String, String>>()

    /** Keeps the corner-mark pictures of one set (tip code → picture URL). */
    @JvmStatic
    fun setPosterItemFlags(set: String, urlsByCode: Map<String, String>) {
        flagUrls[set] = urlsByCode
    }

    /** The horizontal or vertical picture of [compData]; "" when it has none. */
    @JvmStatic
    fun getPosterItemBackground(compData: CompData?, isHorizontalView: Boolean): String {
        val pics = compData?.pics ?: return ""
        return (if (isHorizontalView) pics.highResolutionH else pics.highResolutionV) ?: ""
    }

    /** The built-in corner mark of a tip: a drawable, 0 when the item has no tip code. */
    @JvmStatic
    fun getPosterItemFlag(tip: Tip?): Int =
        if (tip?.code.isNullOrEmpty()) 0 else R.drawable.poster_item_flag

    /** The corner-mark picture of tip code [tipStr] in [set]; "" when the set has none for it. */
    @JvmStatic
    fun getPosterItemFlag(tipStr: String?, set: String): String =
        tipStr?.let { flagUrls[set]?.get(it) } ?: ""

    /** The colour of the small text: gold for a score, white otherwise. */
    @JvmStatic
    fun getPosterItemInfoColor(subTxt: SubTxt?): Int =
        if (subTxt?.subTxtStyle == "SCORE") R.color.colorCCFFA900 else R.color.colorWhite90

    @JvmStatic
    fun getPosterItemInfo(subTxt: SubTxt?): String = subTxt?.txt ?: ""
}
