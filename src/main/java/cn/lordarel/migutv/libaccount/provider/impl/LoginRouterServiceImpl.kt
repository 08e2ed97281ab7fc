package cn.lordarel.migutv.libaccount.provider.impl

import android.app.Activity
import android.app.Application
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.account.MiguTokenforBody
import cn.lordarel.migutv.libcore.bean.account.UserInfoBody
import cn.lordarel.migutv.libcore.data.ApiManager
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.provider.IAccountService
import cn.lordarel.migutv.libcore.sever.ILoginRouterService
import cn.lordarel.migutv.libcore.sever.LoginHandle
import com.cmcc.migusso.sdk.auth.MiguAuthApi
import com.cmcc.migusso.sdk.auth.MiguAuthFactory
import com.cmcc.migusso.sdk.auth.TokenListener
import com.cmcc.migusso.sdk.common.TokenProcess
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.router.ArouterServiceManager
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app's login service over the sign-in SDK: the SDK's token is traded at the sign-in server
 * for the app's login (stored through IAccountProvider); the stored login's token is refreshed
 * through IAccountService, and a login that the server has ended is signed out.
 */
class LoginRouterServiceImpl : ILoginRouterService {

    private val listeners = CopyOnWriteArrayList<(LoginHandle, Any) -> Unit>()
    private var pending: ((LoginHandle, Any) -> Unit)? = null
    private var api: MiguAuthApi? = null

    private val account get() = ArouterServiceManager.provide(IAccountProvider::class.java)
    private val accountService get() = ArouterServiceManager.provide(IAccountService::class.java)

    override fun initSdk(application: Application) {
        api = MiguAuthFactory.createMiguApi(application).apply {
            setAppid(APP_ID, APP_KEY)
            setTokenProcess(tokenProcess)
            // the TV's sign-in screen: QR code, SMS code and account panels, typed on the SDK's keyboard
            setNewUI(true)
            setLoginType(intArrayOf(1, 2, 8))
            setUseSdkKeyboard(true)
        }
    }

    /** Trades the SDK's token for the app's login on the SDK's worker thread. */
    private val tokenProcess = object : TokenProcess {
        override fun parseToken(token: String): JSONObject {
            var login: MiguTokenforBody? = null
            val done = CountDownLatch(1)
            ApiManager.getInstance().miguToken(token, object : HttpCallback<MiguTokenforBody>() {
                override fun onSuccess(result: MiguTokenforBody?) {
                    login = result
                    done.countDown()
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    done.countDown()
                }
            })
            done.await(TOKEN_WAIT_S, TimeUnit.SECONDS)
            val ok = login?.resultCode == "LOGIN_SUCCESS" && login?.userInfo != null
            if (ok) {
                account?.loginInfo = JsonUtil.toJson(login)
                accountService?.updateAccountInfoJs(login)
                fetchProfile(login!!.userInfo?.userToken ?: "")
            }
            return JSONObject().put("result", ok).put("errorString", if (ok) "" else login?.resultDesc ?: "登录失败")
        }

        override fun afterLogin(result: JSONObject) =
            notify(if (result.optBoolean("result")) LoginHandle.ON_SUCCESS else LoginHandle.ON_FAIL, result)

        /** The SDK clears the cancel at each new request (false); only a cancel ends the sign-in. */
        override fun loginCancel(cancel: Boolean) {
            if (cancel) notify(LoginHandle.ON_FAIL, cancel)
        }
    }

    /** The signed-in user's profile (name, picture) merged into the stored login before the sign-in is told. */
    private fun fetchProfile(userToken: String) {
        val done = CountDownLatch(1)
        accountService?.requestUserInfo(userToken, object : IAccountService.UserInfoCallBack {
            override fun onSuccess(userInfoBody: UserInfoBody?) {
                accountService?.updateUserInfo(userInfoBody)
                done.countDown()
            }

            override fun onFailure(code: Int, msg: String) {
                done.countDown()
            }
        }) ?: return
        done.await(TOKEN_WAIT_S, TimeUnit.SECONDS)
    }

    override fun refreshToken() {
        accountService?.requestRefreshToken(object : IAccountService.RefreshTokenCallBack {
            override fun onSuccess(success: Boolean) {
                LogUtils.d(TAG, "token refreshed")
            }

            override fun onFailure(requestFailed: Boolean, kickedOut: Boolean) {
                LogUtils.d(TAG, "token refresh failed, kicked out: $kickedOut")
                if (kickedOut) logout()
            }
        })
    }

    override fun isLogin(): Boolean = account?.isLogin == true

    override fun getLordaRelToken(): MiguTokenforBody? =
        account?.loginInfo?.takeIf { it.isNotEmpty() }?.let { JsonUtil.fromJson(it, MiguTokenforBody::class.java) }

    override fun startChannelLogin(activity: Activity, listener: (LoginHandle, Any) -> Unit) {
        if (api == null) initSdk(activity.application)
        pending = listener
        api?.getAccessTokenByCondition(APP_ID, APP_KEY, 2, null, null, null)
    }

    override fun listen(listener: (LoginHandle, Any) -> Unit) {
        listeners += listener
    }

    override fun logout() {
        account?.loginInfo = ""
        account?.setLoginInfoJs("")
        api?.cleanSSO(TokenListener { })
        notify(LoginHandle.ON_LOGOUT, Unit)
    }

    private fun notify(handle: LoginHandle, result: Any) {
        pending?.invoke(handle, result)
        pending = null
        listeners.forEach { it(handle, result) }
    }

    companion object {
        const val TAG = "LoginRouterService"
        const val APP_ID = "YOUR_APP_ID"
        const val APP_KEY = "YOUR_APP_KEY"
        private const val TOKEN_WAIT_S = 10L
    }
}
