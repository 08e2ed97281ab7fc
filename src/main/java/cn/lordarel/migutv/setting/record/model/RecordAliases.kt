package cn.lordarel.migutv.setting.record.model

// The record payloads share these objects with the display and record beans of libcore.
typealias AndroidVersion = cn.lordarel.migutv.libcore.bean.display.AndroidVersion
typealias CopyRightVo = cn.lordarel.migutv.libcore.bean.record.CopyRightVo
typealias DataSourceRequest = cn.lordarel.migutv.libcore.bean.display.DataSourceRequest
typealias DisplayName = cn.lordarel.migutv.libcore.bean.display.DisplayName
typealias MineHistoryCollectDataVoBean = cn.lordarel.migutv.libcore.bean.record.MineHistoryCollectDataVoBean
typealias Pics = cn.lordarel.migutv.libcore.bean.display.Pics
typealias Presenter = cn.lordarel.migutv.libcore.bean.vms.Presenter
typealias SubTxt = cn.lordarel.migutv.libcore.bean.display.SubTxt
