package cn.lordarel.migutv.libcore.voicectrl.cmd.impl

import cn.lordarel.migutv.libcore.voicectrl.cmd.CmdId

/** A voice command, posted on EventBus to whoever plays or shows what it names; its data rides in cmdId(). */
abstract class VoiceCmd {
    private val cmdId = CmdId()

    fun cmdId(): CmdId = cmdId
}

class VoiceCmd_PausePlay : VoiceCmd()
class VoiceCmd_ResumePlay : VoiceCmd()
class VoiceCmd_RePlay : VoiceCmd()
class VoiceCmd_PlayForward : VoiceCmd()
class VoiceCmd_PlayReward : VoiceCmd()

/** data: the position to seek to, ms (Long). */
class VoiceCmd_PlaySeek : VoiceCmd()

/** data: the episode index (String). */
class VoiceCmd_SwitchEpisode : VoiceCmd()

/** data: true for the next episode, false for the previous one. */
class VoiceCmd_SwitchRelativelyEpisode : VoiceCmd()
class VoiceCmd_VideoSetsPlay : VoiceCmd()

/** data: the content's name (String). */
class VoiceCmd_OpenContent : VoiceCmd()
class VoiceCmd_OrderContent : VoiceCmd()
class VoiceCmd_SubmitFavorite : VoiceCmd()
class VoiceCmd_CancelFavorite : VoiceCmd()
