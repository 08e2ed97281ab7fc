package cn.lordarel.migutv.libcore.bean.vms

// A live's picture and narrators are the beans of those names elsewhere in libcore.
typealias Image = cn.lordarel.migutv.libcore.bean.record.setting.Image
typealias NarratorInfo = NarratorInfoBean
