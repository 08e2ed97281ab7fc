/*
 * Hosts a ProtocolWebView that loads an H5 page named by the fragment arguments, carries
 * JavaScript requests to native actions and hands the remote's back key to the page. initView
 * reads the arguments, then either shows a low-version hint and stops, or finds the web view,
 * applies optional layout params, adds one JavaScript bridge and registers the "CallNative"
 * handler. initData then loads web-view config on an IO coroutine, rewrites and loads the URL, and
 * listens for login changes. Layout params, mgdbId and listeners are read during these two calls,
 * so callers must set them before the fragment's view is built.
 */
package cn.lordarel.migutv.libcore.component.webview

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.R
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.amber.CommonParamUtil
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.account.UserInfo
import cn.lordarel.migutv.libcore.bean.webview.GatewayCrypto
import cn.lordarel.migutv.libcore.global.ChannelHelper
import cn.lordarel.migutv.libcore.sdk.SDKConfig
import cn.lordarel.migutv.libcore.sever.ILoginRouterService
import cn.lordarel.migutv.libcore.sever.LoginHandle
import cn.lordarel.migutv.libcore.sever.loginService
import cn.lordarel.migutv.libcore.utils.GsonUtil
import cn.lordarel.migutv.libcore.utils.H5JsUtils
import cn.lordarel.migutv.libcore.utils.LowVersionH5Util
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils
import cn.lordarel.migutv.libcore.utils.WebViewOptions
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.libcore.widget.MiGuTVButton
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.custom.GenericProtocolWebProcessor
import com.valrerex.capability.custom.IProtocolWebProcessor
import com.valrerex.capability.custom.ProtocolWebView
import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.foundation.bean.arouter.Action
import com.google.gson.reflect.TypeToken
import com.valrerex.iconfigcenter.service.ConfigCenterModule
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only one of the two bridge fields is created for a given view, and isTargetJS records which one;
 * the back-flag methods consult that bridge first.
 */
@NBSInstrumented
class CoreWebViewFragment : BaseFragment() {
    private var mWebView: ProtocolWebView? = null
    private var webUrl: String? = null
    private var webGravity: String? = null
    private var webDataExtra: String? = null
    /**
     * The field has the same name as its type. It is created only when addJavascriptInterface
     * accepts the URL as a target page; dispatchKeyEvent checks it for null without looking at
     * isTargetJS.
     */
    private var JsToInjectNative: JsToInjectNative? = null
    private var jsToNativeProtocol: JsToNativeProtocol? = null
    private val TAG = "wyj CoreWebViewFragment"

    /**
     * 当前View获取焦点的View
     */
    private var currentFocusView: View? = null
    /**
     * Set by the ON_RESUME_LISTENER action. It is never cleared, so after that every onResume
     * sends "ON_RESUME" back to the page.
     */
    private var onResumeListener: ((() -> Unit)?) = null
    private var loginService: ILoginRouterService? = null

    /**
     * 是否Back事件由H5接管
     */
    private var isBackResultData = false

    /**
     * Applied to the web view once, in initView; a later call to toSetWebPosition changes nothing
     * on screen until initView runs again.
     */
    private var layoutParams: RelativeLayout.LayoutParams? = null
    private var lowVersionRootLayoutParams: RelativeLayout.LayoutParams? = null

    /**
     * Supplied by notifyCancelLoading() and run when the page sends NOTIFY_CANCEL_LOADING; nothing
     * happens if it is unset.
     */
    private var notifyCancelLoading: (() -> Unit)? = null

    private var onWebViewListener: OnWebViewListener? = null
    private var onLowVersionBackListener: (() -> Unit)? = null
    /**
     * True only after addJavascriptInterface picked the injected bridge; onDestroy resets it.
     */
    private var isTargetJS = false
    /**
     * Replaces the MGDBID placeholder in the URL. If the URL has the placeholder while this is
     * null, the !! throws, the catch in updateUlrData logs it and no page is loaded.
     */
    private var mgdbId: String? = null
    private var isLowVersionProtocolUrl: Boolean = false
    private var lowVersionUrlShowDialog = false
    private var isProcessLoadingShow = true

    /**
     * 低版本的Root
     */
    private var lowVersionRoot: ConstraintLayout? = null

    /**
     * 低版本的按钮
     */
    private var lowVersionBtn: MiGuTVButton? = null

    /**
     * Argument keys read in initView. The values are only read when WEB_DATA is present.
     */
    companion object {
        const val WEB_DATA = "web_data"
        const val PROCESS_LOADING = "process_loading"
        const val WEB_DATA_EXTRA = "web_data_extra"
        const val LOW_VERSION_PROTOCOL_URL = "low_version_protocol_url"
        const val LOW_VERSION_URL_SHOW_DIALOG = "low_version_url_show_dialog"

        /**
         * The gravity value is sent to the page as the tv_layout_gravity query parameter; the
         * fragment never compares it with these constants.
         */
        const val WEB_GRAVITY = "web_gravity"
        const val LEFT = "left"
        const val RIGHT = "right"

        /**
         * 上对齐
         */
        const val TOP = "top"

        /**
         * 下对齐
         */
        const val BOTTOM = "bottom"

    }

    override fun getLayoutResId(): Int {
        return R.layout.core_webview_fragment
    }

    /**
     * Focus saved by JUMP_INNER_NEW_PAGE is restored once and then dropped, so a second resume
     * leaves focus where it is.
     */
    override fun onResume() {
        super.onResume()
        currentFocusView?.requestFocus()
        currentFocusView = null
        onResumeListener?.invoke()
    }

    override fun initView() {
        mWebView?.nativeWebView?.settings?.javaScriptEnabled = true
        // Without a WEB_DATA argument every field keeps its default: webUrl stays null, so
        // initData loads nothing, and the loading bar stays visible.
        if (arguments != null && requireArguments().containsKey(WEB_DATA)) {
            webUrl = requireArguments().getString(WEB_DATA)
            isLowVersionProtocolUrl = requireArguments().getBoolean(LOW_VERSION_PROTOCOL_URL, false)
            lowVersionUrlShowDialog = requireArguments().getBoolean(LOW_VERSION_URL_SHOW_DIALOG)
            webGravity = requireArguments().getString(WEB_GRAVITY, "")
            webDataExtra = requireArguments().getString(WEB_DATA_EXTRA, "")
            isProcessLoadingShow = requireArguments().getBoolean(PROCESS_LOADING, true)
        }

        if (view == null) {
            return
        }
        // On the old-platform path mWebView is never assigned, so every later call that uses the
        // web view does nothing. The listener is told the load finished right away, so a waiting
        // caller is not left hanging.
        if (LowVersionH5Util.isJellyBeanMR2Below() && !isLowVersionProtocolUrl) {
            if (lowVersionUrlShowDialog) {
                LowVersionH5Util.showPreScoreSpoilersDialog(requireContext()) {
                    // invoke() on a set listener returns Unit, which is not null, so the activity
                    // is finished only when no listener was given.
                    onLowVersionBackListener?.invoke() ?: requireActivity().finish()
                }
            } else {
                lowVersionRoot =
                    requireView().findViewById(R.id.low_version_hint_root)
                lowVersionBtn =
                    requireView().findViewById(R.id.low_version_back_btn)
                lowVersionRoot?.visibility = View.VISIBLE
                lowVersionBtn?.setOnClickListener {
                    onLowVersionBackListener?.invoke() ?: requireActivity().finish()
                }
                setLowVersionHintPosition()
            }
            onWebViewListener?.hasFinished(true)
            return
        }

        // Order matters here: the bridge choice reads webUrl, which was taken from the arguments
        // above, and the handlers must be registered on the view that was just found.
        mWebView = requireView().findViewById(R.id.mg_webview)
        setWebViewPosition()
        addJavascriptInterface()

        // Any progress below 100 reports not finished, so the listener can get several false calls
        // before the single true at 100.
        mWebView?.setPageActionListener { view, progress ->
            //100代表页面加载结束
            if (progress >= 100) {
                onWebViewListener?.hasFinished(true)
            } else {
                onWebViewListener?.hasFinished(false)
            }
        }
        mWebView?.initWebLoadingAndSetting(
            GenericProtocolWebProcessor() as IProtocolWebProcessor
        )
        mWebView?.initDefaultJsHandler(null)
        registerJsHandler()
        // The PROCESS_LOADING argument defaults to true, so the bar is hidden only when the caller
        // passes false.
        if (!isProcessLoadingShow) {
            mWebView?.loadingProgressBar?.toGone()
        }
    }

    /**
     * 是否返回事件,由H5管理
     */
    fun isBack(): Boolean {
        // The injected bridge wins when it is active; otherwise the protocol bridge answers, and
        // false is returned when neither exists.
        if (isTargetJS && JsToInjectNative != null) {
            return JsToInjectNative!!.isBack()
        }
        return jsToNativeProtocol?.isBack() ?: false
    }

    /**
     * 重置Back标志位,影响Back事件
     */
    fun setBack(back: Boolean) {
        // Writes to the same bridge that isBack() reads, so a value set here is the one isBack()
        // returns next.
        if (isTargetJS && JsToInjectNative != null) {
            JsToInjectNative!!.setBack(back)
        } else {
            jsToNativeProtocol?.setBack(back)
        }
    }

    /**
     * 设置接管返回数据
     * @param isBackResultData 是否保存状态
     */
    fun setBackResultData(isBackResultData: Boolean) {
        this.isBackResultData = isBackResultData
    }

    /**
     * 获取接管返回数据
     */
    fun isBackResultData(): Boolean {
        // Uses the same bridge order as isBack(); a null flag or a missing bridge both give false.
        if (isTargetJS && JsToInjectNative != null) {
            return JsToInjectNative!!.getBackResultData() ?: false
        }
        return jsToNativeProtocol?.getBackResultData() ?: false
    }


    /**
     * initH5JsData only starts a background job, so its config can arrive after the URL below has
     * been loaded. The bridge choice was already made in initView from the H5JsUtils state at that
     * moment.
     */
    override fun initData() {
        initH5JsData()
        loginService = ArouterServiceManager.provide(ILoginRouterService::class.java)
        updateUlrData(webUrl)
        loginService()?.listen(onLoginStatusResult)
        // This runs after the load call. It takes out the listed built-in interface names and
        // turns off file-URL access in the settings.
        removeJavascriptInterface()
    }

    private fun removeJavascriptInterface() {
        mWebView?.nativeWebView?.removeJavascriptInterface("searchBoxJavaBridge_")
        mWebView?.nativeWebView?.removeJavascriptInterface("accessibility")
        mWebView?.nativeWebView?.removeJavascriptInterface("accessibilityTraversal")
        mWebView?.nativeWebView?.settings?.allowFileAccess = false //禁用  file 域下的 file 协议
        mWebView?.nativeWebView?.settings?.allowFileAccessFromFileURLs = false //禁用  file 域内的 JavaScript 最高权限
        mWebView?.nativeWebView?.settings?.allowUniversalAccessFromFileURLs = false //禁止 javascript 访问系统资源
    }

    /**
     * Rewrites the URL and then loads it. For example, "…?os=PLATFORM" with webGravity "left"
     * becomes "…?os=android&tv_layout_gravity=left&channelId=<channel id>". A null or empty URL
     * leaves webUrl set to the input but loads nothing.
     */
    private fun updateUlrData(urlStr: String?) {
        webUrl = urlStr
        try {
            if (webUrl != null) {
                if (webUrl?.isNotEmpty() == true) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d(
                            TAG,
                            "first char is $webUrl"
                        )
                        LogUtils.d(
                            "first char is $webUrl"
                        )
                        LogUtils.d(
                            TAG,
                            "first char is $webUrl"
                        )
                    }

                    // replace() with a regex built from this plain word replaces every place it
                    // appears, not only the first.
                    if (webUrl!!.contains("PLATFORM")) {
                        webUrl = webUrl!!.replace("PLATFORM".toRegex(), "android")
                    }
                    if (webUrl!!.contains("MGDBID")) {
                        webUrl = webUrl!!.replace("MGDBID".toRegex(), mgdbId!!)
                    }
                    // appendQueryParameter adds to any parameters the URL already has; channelId
                    // is always added, even when the gravity is empty.
                    val builder = Uri.parse(webUrl).buildUpon()
                    if (!TextUtils.isEmpty(webGravity)) {
                        builder.appendQueryParameter(
                            "tv_layout_gravity",
                            webGravity
                        )
                    }
                    builder.appendQueryParameter(
                        "channelId",
                        ChannelHelper.getChannelOnlyId()
                    )
                    webUrl = builder.build().toString()
                    if (LogUtils.openLogManual) {
                        LogUtils.d(
                            TAG,
                            "last char is $webUrl"
                        )
                    }
                    // The check uses the URL as passed in, before the rewrite, and the query flag
                    // asks for web view focus before loading.
                    if (urlStr?.contains("webFocus=1") == true) {
                        setWebViewFocus()
                    }
                    loadWebUrl(webUrl)
                }
            }
        } catch (e: Exception) {
            if (LogUtils.openLogManual) {
                LogUtils.e(
                    TAG,
                    (e.message ?: "")
                )
            }
        }
    }

    fun setMgdbId(mgdbId: String?) {
        this.mgdbId = mgdbId
    }

    /**
     * Every page message arrives as JSON and is parsed into an Action by Gson. A null result or a
     * null type ends the call without a reply, and any type not listed below is ignored.
     */
    private fun registerJsHandler() {
        mWebView?.registerJsHandler("CallNative") { data, function ->
            if (LogUtils.openLogManual) {
                LogUtils.d(
                    TAG,
                    "wyj registerJsHandler:$data"
                )
            }
            try {
                val action: Action =
                    Gson().fromJson(data, object : TypeToken<Action>() {}.type) ?: return@registerJsHandler
                when (action.type ?: return@registerJsHandler) {
                    "ON_RESUME_LISTENER" -> {
                        if (LogUtils.openLogManual) {
                            LogUtils.d(
                                TAG,
                                "CoreWebViewFragment：ON_RESUME"
                            )
                        }

                        // Overwrites any earlier listener, so only the callback from the latest
                        // request is answered on resume.
                        onResumeListener = {
                            function.onCallBack("ON_RESUME")
                        }
                    }
                    "USER_LOGIN" -> {
                        LogUtils.i(
                            TAG,
                            "USER_LOGIN" + ":当前登录状态：${loginService!!.isLogin()}"
                        )
                        // Routes with an empty Action and then starts the login. The result goes
                        // to onLoginStatusResult, which reloads the page when the login succeeds.
                        ARouterManager.router(requireActivity(), Action())
                        loginService?.startChannelLogin(requireActivity(), onLoginStatusResult)
                    }
                    "GET_USER_INFO" -> {
                        // the login goes only to the app's own H5 pages (API.Url.pageJSUrls), by the page's origin
                        val page = Uri.parse(webUrl ?: "")
                        // Needs the page origin in the allowed list and a token with user info; in
                        // all other cases the page gets a null reply. The reply is the whole token
                        // serialized to JSON, not only the user info.
                        if (API.Url.pageJSUrls.contains("${page.scheme}://${page.encodedAuthority}") && loginService != null && loginService!!.getLordaRelToken() != null && loginService!!.getLordaRelToken()!!.userInfo != null) {
                            val mDxUserInfo: UserInfo =
                                loginService!!.getLordaRelToken()!!.userInfo!! //获取个人信息
                            mDxUserInfo.clientId = "YOUR_CLIENT_ID"
                            val userJson = JsonUtil.toJson(loginService!!.getLordaRelToken())
                            if (LogUtils.openLogManual) {
                                LogUtils.d(
                                    TAG,
                                    "wyj 0801当前用户登录信息已回传"
                                )
                            }
                            function.onCallBack(userJson)
                        } else {
                            function.onCallBack(null)
                        }
                    }
                    "JUMP_H5_BY_WEB_VIEW" -> {
                        // A jump without params is dropped without a reply.
                        if (action.params == null) return@registerJsHandler
                        ARouterManager.router(requireActivity(), action)
                    }
                    "JUMP_HOME_PAGE" -> {
                        ARouterManager.router(requireActivity(), action)
                    }
                    "JUMP_INNER_NEW_PAGE" -> {
                        // Keeps the focused view so that onResume can put focus back after the new
                        // page closes.
                        currentFocusView = mWebView?.findFocus()
                        ARouterManager.router(requireActivity(), action)
                    }
                    "JUMP_DETAIL_PAGE" -> {
                        ARouterManager.router(requireActivity(), action)
                    }
                    "BACK_FOCUS_NATIVE" -> { //H5接管物理返回键，返回后焦点也交给H5管理
                        // Does the same as setBack(true), so the next back key is handled by the
                        // page.
                        if (isTargetJS && JsToInjectNative != null) {
                            JsToInjectNative!!.setBack(true)
                        } else {
                            jsToNativeProtocol?.setBack(true)
                        }
                    }
                    "SEND_AMBER_DATA" -> {
                        // The raw message is parsed again with fastjson. The params value is read
                        // as text, and its "data" is parsed as a third object. A page_start event
                        // also gets the current page session id.
                        try {
                            val jsonData =
                                JSONObject.parseObject(data) ?: return@registerJsHandler
                            val jsonElement =
                                JSONObject.parseObject(jsonData.getString("params")) ?: return@registerJsHandler
                            val jsonObjData =
                                JSON.parseObject(jsonElement.getString("data")) ?: return@registerJsHandler
                            val dataMap = jsonObjData.toMutableMap()
                            if ("page_start" == jsonElement.getString("eventName")) {
                                dataMap[AmberEventConst.AmberParamKey.PAGE_SESSIONID] =
                                    CommonParamUtil.getPageSessionId()
                            }
                            // Values are turned into strings with a template, so a JSON null is
                            // sent as the text "null".
                            AnalyticsHelper.getSingleton()?.amberEventAction(jsonElement.getString("eventName"), dataMap.mapValues { "${it.value}" })
                        } catch (e: Exception) {
                            // Parse errors are only printed, and the page gets no reply.
                            e.printStackTrace()
                        }
                    }
                    "SEND_AMBER_QUALITY_DATA" -> {
                        try {
                            val jsonData =
                                JSONObject.parseObject(data) ?: return@registerJsHandler
                            val jsonElement =
                                JSONObject.parseObject(jsonData.getString("params")) ?: return@registerJsHandler
                            val jsonObjData =
                                JSON.parseObject(jsonElement.getString("data")) ?: return@registerJsHandler
                            val dataMap = jsonObjData.toMutableMap()
                            // Only a pageLoadingFinish entry gets a sessionId. It is the SDK uuid
                            // followed by the current time in milliseconds, for example uuid "abc"
                            // at time 42 gives "abc42".
                            if (dataMap["type"] == "pageLoadingFinish") {
                                dataMap["sessionId"] = SDKConfig.uuid + System.currentTimeMillis()
                            }

                            AnalyticsHelper.getSingleton()?.amberLogQualityEvent(dataMap.mapValues { "${it.value}" })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "GET_LEGO_INFO" -> {
                        if (LogUtils.openLogManual) {
                            LogUtils.d(
                                TAG,
                                "当前乐高配置信息：$webDataExtra"
                            )
                        }

                        // Replies with the WEB_DATA_EXTRA argument, which is "" if that key was
                        // missing but WEB_DATA was present, and null when no arguments were read.
                        function.onCallBack(webDataExtra)
                    }
                    "GET_SESSION_ID" -> {
                        function.onCallBack(CommonParamUtil.getPageSessionId())
                    }
                    "NOTIFY_CANCEL_LOADING" -> {
                        notifyCancelLoading?.invoke()
                    }

                    else -> {}
                }

            } catch (e: Exception) {
                // An exception in any branch is caught here and logged only when logging is on.
                // The page's callback is not called.
                if (LogUtils.openLogManual) {
                    LogUtils.e(
                        "wyj registerJsHandler exception:",
                        (e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Only key-down events are handled here. For back, the key is sent to the page and the active
     * bridge's result flag decides if the event is consumed. If neither bridge exists it returns
     * false without calling super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {

            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    var handle = false
                    // The injected bridge is checked for null only, not isTargetJS, and it is
                    // tried before the protocol bridge.
                    if (JsToInjectNative != null) {
                        onBackKeyEvent(event.keyCode)
                        handle = true == JsToInjectNative!!.getBackResultData()
                    } else if (jsToNativeProtocol != null) {
                        onBackKeyEvent(event.keyCode)
                        handle = true == jsToNativeProtocol!!.getBackResultData()
                    }
                    return handle
                }

                // Right and down move focus to the web view and then still go on to the default
                // dispatch.
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN -> {
                    setWebViewFocus()
                }

            }

        }
        return super.dispatchKeyEvent(event)
    }

    fun setWebViewStatusListener(onWebViewListener: OnWebViewListener?) {
        this.onWebViewListener = onWebViewListener
    }

    fun setWebViewLowVersionBackListener(onWebViewListener: (() -> Unit)?) {
        this.onLowVersionBackListener = onWebViewListener
    }

    /**
     * Builds a javascript: URL, for example back (key code 4) gives
     * "javascript:miguTvOnkeydown(4)". The page must define that function for the key to have any
     * effect.
     */
    private fun onBackKeyEvent(keyCode: Int) {
        val url = "javascript:miguTvOnkeydown(" + keyCode + ")"
        if (mWebView != null) {
            if (LogUtils.openLogManual) {
                LogUtils.d(
                    TAG,
                    "wyj onBackKeyEvent: $keyCode -- webView: $mWebView"
                )
            }
            loadWebUrl(url)
        }
    }

    /**
     * Must be called before initView for these params to be applied.
     */
    fun toSetWebPosition(layoutParams: RelativeLayout.LayoutParams?) {
        this.layoutParams = layoutParams
    }

    /**
     * Read only on the low-version hint path, when that path shows the hint inside the fragment
     * instead of a dialog.
     */
    fun toSetLowVersionHintPosition(layoutParams: RelativeLayout.LayoutParams?) {
        this.lowVersionRootLayoutParams = layoutParams
    }


    private fun setWebViewPosition() {
        if (LogUtils.openLogManual) {
            LogUtils.d(
                TAG,
                "wyj setWebViewPosition -- mWebView : $mWebView"
            )
        }

        layoutParams?.let {
            mWebView?.layoutParams = layoutParams
        }
    }

    private fun setLowVersionHintPosition() {
        if (LogUtils.openLogManual) {
            LogUtils.d(
                TAG,
                "wyj setWebViewPosition -- setLowVersionHintPosition"
            )
        }
        lowVersionRootLayoutParams?.let {
            lowVersionRoot?.layoutParams = lowVersionRootLayoutParams
        }
    }

    /**
     * The key event is only checked for null; its contents are not used.
     */
    fun asianRankOnKeyDown(keyEvent: KeyEvent?) {
        keyEvent ?: return
        mWebView?.requestFocus()
    }

    /**
     * Null or empty URLs are skipped, so both page loads and key scripts pass through here safely
     * as no-ops.
     */
    private fun loadWebUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        mWebView?.loadUrl(url)
    }

    /**
     * On old platforms mWebView is null, so the first call does nothing and focus goes to the hint
     * layout only if it is showing.
     */
    fun setWebViewFocus() {
        mWebView?.requestFocus()
        if (LowVersionH5Util.isJellyBeanMR2Below()) {
            if (lowVersionRoot?.visibility == View.VISIBLE) {
                lowVersionRoot?.requestFocus()
            }
        }
    }

    /**
     * 初始化JS相关的操作
     */
    private fun initH5JsData() {
        // Reads the web-view config off the main thread and expects a "gateway-crypto" object
        // inside it. A missing config, a parse error or a missing object all end in
        // H5JsUtils.readLocalFile().
        CoroutineScope(Dispatchers.IO).launch {
            val configName = "WEBVIEW_PROVIDE_SDK"
            val fieldName = ConfigCenterModule.MODULE_MGWEBVIEW
            val jsonData = MGConfigCenterSDKUtils.getConfigurationString(configName, fieldName)
            if (LogUtils.openLogManual) {
                LogUtils.d(
                    TAG,
                    "initH5JsData 390----->$jsonData"
                )
            }
            if (jsonData != null) {
                try {
                    val gatewayCrypto: com.alibaba.fastjson.JSONObject? = JSON.parseObject(jsonData)
                    if (gatewayCrypto != null) {
                        val cryptoJson = gatewayCrypto.getJSONObject("gateway-crypto")
                        val h5JS = GsonUtil.jsonToBean(
                            cryptoJson.toJSONString(),
                            GatewayCrypto::class.java
                        )
                        if (LogUtils.openLogManual) {
                            LogUtils.d(
                                TAG,
                                "setH5JSContent 398 is " + h5JS?.domain
                            )
                        }
                        // Both options are stored even when the page is not a target, so they are
                        // available to other web views as well.
                        WebViewOptions.h5JsDomain = h5JS?.domain?.toString()
                        WebViewOptions.minChromeVersion = h5JS?.minchromeversion
                        if (H5JsUtils.isTargetUrl(webUrl) && H5JsUtils.isLoad()) {
                            // The script content is set only when the current URL is a target page
                            // and H5JsUtils reports it as loaded.
                            H5JsUtils.setH5JSContent(h5JS!!)
                        }
                    }
                } catch (e: Exception) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d(TAG, "initH5JsData 409 is " + e.printStackTrace())
                    }
                    H5JsUtils.readLocalFile()
                }
            } else {
                H5JsUtils.readLocalFile()
            }
        }

    }

    /**
     * Both bridges are registered under the same name, "miguTVAndroidObject", so the page sees one
     * object whichever is chosen. If mWebView is null, no bridge is created and the add does
     * nothing.
     */
    private fun addJavascriptInterface() {
        if (H5JsUtils.isTargetUrl(webUrl) && H5JsUtils.isLoad()) {
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "413---->$webUrl")
            }
            if (mWebView != null) {
                JsToInjectNative = JsToInjectNative(mWebView!!.nativeWebView)
            }
            isTargetJS = true
            mWebView?.addJavascriptInterface(
                JsToInjectNative,
                "miguTVAndroidObject"
            )
            // Passes the load state from the moment of this call to the bridge; later changes in
            // H5JsUtils are not passed on.
            JsToInjectNative?.setIsLoad(H5JsUtils.isLoad())
        } else {
            if (mWebView != null) {
                jsToNativeProtocol = JsToNativeProtocol(mWebView!!.nativeWebView)
            }
            isTargetJS = false
            mWebView?.addJavascriptInterface(
                jsToNativeProtocol,
                "miguTVAndroidObject"
            )
        }
    }

    /**
     * Shared by the listener set in initData and by the USER_LOGIN login request. A success
     * reloads the current page if a URL was set, a failure is only logged, and any other state is
     * ignored.
     */
    private val onLoginStatusResult: (LoginHandle, Any) -> Unit = { handle, _ ->
        when (handle) {
            LoginHandle.ON_SUCCESS -> {
                if (LogUtils.openLogManual) {
                    LogUtils.d(
                        TAG,
                        "onLoginStatusResult: ON_SUCCESS "
                    )
                }
                if (webUrl != null) {
                    mWebView?.reload()
                }
            }

            LoginHandle.ON_FAIL -> {
                if (LogUtils.openLogManual) {
                    LogUtils.d(
                        TAG,
                        "onLoginStatusResult: ON_FAIL "
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Errors during teardown are printed but not rethrown, so super.onDestroy() always runs. The
     * listener is told the page is not finished.
     */
    override fun onDestroy() {
        try {
            mWebView?.destroy()
            mWebView = null
            currentFocusView = null
            isTargetJS = false
            onWebViewListener?.hasFinished(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Stores the callback that a NOTIFY_CANCEL_LOADING message from the page will run; a later
     * call replaces it.
     */
    fun notifyCancelLoading(function: () -> Unit) {
        notifyCancelLoading = function
    }
}
