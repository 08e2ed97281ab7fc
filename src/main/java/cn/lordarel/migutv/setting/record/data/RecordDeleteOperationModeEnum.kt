package cn.lordarel.migutv.setting.record.data

/** Whether a record list is in delete mode (the focused item shows its delete tab). */
enum class RecordDeleteOperationModeEnum {
    MODE_NOT_DELETE,
    MODE_DELETE
}
