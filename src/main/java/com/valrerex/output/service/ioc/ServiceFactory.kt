package com.valrerex.output.service.ioc

import com.valrerex.capability.router.ArouterServiceManager

/** The services that the app registered (ArouterServiceManager), by their interface. */
object ServiceFactory {
    @JvmStatic
    fun <T> getService(service: Class<T>): T =
        ArouterServiceManager.provide(service) ?: throw IllegalStateException("no ${service.name} registered")
}
