package cn.lordarel.migutv.libdisplay.search.bean

// A search action has the shape of the record beans' default action and shares its parameters.
typealias DefaultAction = cn.lordarel.migutv.libcore.bean.record.DefaultAction
typealias Params = cn.lordarel.migutv.libcore.bean.record.Params
