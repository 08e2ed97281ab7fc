package cn.lordarel.migutv.libaccount.provider.impl

import cn.lordarel.migutv.libcore.bean.account.MiguTokenforBody
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import com.cmcc.migux.localStorage.SPHelper
import com.cmcc.migux.util.JsonUtil

/**
 * The signed-in account, kept in the app's preferences: the stored login (the token answer with
 * the profile merged in, as AccountServiceImpl writes it) and the profile keys that
 * AccountServiceImpl.updateUserInfo writes. The client id is the device's udid (SplashInitHelper).
 */
class AccountProviderImpl : IAccountProvider {

    private fun token(): MiguTokenforBody? =
        getLoginInfo()?.takeIf { it.isNotEmpty() }?.let { JsonUtil.fromJson(it, MiguTokenforBody::class.java) }

    override fun isLogin(): Boolean = !token()?.userInfo?.userId.isNullOrEmpty()

    override fun getUserId(): String? = token()?.userInfo?.userId

    override fun getClientId(): String? = SPHelper.getString(KEY_CLIENT_ID, "")

    override fun getLoginInfo(): String? = SPHelper.getString(KEY_LOGIN_INFO, "")

    override fun setLoginInfo(loginInfo: String?) = SPHelper.put(KEY_LOGIN_INFO, loginInfo ?: "")

    override fun setLoginInfoJs(loginInfoJs: String?) = SPHelper.put(KEY_LOGIN_INFO_JS, loginInfoJs ?: "")

    override fun getUserPhone(): String? =
        SPHelper.getString("user_phone", "").ifEmpty { token()?.userInfo?.blurMobile ?: "" }

    override fun getUserInfoPic(): String? = token()?.userhead?.ifEmpty { null } ?: SPHelper.getString("login_user_info_pic", "")

    override fun getUserInfoName(): String? = token()?.uname?.ifEmpty { null } ?: SPHelper.getString("login_user_info_sname", "")

    override fun getUserInfo(): String? = token()?.userInfo?.let { JsonUtil.toJson(it) }

    override fun getSign(): String? = token()?.sign

    override fun getMiGuToken(): String? = token()?.userInfo?.userToken

    companion object {
        const val KEY_CLIENT_ID = "lordarel_tv_client_id"
        const val KEY_LOGIN_INFO = "login_info"
        const val KEY_LOGIN_INFO_JS = "login_info_js"
    }
}
