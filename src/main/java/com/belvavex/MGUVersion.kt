package com.belvavex

import com.ixvevik.player.MGVersion

/** Version facts of the uniform player, read from the player SDK's. */
object MGUVersion {
    @JvmStatic
    val sdkFlavor: String
        get() = MGVersion.getSdkFlavor().name
}
