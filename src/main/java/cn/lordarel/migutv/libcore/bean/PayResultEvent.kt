package cn.lordarel.migutv.libcore.bean

/** How a pay dialog ended: paid, failed or closed by the user. */
class PayResultEvent(private val type: SingleChipDialogDismissType) {

    fun dialogEventType(): SingleChipDialogDismissType = type

    enum class SingleChipDialogDismissType { PAY_SUCCESS, PAY_FAIL, CANCEL }
}
