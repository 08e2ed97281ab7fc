package cn.lordarel.migutv.setting.record.model

import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean

/** A history or favourite id as the records pages hand it to their data pool. */
class MidsHisModel<T, R> : DataPoolResBean<T, R>()
