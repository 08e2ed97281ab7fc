package cn.lordarel.migutv.libcore.bean.vms

import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import java.io.Serializable

/**
 * One tab of a match's menus (tab-info): its type (TypeConst.FuFeiGuideType), where it shows
 * ("SIDE": the ribbon), its title and pictures. The ribbon sets the rest: the tile it draws, the
 * pay guide's out button of a member tab and the watch-together link.
 */
class MenuTabInfo(
    val tabType: String? = null,
    val region: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val tabStaticImg: String? = null,
    val tabGifImg: String? = null,
) : Serializable {
    var ribbonType: RibbonType = RibbonType.SQUARE
    var localOutBtnBean: MGPayGuideButtonBean? = null
    var interactLinkUrl: String? = null
}

/** A match's menus for each state: before it (orderTabs), live and replay. */
class MatchTabInfo(
    val orderTabs: MenuTabs? = null,
    val liveTabs: MenuTabs? = null,
    val replayTabs: MenuTabs? = null,
) : Serializable

class MenuTabs(val menus: List<MenuTabInfo>? = null) : Serializable
