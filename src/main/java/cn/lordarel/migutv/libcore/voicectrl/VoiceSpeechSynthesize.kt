package cn.lordarel.migutv.libcore.voicectrl

import android.content.Context

/**
 * Speech output of the voice control: set up at start with the context and the app's answer to
 * the engine's parameter questions (a key of VoiceConstant → its value).
 */
class VoiceSpeechSynthesize private constructor() {

    private var context: Context? = null
    private var params: ((String) -> String)? = null

    val isReady: Boolean get() = context != null

    fun init(context: Context?, params: (String) -> String) {
        this.context = context
        this.params = params
    }

    /** The app's value for the engine's [key]; "" before init. */
    fun getParam(key: String): String = params?.invoke(key) ?: ""

    companion object {
        private val instance = VoiceSpeechSynthesize()

        @JvmStatic
        fun get(): VoiceSpeechSynthesize = instance
    }
}
