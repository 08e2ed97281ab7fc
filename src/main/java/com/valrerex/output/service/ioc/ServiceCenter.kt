package com.valrerex.output.service.ioc

import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.output.service.IStaticsService

/** The statistics service the app registered, or null. */
fun getStaticsService(): IStaticsService? = ArouterServiceManager.provide(IStaticsService::class.java)
