package com.valrerex.output.service

/**
 * The statistics service: custom events with their parameters.
 */
interface IStaticsService {
    fun logCustomEvent(eventName: String, params: Map<String, String>)
}
