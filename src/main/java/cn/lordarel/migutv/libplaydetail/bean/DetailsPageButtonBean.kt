package cn.lordarel.migutv.libplaydetail.bean

import java.io.Serializable

/**
 * One button of a detail page's button row as the server styles it: its name, the pictures and
 * text colours of each state (the favourite button's four: collected or not, focused or not), the
 * pay tags it shows for (hot activity) and its route.
 */
class DetailsPageButtonBean(
    val tabName: String? = null,
    val unselectedBackGroundPicture: String? = null,
    val selectedBackGroundPicture: String? = null,
    val unselectedPicture: String? = null,
    val selectedPicture: String? = null,
    val unselectedTextColor: String? = null,
    val selectedTextColor: String? = null,
    val collectedSelectedPicture: String? = null,
    val collectedUnselectedPicture: String? = null,
    val uncollectedSelectedPicture: String? = null,
    val uncollectedUnselectedPicture: String? = null,
    val selectPayTagList: Array<String>? = null,
    val action: DetailsPageButtonAction? = null,
) : Serializable
