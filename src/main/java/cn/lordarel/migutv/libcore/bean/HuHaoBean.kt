package cn.lordarel.migutv.libcore.bean

/** The config centre's licence-number (huhao) pictures, one per page. */
data class HuHaoBean(val order_info_list: String? = null)
