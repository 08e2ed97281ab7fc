package cn.lordarel.migutv.libcore.bean.content

import java.io.Serializable

/** A nested object of the record payloads; no caller reads its fields. */
class DownloadTipX : Serializable
