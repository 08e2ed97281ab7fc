/*
 * Extends the base player interface with a default that reports no program switch in progress.
 */
package com.valrerex.capability.belvavex.player.impl.videoview

interface SimpleMGUMediaPlayer : BaseSimpleMGUMediaPlayer {

    /**
     * 当前是否为切断流切到当前码率的状态
     * @return 是返回true, 否则返回false
     */
    override fun isInSwitchProgram(): Boolean {
        // Stays false for every implementer that does not override this default body.
        return false
    }
}
