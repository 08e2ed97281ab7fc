package cn.lordarel.migutv.libcore.sever

import android.app.Activity
import android.app.Application
import cn.lordarel.migutv.libcore.bean.account.MiguTokenforBody
import com.valrerex.capability.router.ArouterServiceManager

/** What a login listener is told. */
enum class LoginHandle { ON_SUCCESS, ON_FAIL, ON_LOGOUT }

/** Sign-in as the app's modules use it: the sign-in SDK, the stored login and its token refresh. */
interface ILoginRouterService {

    fun initSdk(application: Application)

    /** Refreshes the stored login's token at the sign-in server (nothing while signed out). */
    fun refreshToken()

    fun isLogin(): Boolean

    /** The stored login; null while signed out. */
    fun getLordaRelToken(): MiguTokenforBody?

    /** Opens the sign-in screen; [listener] hears how it ends. */
    fun startChannelLogin(activity: Activity, listener: (LoginHandle, Any) -> Unit)

    /** [listener] hears every sign-in and sign-out from now on. */
    fun listen(listener: (LoginHandle, Any) -> Unit)

    fun logout()
}

/** The app's login service; null when none is registered. */
fun loginService(): ILoginRouterService? = ArouterServiceManager.provide(ILoginRouterService::class.java)
