package cn.lordarel.migutv.setting.record.model

/** One poster of the watch-history grid: its title and picture; [focused] marks the focused one. */
data class HotWord(
    val target_title: String? = null,
    val background_image_url: String? = null,
    var focused: Boolean? = false
) {
    fun isFocused(): Boolean? = focused
}
