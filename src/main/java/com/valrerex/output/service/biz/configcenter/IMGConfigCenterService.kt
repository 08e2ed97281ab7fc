package com.valrerex.output.service.biz.configcenter

/** The config center read as typed values: a JSON value of module and key made into [type]. */
interface IMGConfigCenterService {
    fun <T> getConfigValue(module: String, key: String, type: Class<T>): T?
}
