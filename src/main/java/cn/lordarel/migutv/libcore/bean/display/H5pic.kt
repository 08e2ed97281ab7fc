package cn.lordarel.migutv.libcore.bean.display

/** A live's H5 pictures are the record payloads' four-picture set. */
typealias H5pic = cn.lordarel.migutv.setting.record.model.H5pic
