package cn.lordarel.migutv.libcore.bean.record

/** The record beans' limited-free corner mark is the one of the record settings. */
typealias LimitFreeTip = cn.lordarel.migutv.libcore.bean.record.setting.LimitFreeTip
