/*
 * Immutable value holding one menu entry, where every field is a non-null String except action;
 * equals, hashCode and copy compare or copy all fields.
 */
package cn.lordarel.migutv.setting.record.model

data class Menu(
	val action: Action,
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
