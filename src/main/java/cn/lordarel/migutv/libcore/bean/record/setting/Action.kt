package cn.lordarel.migutv.libcore.bean.record.setting

import java.io.Serializable

/** A nested object of the record payloads; no caller reads its fields. */
class Action : Serializable
