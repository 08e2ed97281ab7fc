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

    /** The configs for each play state: before the match, live, replay. */
    data class Configs(
        val preConfig: StateConfig? = null,
        val liveConfig: StateConfig? = null,
        val replayConfig: StateConfig? = null
    ) : Serializable

    /** "1" in showCodeLinkSwitch shows the code-link entry; "2" also plays nothing at the start. */
    data class StateConfig(val showCodeLinkSwitch: String? = null) : Serializable

    data class Switches(
        val preSwitches: PreSwitches? = null,
        val liveSwitches: PreSwitches? = null,
        val replaySwitches: ReplaySwitches? = null
    ) : Serializable
}
