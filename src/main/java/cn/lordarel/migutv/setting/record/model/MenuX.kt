/*
 * Same fields as Menu except action, which is typed ActionX instead of Action, so a MenuX cannot
 * be passed where a Menu is expected.
 */
package cn.lordarel.migutv.setting.record.model

data class MenuX(
	val action: ActionX,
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
