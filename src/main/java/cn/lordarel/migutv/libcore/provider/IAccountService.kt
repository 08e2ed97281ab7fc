package cn.lordarel.migutv.libcore.provider

import android.content.Context
import cn.lordarel.migutv.libcore.bean.account.LoginStateBean
import cn.lordarel.migutv.libcore.bean.account.MiguTokenforBody
import cn.lordarel.migutv.libcore.bean.account.QrStatusBean
import cn.lordarel.migutv.libcore.bean.account.UserInfoBody

/** The account requests to the sign-in server, and the merging of their answers into the stored login. */
interface IAccountService {

    fun init(context: Context?)

    fun requestQrStatusMigu(sessionId: String, callback: LoginCallBack?)

    fun requestRefreshToken(callback: RefreshTokenCallBack?)

    fun requestLoginMiguToken(token: String, callback: LoginMiguTokenCallBack?)

    fun requestUserInfo(token: String, callback: UserInfoCallBack?)

    fun updateAccountInfo(miguTokenforBody: MiguTokenforBody?)

    fun updateAccountInfoJs(miguTokenforBody: MiguTokenforBody?)

    fun saveUserInfo(miguTokenforBody: MiguTokenforBody?)

    fun updateUserInfo(userInfoBody: UserInfoBody?)

    interface LoginCallBack {
        fun onSuccess(qrStatusBean: QrStatusBean)
        fun onFailure(code: Int, msg: String)
    }

    interface RefreshTokenCallBack {
        fun onSuccess(success: Boolean)

        /** [requestFailed]: the request itself failed; [kickedOut]: the server ended this sign-in. */
        fun onFailure(requestFailed: Boolean, kickedOut: Boolean)
    }

    interface LoginMiguTokenCallBack {
        fun onSuccess(loginStateBean: LoginStateBean)
        fun onFailure(loginStateBean: LoginStateBean)
    }

    interface UserInfoCallBack {
        fun onSuccess(userInfoBody: UserInfoBody?)
        fun onFailure(code: Int, msg: String)
    }
}
