/*
 * Bridges the app's account layer to the login and user-info backends, then merges the results
 * into stored login state. Network methods build a signed or token-bearing request, hand it to
 * HttpManager or ApiManager, and turn each reply into exactly one callback outcome with its own
 * error codes. The storage methods share two stores: the user-info JSON kept in SPHelper under
 * "get_user_info", and the login JSON held by the account provider. updateUserInfo writes the
 * first store before merging into the second, so the merge methods read whatever profile it last
 * cached.
 */
package cn.lordarel.migutv.libaccount.provider.impl

import android.content.Context
import android.text.TextUtils
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.account.LoginStateBean
import cn.lordarel.migutv.libcore.bean.account.MiguTokenforBody
import cn.lordarel.migutv.libcore.bean.account.QrStatusBean
import cn.lordarel.migutv.libcore.bean.account.UserInfoBody
import cn.lordarel.migutv.libcore.bean.account.UserInfoData
import cn.lordarel.migutv.libcore.data.ApiManager
import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.jetpack.ResponseResult
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.provider.IAccountService
import cn.lordarel.migutv.libcore.utils.GsonUtil
import cn.lordarel.migutv.libcore.utils.LoginAmberUtils
import cn.lordarel.migutv.libcore.utils.RSA
import cn.lordarel.migutv.libcore.viewmodel.API
import com.cmcc.migux.localStorage.SPHelper
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.capability.custom.platform.bean.User
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLEncoder

class AccountServiceImpl : IAccountService {

    /**
     * Resolved once through the router when the service is built and may be null, so every use is
     * null-safe. If it is null, isLogin is null, the refresh request is never sent and the refresh
     * callback is never called.
     */
    private val iAccountProvider = ArouterServiceManager.provide(IAccountProvider::class.java)
    val TAG = "AccountServiceImpl"
    private var mContext: Context? = null

    override fun init(context: Context?) {
        this.mContext = context
    }

    /**
     * Polls the QR-login status for one session. A null callback returns before any request is
     * built. A non-null parsed reply goes to onSuccess. An empty reply gives code -1 and a
     * transport failure gives code -2.
     */
    override fun requestQrStatusMigu(
        sessionId: String, callback: IAccountService.LoginCallBack?
    ) {
        if (LogUtils.openLogManual) LogUtils.d(TAG, " AccountServiceImpl requestQrStatusMigu sessionId $sessionId")
        callback ?: return
        val params: MutableMap<String, String?> = HashMap()
        params["sessionid"] = sessionId
        params["timestamp"] = System.currentTimeMillis().toString()
        // The signature is computed over this exact JSON string, and the same string travels in
        // the "request" header. Serializing the map once ensures the signed text and the sent text
        // match whatever order the HashMap iterates in.
        val loginParams = Gson().toJson(params)
        val headers: MutableMap<String, String> = HashMap()
        headers["clientId"] = "YOUR_CLIENT_ID"
        headers["sign"] = RSA.getSign(loginParams)
        headers["request"] = loginParams
        headers["signType"] = "RSA"

        // The bracket syntax calls the get operator of the returned object with the URL, the
        // header map, an empty second map and the typed callback. getResponseType tells the
        // network layer to parse the reply into QrStatusBean.
        HttpManager.getInstance().loginApi(API.Domain.TSG_LOGIN)[API.Domain.TSG_LOGIN + "/login/client/qrStatusMigu",
            headers, LinkedHashMap(), object : NetworkManager.Callback<QrStatusBean?> {
            override fun onSuccess(
                networkManager: NetworkManager,
                networkSession: NetworkSession,
                i: Int,
                t: QrStatusBean?
            ) {
                if (t != null) {
                    callback.onSuccess(t)
                } else {
                    callback.onFailure(-1, "接口数据为空")
                }
            }

            override fun onFailure(
                networkManager: NetworkManager,
                networkSession: NetworkSession,
                i: Int,
                e: Exception?
            ) {
                callback.onFailure(-2, "接口请求失败")
            }

            override fun getResponseType(): Type {
                return object : com.google.gson.reflect.TypeToken<QrStatusBean?>() {}.getType()
            }
        }]

    }

    /**
     * Refreshes the login token only when the provider reports a logged-in user. Otherwise it
     * returns without sending anything or calling back.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun requestRefreshToken(callback: IAccountService.RefreshTokenCallBack?) {

        if (LogUtils.openLogManual) LogUtils.d(TAG, "tsg_login_token_refresh")
        System.currentTimeMillis()
        LoginAmberUtils.getInstance()?.setPageSessionId()
        val deviceIdMap = HashMap<String, String>()
        val userId = iAccountProvider?.getUserId()
        val isLogin = iAccountProvider?.isLogin
        if (isLogin == true) {
            val params: MutableMap<String, String?>
            params = HashMap()
            // A null client id is encoded as an empty string, so the deviceId parameter is always
            // present.
            val deviceId: String = URLEncoder.encode(iAccountProvider?.clientId ?: "", "UTF-8")
            params["deviceId"] = deviceId
            params["timestamp"] = System.currentTimeMillis().toString()

            // The signature covers the JSON of params and is sent in the query string. The body
            // carries the same params serialized with JsonUtil.
            HttpManager.getInstance().loginApi(API.Domain.TSG_LOGIN).postBody(API.Domain.TSG_LOGIN + "/login/token_refresh_migu_plus" +
                "?clientId=" + "YOUR_CLIENT_ID" + "&sign=" + RSA.getSign(GsonUtil.objToJson(params)) + "&signType=RSA",
                LinkedHashMap(), JsonUtil.toJson(params), 1, object : NetworkManager.Callback<MiguTokenforBody?> {

                override fun onSuccess(
                    networkManager: NetworkManager,
                    networkSession: NetworkSession,
                    requestId: Int,
                    miguTokenforBody: MiguTokenforBody?
                ) {
                    // Success needs all three checks to pass, a non-null body, the
                    // REFRESH_TOKEN_SUCCESS result code and a non-null userInfo. A reply with that
                    // code but no userInfo is reported as a failure.
                    if (miguTokenforBody != null &&
                        miguTokenforBody.resultCode == "REFRESH_TOKEN_SUCCESS" &&
                        miguTokenforBody.userInfo != null) {
                        callback?.onSuccess(true)
                    } else {
                        // The first flag is false here, marking a server-side rejection rather
                        // than a transport error. The second flag is true only when errorCode is
                        // exactly TOKEN_KICKED_OUT, and a null body or null errorCode gives false.
                        callback?.onFailure(
                            false, TextUtils.equals(
                                miguTokenforBody?.errorCode,
                                "TOKEN_KICKED_OUT"
                            )
                        )
                    }
                }

                override fun onFailure(
                    networkManager: NetworkManager,
                    networkSession: NetworkSession,
                    i: Int,
                    e: Exception?
                ) {
                    // A transport failure is reported as (true, false), which lets callers tell a
                    // network problem apart from a kicked-out token.
                    callback?.onFailure(true, false)
                }

                override fun getResponseType(): Type {
                    return object : TypeToken<MiguTokenforBody?>() {}.getType()
                }

            })
        }
    }

    /**
     * Exchanges a token through ApiManager and maps every outcome into a fresh LoginStateBean.
     * Only the LOGIN_SUCCESS path copies openId.
     */
    override fun requestLoginMiguToken(
        token: String,
        callback: IAccountService.LoginMiguTokenCallBack?
    ) {
        if (LogUtils.openLogManual) LogUtils.d(TAG, "requestLoginMiguToken")
        ApiManager.getInstance().miguToken(token, object : HttpCallback<MiguTokenforBody?>() {
            override fun onSuccess(result: MiguTokenforBody?) {
                val loginStateBean = LoginStateBean()
                if (result == null) {
                    if (LogUtils.openLogManual) LogUtils.d(
                        TAG,
                        "login_migutokenforencrypt result is null"
                    )
                    // A null reply is reported with resultCode "50000" and exceptionCode "-1", so
                    // callers still receive a populated bean.
                    loginStateBean.resultCode = "50000"
                    loginStateBean.exceptionCode = "-1"
                    callback?.onFailure(loginStateBean)
                    return
                }
                if (result.resultCode == "LOGIN_SUCCESS") {
                    loginStateBean.resultCode = result.resultCode
                    loginStateBean.resultDesc = result.resultDesc
                    loginStateBean.loginType = result.loginType
                    loginStateBean.openid = result.openId
                    loginStateBean.exceptionCode = result.exceptionCode
                    callback?.onSuccess(loginStateBean)
                } else {
                    loginStateBean.resultCode = result.resultCode
                    loginStateBean.resultDesc = result.resultDesc
                    loginStateBean.loginType = result.loginType
                    loginStateBean.exceptionCode = result.exceptionCode
                    callback?.onFailure(loginStateBean)
                }
            }

            // The HTTP-layer code is stringified into both resultCode and exceptionCode. For
            // example, code 401 becomes "401" in each field.
            override fun onFailed(code: Int, msg: String) {
                if (LogUtils.openLogManual) LogUtils.d(TAG, "login_migutokenforencrypt onFailed")
                val loginStateBean = LoginStateBean()
                loginStateBean.resultCode = code.toString()
                loginStateBean.resultDesc = msg
                loginStateBean.exceptionCode = code.toString()
                callback?.onFailure(loginStateBean)
            }
        })
    }

    /**
     * Fetches the profile for a user token, passed as the second map of the request.
     */
    override fun requestUserInfo(
        token: String,
        callback: IAccountService.UserInfoCallBack?
    ) {
        System.currentTimeMillis()
        val userInfoURL =  CDNConfig.generateHost(API.Domain.VOT, "/user/v1/user-info/")
        HttpManager.getInstance().api(userInfoURL)[userInfoURL + "/user/v1/user-info/", mapOf("userToken" to token),
            LinkedHashMap(), object : NetworkManager.Callback<ResponseResult<UserInfoBody?>?> {
            override fun onSuccess(
                networkManager: NetworkManager,
                networkSession: NetworkSession,
                i: Int,
                userInfoResponseResult: ResponseResult<UserInfoBody?>?
            ) {
                // Success is judged by the nested data, but onSuccess receives the whole
                // UserInfoBody. An empty payload is reported with code 1 and a transport failure
                // with code -1.
                val userInfoBody: UserInfoData? = userInfoResponseResult?.body?.data
                if (userInfoBody == null) {
                    callback?.onFailure(1, "接口数据为空")
                } else {
                    callback?.onSuccess(userInfoResponseResult?.body)
                }
            }

            override fun onFailure(
                networkManager: NetworkManager,
                networkSession: NetworkSession,
                i: Int,
                e: Exception?
            ) {
                LogUtils.d(TAG, "user_info exception = " + e?.localizedMessage)
                callback?.onFailure(-1, "获取用户信息失败")
            }

            override fun getResponseType(): Type {
                return object : TypeToken<ResponseResult<UserInfoBody?>?>() {}.getType()
            }
        }]
    }

    /**
     * Merges the profile cached by updateUserInfo into the given token body, changing that object
     * in place, and stores it as the provider's login info. It returns silently when either the
     * body or the cached profile data is missing. Null profile strings become "", while clientId
     * and userInfoId are copied as they are.
     */
    override fun updateAccountInfo(miguTokenforBody: MiguTokenforBody?) {
        var userInfoStr = SPHelper.getString("get_user_info")
        var userinfoBody = JsonUtil.fromJson(userInfoStr, UserInfoBody::class.java)
        var userInfo = userinfoBody?.data
        if (miguTokenforBody == null || userInfo == null) return
        LogUtils.d(TAG, "updateUserInfo")
        miguTokenforBody.clientId = iAccountProvider?.getClientId()
        miguTokenforBody.signature = userInfo.sign ?: ""
        miguTokenforBody.userhead = userInfo.picture ?: ""
        miguTokenforBody.uname = userInfo.sname ?: ""
        miguTokenforBody.birthday = userInfo.birth ?: ""
        miguTokenforBody.userInfoId = userInfo.userInfoId
        iAccountProvider?.loginInfo = JsonUtil.toJson(miguTokenforBody)
    }

    /**
     * Flattens the token body into a User and stores it through setLoginInfoJs. Identity fields
     * come from the nested userInfo. Signature, birthday, uname and userhead are the top-level
     * fields that the merge methods fill, so call this after a merge to carry the current profile.
     */
    override fun updateAccountInfoJs(miguTokenforBody: MiguTokenforBody?) {

        miguTokenforBody ?: return

        var user = User()
        // The full nested userInfo is also kept as JSON, so a null userInfo is serialized as
        // whatever JsonUtil produces for null.
        user.setUserInfo(JsonUtil.toJson(miguTokenforBody.userInfo))
        user.uid = miguTokenforBody.userInfo?.userId
        user.usertoken = miguTokenforBody.userInfo?.userToken
        user.userNum = miguTokenforBody.userInfo?.userNum
        user.sign = miguTokenforBody.sign
        user.signature = miguTokenforBody.signature
        user.carrierCode = miguTokenforBody.userInfo?.carrierCode
        user.mobile = miguTokenforBody.userInfo?.blurMobile
        user.birthday = miguTokenforBody.birthday
        user.uname = miguTokenforBody.uname
        user.userhead = miguTokenforBody.userhead

        iAccountProvider?.setLoginInfoJs(JsonUtil.toJson(user))

    }

    /**
     * Performs the same cache-to-token merge and persist as updateAccountInfo, including the
     * silent return when either input is missing.
     */
    override fun saveUserInfo(miguTokenforBody: MiguTokenforBody?) {
        var userInfoStr = SPHelper.getString("get_user_info")
        var userinfoBody = JsonUtil.fromJson(userInfoStr, UserInfoBody::class.java)
        var userInfo = userinfoBody?.data
        if (miguTokenforBody == null || userInfo == null) return
        miguTokenforBody.clientId = iAccountProvider?.getClientId()
        miguTokenforBody.signature = userInfo.sign ?: ""
        miguTokenforBody.userhead = userInfo.picture ?: ""
        miguTokenforBody.uname = userInfo.sname ?: ""
        miguTokenforBody.birthday = userInfo.birth ?: ""
        miguTokenforBody.userInfoId = userInfo.userInfoId
        iAccountProvider?.loginInfo = JsonUtil.toJson(miguTokenforBody)
    }

    /**
     * Caches a fresh profile and then propagates it into both stored login forms. A missing body
     * or missing data returns before anything is written.
     */
    override fun updateUserInfo(userInfoBody: UserInfoBody?) {
        if (userInfoBody?.data == null) return

        val userInfo = userInfoBody.data
        // The null check above guarantees data is non-null here.
        SPHelper.put("login_user_info_pic",   userInfo!!.picture)                  // 用户头像URL
        SPHelper.put("login_user_info_sname",   userInfo.sname)                     // 昵称
        // The cached profile must be written before any later updateAccountInfo or saveUserInfo
        // call, because both read this key.
        SPHelper.put("get_user_info", JsonUtil.toJson(userInfoBody))       // 用户信息
        SPHelper.put("user_phone", userInfo.mobile)                // 用户手机号
        SPHelper.put("user_member_level", userInfo.memberLevel)
        // 同步更新已保存的登录信息
        var miguTokenforBody = JsonUtil.fromJson(
            iAccountProvider?.loginInfo,
            MiguTokenforBody::class.java
        )
        // When no login info is stored, or it fails to parse, only the SPHelper cache is updated.
        // When login info exists, the merged token body is persisted and then mirrored into the
        // User form, so both stores hold the same profile.
        if (miguTokenforBody != null) {
            miguTokenforBody.clientId = iAccountProvider?.getClientId() ?: null
            miguTokenforBody.signature = userInfo.sign ?: ""
            miguTokenforBody.userhead = userInfo.picture ?: ""
            miguTokenforBody.uname = userInfo.sname ?: ""
            miguTokenforBody.birthday = userInfo.birth ?: ""
            miguTokenforBody.userInfoId = userInfo.userInfoId
            iAccountProvider?.loginInfo = JsonUtil.toJson(miguTokenforBody)
            updateAccountInfoJs(miguTokenforBody)
        }
    }

}
