package cn.lordarel.migutv.libpay.bean

import com.valrerex.foundation.bean.arouter.Action

/** One tab of the order centre; action.params.extra["detail_type"] names its page. */
data class Tab(val name: String? = null, val action: Action? = null)
