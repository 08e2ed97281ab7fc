package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** A match's general config: switches for each play state, configs and the match times. */
data class GeneralConfigBean(
    val code: Int = 0,
    val message: String? = "",
    val body: Body = Body()
) : Serializable {

    data class Body(
        val switches: Switches? = null,
        val configs: Configs? = null,
        val matchStartTime: Long = 0,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val refreshInterval: Long = 0,
        val sysdate: Long = 0
    ) : Serializable

    data class Switches(
        val preSwitches: PreSwitches? = null,
        val liveSwitches: PreSwitches? = null,
        val replaySwitches: ReplaySwitches? = null
    ) : Serializable

    /** The configs of each play state. */
    data class Configs(
        val preConfig: Config? = null,
        val liveConfig: Config? = null,
        val replayConfig: Config? = null
    ) : Serializable

    /** showCodeLinkSwitch "1": the watch-together (code link) entry shows. */
    data class Config(val showCodeLinkSwitch: String? = null) : Serializable
}
