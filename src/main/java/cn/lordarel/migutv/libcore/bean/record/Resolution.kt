package cn.lordarel.migutv.libcore.bean.record

import java.io.Serializable

/** A nested object of the record payloads; no caller reads its fields. */
class Resolution : Serializable
