package com.valrerex.ability.tools

import android.content.Context
import android.media.AudioManager
import com.valrerex.capability.mgkit.util.BaseApplicationContext

/** The app's audio focus: taken when a video is ready to play, so other apps' sound stops. */
object AudioHelper {
    private val listener = AudioManager.OnAudioFocusChangeListener { }

    @JvmStatic
    fun requestAudioFocus(): Boolean {
        val audioManager = BaseApplicationContext.application?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            ?: return false
        @Suppress("DEPRECATION")
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
}
