package cn.lordarel.migutv.libcore.utils

import java.util.UUID

/** Analytics of the sign-in flow: the page session that its events share. */
class LoginAmberUtils private constructor() {

    /** The current sign-in page session; a new one for each sign-in round. */
    var pageSessionId: String = ""
        private set

    fun setPageSessionId() {
        pageSessionId = UUID.randomUUID().toString()
    }

    companion object {
        private val instance = LoginAmberUtils()

        @JvmStatic
        fun getInstance(): LoginAmberUtils? = instance
    }
}
