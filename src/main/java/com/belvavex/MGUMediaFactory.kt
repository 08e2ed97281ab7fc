package com.belvavex

import android.content.Context
import com.belvavex.interfaces.MGUMediaPlayer

/** Makes the uniform player's engine core, and keeps the SDK token the app initialises it with. */
object MGUMediaFactory {
    @Volatile
    var token: String? = null
        private set

    /** Keeps the token; false when there is none to keep. */
    @JvmStatic
    fun initLibrary(token: String, context: Context): Boolean {
        initLibraryLazy(token)
        return !this.token.isNullOrBlank()
    }

    @JvmStatic
    fun initLibraryLazy(token: String) {
        this.token = token.takeIf { it.isNotBlank() }
    }

    @JvmStatic
    fun createPlayer(context: Context): MGUMediaPlayer = MGUMGPlayer(context)

    /** The engine draws into a SurfaceView whatever render mode is asked. */
    @JvmStatic
    fun createPlayer(viewType: MGUMPConstValue.MGRenderMode?, context: Context): MGUMediaPlayer = MGUMGPlayer(context)
}
