package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

/** A nested object of the record payloads; no caller reads its fields. */
class Honor : Serializable
