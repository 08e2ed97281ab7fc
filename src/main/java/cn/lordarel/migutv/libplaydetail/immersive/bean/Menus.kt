package cn.lordarel.migutv.libplaydetail.immersive.bean

import com.belvavex.MGUMPConstValue
import java.io.Serializable

/**
 * One entry of the player's "more" menu: its title, its kind (seriesTabType "skip", "collect",
 * "scale" or "scale1"), the content's favourite state (1 collected, 0 not) with the favourite's
 * pictures, and the picture mode that a scale entry sets.
 */
class Menus(
    val title: String? = null,
    val seriesTabType: String? = null,
    val collectStatus: Int? = null,
    val focusImage: String? = null,
    val unfocusImage: String? = null,
    val favoriteImage: String? = null,
    val unfavoriteImage: String? = null,
    val playerScaleMode: MGUMPConstValue.MGUScaleMode? = null,
) : Serializable
