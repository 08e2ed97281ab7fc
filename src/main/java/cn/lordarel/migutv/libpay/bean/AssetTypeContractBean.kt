package cn.lordarel.migutv.libpay.bean

import cn.lordarel.migutv.libcore.bean.pay.FullContract

/** A stored list of contracts. */
data class AssetTypeContractBean(val fullcontracts: List<FullContract>? = null)
