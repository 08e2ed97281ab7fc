package cn.lordarel.migutv.api.tsg_search

/** A search result's H5 pictures are the record payloads' picture set. */
typealias H5pics = cn.lordarel.migutv.setting.record.model.H5pics
