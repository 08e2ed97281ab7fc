/*
 * Holds one menu or tab entry: an ActionXX plus display fields such as titles, colours, icons and
 * images, with every other property, flags like isShow included, held as a non-null String.
 */
package cn.lordarel.migutv.setting.record.model

data class MenuXX(
    val action: ActionXX,
    val actionId: String,
    val activatedTextColor: String,
    val appId: String,
    val blockLiveRetainer: String,
    val defaultTextColor: String,
    val icon: String,
    val id: String,
    val isShow: String,
    val region: String,
    val tabGifImg: String,
    val tabStaticImg: String,
    val tabType: String,
    val title: String,
    val transparency: String
)
