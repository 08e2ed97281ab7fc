package cn.lordarel.migutv.libcore.voicectrl

/** The values that the voice engine asks the app for. */
enum class VoiceConstant(val value: String) {
    KEY_USER_ID("userId")
}
