package com.belvavex.configs

import com.ixvevik.player.playerConfig.MGSequenceConfig

/** Logos and banners over the video: the engine's MGSequenceConfig. */
class MGUSequenceConfig : MGSequenceConfig()
