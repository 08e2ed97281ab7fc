package com.belvavex

/** The uniform player's option values. */
object MGUMPConstValue {
    /** How the picture fills its view: whole picture with bars (FIT), or the whole view (FILL). */
    enum class MGUScaleMode { MG_SCALE_MODE_FIT, MG_SCALE_MODE_FILL }

    enum class MGRenderMode { MG_SURFACE_VIEW, MG_TEXTURE_VIEW }

    /** The engine's quality switch modes (IMGPlayer.MGChangeQualityMode), by the same names. */
    enum class MGUChangeQualityMode { MG_SWITCH_AUTO, MG_SWITCH_PROGRESS, MG_SWITCH_INSTANT }
}
