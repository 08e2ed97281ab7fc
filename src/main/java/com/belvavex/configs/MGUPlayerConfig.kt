package com.belvavex.configs

import com.ixvevik.player.playerConfig.MGPlayerConfig

/** The uniform player's config: the engine's MGPlayerConfig (CDN, property config, logos). */
class MGUPlayerConfig : MGPlayerConfig()
