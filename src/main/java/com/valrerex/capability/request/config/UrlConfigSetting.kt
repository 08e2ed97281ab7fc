package com.valrerex.capability.request.config

/** Settings of the play-URL request: an interceptor that may edit its final parameters. */
object UrlConfigSetting {

    fun interface PlayUrlInterceptor {
        fun onInterceptor(params: MutableMap<String, String>)
    }

    private var playUrlInterceptor: PlayUrlInterceptor? = null

    @JvmStatic
    fun getPlayUrlInterceptor(): PlayUrlInterceptor? = playUrlInterceptor

    @JvmStatic
    fun setPlayUrlInterceptor(interceptor: PlayUrlInterceptor?) {
        playUrlInterceptor = interceptor
    }
}
