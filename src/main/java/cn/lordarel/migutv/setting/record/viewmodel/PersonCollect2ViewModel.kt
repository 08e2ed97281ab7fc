/*
 * Runs the favourites record page: it pages the user's collected ids from a portal endpoint and
 * feeds them to a DataPoolControl, which resolves them into detail beans for the list. It also
 * loads a header recommendation through two chained display requests, and it adds and cancels
 * favourites. Results and errors reach the UI only through the LiveData pairs. The first
 * getPageListData call builds the pool, whose id-source lambda calls requestUserCollectListMids
 * and then requestSdkPoolsData. Those two steps share pageIndexGlobal and idResBeanList, and the
 * page counter advances on every portal answer.
 */
package cn.lordarel.migutv.setting.record.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.lordarel.migutv.libcore.AppConfig
import cn.lordarel.migutv.libcore.checkChannel
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.ext.accountProvider
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.utils.GsonUtil
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.setting.record.data.RecordHttpManager
import cn.lordarel.migutv.setting.record.model.CollectCancelBean
import cn.lordarel.migutv.setting.record.model.CollectCancelResultBean
import cn.lordarel.migutv.setting.record.model.CollectRecommendGetUriBean
import cn.lordarel.migutv.setting.record.model.CollectRecommendListBean
import cn.lordarel.migutv.setting.record.model.MidsHisModel
import cn.lordarel.migutv.setting.record.model.PersonCollectMidsModel
import cn.lordarel.migutv.setting.record.model.RecordCollectDeleteRequestBody
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyOndemandData
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyLiveBroData
import cn.lordarel.migutv.setting.record.model.RecordDataVoSDKResponseErrorModel
import cn.lordarel.migutv.setting.record.model.VideoCollectRecordUploadBean
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult
import cn.lordarel.migutv.libcore.check
import cn.lordarel.migutv.setting.record.net.PersonRetrofitClient
import cn.lordarel.migutv.setting.record.provider.CollectProviderImpl
import cn.lordarel.migutv.setting.record.provider.ICollectProvider
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.network.bean.ResponseData
import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean
import com.valrerex.datapool.bean.DataPoolConfig
import com.valrerex.datapool.control.DataPoolControl
import com.valrerex.datapool.datainterface.DataPoolCallback
import com.valrerex.datapool.datainterface.IdListCallback
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * Callbacks here come from network and data-pool code, so each result is handed to the UI through
 * a private MutableLiveData exposed as read-only LiveData.
 */
class PersonCollect2ViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Null until the first getPageListData call creates it in requestSDKDetailList; after that the
     * same instance serves every page.
     */
    private var dataPoolControl: DataPoolControl? = null
    /**
     * Reused buffer of id models for the pool. It is cleared on every portal answer and passed on
     * as a toList() copy, so later clears do not change the list the pool received.
     */
    private var idResBeanList: MutableList<MidsHisModel<*, *>> = mutableListOf()
    /**
     * Makes the data pool get created once; cleared right after the first creation.
     */
    private var loadDataNumFirst = true
    /**
     * Resolved through the router on first use in deleteCollect; when it is null, the cancel
     * request is skipped without any LiveData update.
     */
    private val collectService: ICollectProvider? by lazy {
        ArouterServiceManager.provide(ICollectProvider::class.java)
    }
    /**
     * Receives both portal id failures and data-pool failures, each message prefixed with " 收藏：".
     */
    private val _detailSDKError: MutableLiveData<RecordDataVoSDKResponseErrorModel> = MutableLiveData()
    val detailSDKError: LiveData<RecordDataVoSDKResponseErrorModel> = _detailSDKError
    /**
     * Only non-empty pages are posted, so an empty page leaves observers with the previous value.
     */
    private val _detailSDKListData: MutableLiveData<List<DataPoolResBean<Any, Any>>> = MutableLiveData()
    val detailSDKListDataLiveData: LiveData<List<DataPoolResBean<Any, Any>>> = _detailSDKListData
    /**
     * Written only by deleteCollect: the server's code and description on success, "500" when the
     * server answered without success, "501" when the request failed.
     */
    private val _deleteOneState =
        MutableLiveData<VideoHistoryRecordUploadResult>()
    val deleteOneStateLiveData: LiveData<VideoHistoryRecordUploadResult> = _deleteOneState

    private val _deleteMultiState =
        MutableLiveData<VideoHistoryRecordUploadResult>()
    val deleteMultiStateLiveData: LiveData<VideoHistoryRecordUploadResult> = _deleteMultiState

    /**
     * Written by addCollect with the raw server response; a failed request leaves it unchanged.
     */
    private val _addLiveData: MutableLiveData<VideoHistoryRecordUploadResult> = MutableLiveData()
    val addLiveData: LiveData<VideoHistoryRecordUploadResult> = _addLiveData

    /**
     * Header recommendation list; set to null when either chained display request fails or when no
     * data-source uri is found.
     */
    private val _legoCollectData: MutableLiveData<CollectRecommendListBean> = MutableLiveData()
    val legoCollectData: LiveData<CollectRecommendListBean> = _legoCollectData

    /**
     * Holds the most recent IO job launched by the pool's id-source lambda; each new id request
     * replaces it.
     */
    private var currentJob: Job? = null

    /**
     * Builds the pool with a lambda as its id source. Whenever the pool needs more ids, the lambda
     * launches an IO coroutine that asks the portal for 12 favourites at the current page and
     * forwards the answer to requestSdkPoolsData. The elvis-run makes later calls a no-op.
     */
    private fun requestSDKDetailList() {
        dataPoolControl ?: run {
            dataPoolControl = DataPoolControl("dataSourceTypeFavourite") {

                // 异步获取数据
                currentJob = viewModelScope.launch(Dispatchers.IO) {
                    // pageIndexGlobal is read each time the lambda runs, so every request uses the
                    // value left by the previous requestSdkPoolsData call.
                    requestUserCollectListMids(
                        recommendType = 7,
                        reqNum = "12",
                        pageNum = pageIndexGlobal.toString(),
                        object : HttpCallback<PersonCollectMidsModel>() {
                            override fun onSuccess(result: PersonCollectMidsModel?) {
                                // `it` is the IdListCallback the pool handed to the lambda;
                                // passing it on lets requestSdkPoolsData answer the pool directly.
                                requestSdkPoolsData(result, it)
                            }

                            // A portal failure is reported only through detailSDKError, with the
                            // message prefixed.
                            override fun onFailed(code: Int, msg: String) {
                                _detailSDKError?.postValue(
                                    RecordDataVoSDKResponseErrorModel(
                                        code,
                                        " 收藏：$msg"
                                    )
                                )
                            }
                        }
                    )
                }
            }

            // The pool preloads up to 12 entries and waits timeOut (1000, in the units
            // DataPoolConfig uses) for the remote source.
            dataPoolControl?.dataPoolConfig = DataPoolConfig().apply {
                maxPreLoadCount = 12
                /** 远程数据源获取数据的超时时间 */
                timeOut = 1000
            }
        }
    }

    //收藏SDK请求
    private var pageIndexGlobal = 1;
    /**
     * Turns one portal answer into MidsHisModel requests for the pool. Every path below calls
     * idListCallback.onSuccess once: with the built list for a usable code-200 answer, and with an
     * empty list in all other cases.
     */
    fun requestSdkPoolsData(
        result: PersonCollectMidsModel?,
        idListCallback: IdListCallback?
    ) {
        // Incremented before any check, so empty or failed answers also advance the page. Trace:
        // the first request goes out with pageNum 1, its answer raises the counter to 2, and the
        // models built from it carry pageIndex 2.
        pageIndexGlobal += 1;
        // Each guard below clears the buffer and answers with an empty list, so a missing result,
        // body or data list, or an empty data list, all look like an empty page to the pool.
        if (result == null) {
            idResBeanList.clear()
            idListCallback?.onSuccess(
                idResBeanList.toList()
            )
            Log.d(TAG, "RecordPageSize_idListCallback =====### [收藏-门户请求到的列表] 为空 04！！！=================")
            return
        } else {
            if (result?.body == null) {
                idResBeanList.clear()
                idListCallback?.onSuccess(
                    idResBeanList.toList()
                )
                Log.d(TAG, "RecordPageSize_idListCallback =====### [收藏-门户请求到的列表] 获取门户数据失败，为空 03！！！=================")
                return
            }
            if (result.body?.data == null) {
                idResBeanList.clear()
                idListCallback?.onSuccess(
                    idResBeanList.toList()
                )
                Log.d(TAG, "RecordPageSize_idListCallback =====### [收藏-门户请求到的列表] 为空 02！！！=================")
                return
            }
            if ((result.body?.data?.size ?: 0) <= 0) {
                idResBeanList.clear()
                idListCallback?.onSuccess(
                    idResBeanList.toList()
                )
                Log.d(TAG, "RecordPageSize_idListCallback =====### [收藏-门户请求到的列表] 为空 01！！！=================")
                return
            } else {
                Log.d(TAG, "RecordPageSize_idListCallback =====### [收藏-门户请求到的列表]: ${GsonUtil.objToJson(result)}")
                Log.d(TAG, "RecordPageSize_idListCallback =====###[收藏-门户请求到的列表条目]: ${result?.body?.data?.size}")
            }
        }

        // Only code 200 yields ids; 900 and every other code answer with an empty list, just like
        // the guards above.
        when (result.code) {
            200 -> {
                idResBeanList?.clear() ?: run {
                    idResBeanList = mutableListOf()
                }
                // Anonymous TypeToken subclasses keep the generic argument, so the pool can parse
                // each detail response as ResponseData of the matching body class.
                val onDemandDataType =
                    object : TypeToken<ResponseData<RecordDataVoResBodyOndemandData>>() {}.type
                val liveBroDataType =
                    object : com.google.gson.reflect.TypeToken<ResponseData<RecordDataVoResBodyLiveBroData>>() {}.type
                result.body?.data?.forEach {
                    // Each portal item is serialised back to JSON and stored as the model's input
                    // for its pool request.
                    val responseInput = GsonUtil.objToJson(it)
                    // All three branches create the same model type; the per-type difference is
                    // set in outType below.
                    val idResBean = when (it.collectionType) {
                        "1" -> MidsHisModel<Any, Any>()
                        "6" -> MidsHisModel<Any, Any>()
                        else -> MidsHisModel<Any, Any>()
                    }
                    idResBean.setpID(it.getPID())
                    idResBean.dataType = it.collectionType?.toString()
                    idResBean.dataVoUrl = it.dataVoUrl
                    idResBean.input = responseInput
                    idResBean.pageId = "PAGE_ID_RECORD_COLLECT"
                    // collectionType "1" parses as on-demand data and "6" as live-broadcast data;
                    // any other value, null included, falls back to on-demand.
                    idResBean.outType = when (it.collectionType) {
                        "1" -> onDemandDataType
                        "6" -> liveBroDataType
                        else -> onDemandDataType
                    }
                    idResBean.needMatch = true
                    idResBean.complete = false
                    // Stamps the already incremented page number, so every model from one answer
                    // shares the same pageIndex.
                    idResBean.pageIndex = pageIndexGlobal
                    idResBeanList.add(idResBean)//门户数据
                }
                // Passes a copy, so clearing the buffer on the next answer does not alter what the
                // pool holds.
                idListCallback?.onSuccess(
                    idResBeanList.toList()
                )
            }

            900 -> {
                idResBeanList?.clear()
                idListCallback?.onSuccess(
                    idResBeanList.toList()
                )
            }

            else -> {
                idResBeanList?.clear()
                idListCallback?.onSuccess(
                    idResBeanList.toList()
                )
            }
        }
    }

    /**
     * Public entry for the list. The first call creates the pool, then every call asks it for 12
     * beans. When the pool runs short, it pulls more ids through the lambda built in
     * requestSDKDetailList.
     */
    fun getPageListData() {
        if (loadDataNumFirst) {
            requestSDKDetailList()
            // Cleared only after creation, so repeated calls reuse one control and keep its page
            // counter.
            loadDataNumFirst = false
        }
        dataPoolControl?.getData(
            12,
            object : DataPoolCallback {
                override fun onSuccess(dataPoolResBeans: MutableList<DataPoolResBean<Any, Any>>) {
                    try {
                        // Works on a copy of the pool's list before changing its entries.
                        dataPoolResBeans.toMutableList().also {
                            if (it.isNotEmpty()) {
                                // map is used only for its side effect of clearing outType on each
                                // bean; the mapped list is discarded.
                                it.map {
                                    it.outType = null
                                }
                                Log.d(
                                    TAG,
                                    "RecordPage 收藏-最后从数据池获取历史数据44444333 [onSuccess] " +
                                            "##dataPoolResBeans: " +
                                            "dataPoolResBeans.size: ${it.size},   ${JsonUtil.toJson(it)}"
                                )
                                // postValue can be called from any thread; if several pages are
                                // posted before the main thread runs, observers see only the
                                // latest one.
                                _detailSDKListData.postValue(
                                    it
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Any exception while clearing, logging or posting is printed and
                        // swallowed, so observers get no update for that page.
                        e.printStackTrace()
                    }
                }

                // Pool failures are reported through the same error LiveData as portal failures,
                // with the same prefix.
                override fun onFailed(errorCode: Int, errorMsg: String) {
                    _detailSDKError.postValue(
                        RecordDataVoSDKResponseErrorModel(
                            errorCode,
                            " 收藏：$errorMsg"
                        )
                    )
                }
            }
        )
    }

    /**
     * 请求用户收藏列表（reqType 固定为 1,6）
     */
    fun requestUserCollectListMids(
        recommendType: Int,
        reqNum: String,
        pageNum: String,
        callback: HttpCallback<PersonCollectMidsModel>
    ) {
        // Sends the request only for a logged-in user; otherwise only a log line is written and
        // callback is never invoked.
        if (RecordHttpManager.getInstance().isLogin) {
            val clientId = RecordHttpManager.getInstance().clientId

            // The request URL is this host with "/recommend/v2/data-list" appended.
            val host = CDNConfig.generateHost(
                API.Domain.RECORDS_HC_SERVER_MIDS,
                "/recommend/v2/data-list"
            )

            LogUtils.d(
                "$TAG",
                "请求接口 AppConfig::: ${AppConfig.API_ENVIRONMENT}, host::: $host"
            )

            Log.d("$TAG", "requestHistoryListMids 收藏 [用户登录状态] host: ${API.Domain.RECORDS_HC_SERVER_MIDS}")
            Log.d("$TAG", "requestHistoryListMids 收藏 [用户登录状态] host2: ${API.Domain.RECORDS_HC_ADV}")
            // Set up headers
            val headers: MutableMap<String, String?> = HashMap()
            headers["clientId"] = clientId
            headers["appId"] = "lordarelTV"
            headers["userinfo"] = RecordHttpManager.getInstance().userInfo

            // Set up parameters
            val params: MutableMap<String, String?> = HashMap()

            // Form body built by hand with each value URL-encoded. Example: recommendType 7,
            // reqNum "12", pageNum "1" give recommendType=7&reqNum=12&pageNum=1&reqType=1%2C6,
            // since the comma is encoded as %2C.
            val body = "recommendType=" + URLEncoder.encode(
                recommendType.toString(), "UTF-8"
            ) +
                    "&reqNum=" + URLEncoder.encode(reqNum, "UTF-8") +
                    "&pageNum=" + URLEncoder.encode(pageNum, "UTF-8") +
                    "&reqType=" + URLEncoder.encode("1,6", "UTF-8")

            val contentType = "application/x-www-form-urlencoded"
            // The Gson type the network layer reads through getResponseType to parse the response
            // into PersonCollectMidsModel.
            val jsontype1 = object : TypeToken<PersonCollectMidsModel>() {}.type


            Log.e("RecordPage", "requestMids:collect ##[body] : ${JsonUtil.toJson(body)}")
            HttpManager.getInstance().api(host).postBody(
                "$host" +
                        "/recommend/v2/data-list", headers,
                body, contentType, 1,
                object : NetworkManager.Callback<PersonCollectMidsModel> {
                    override fun onSuccess(
                        networkManager: NetworkManager?,
                        networkSession: NetworkSession?,
                        tag: Int,
                        r: PersonCollectMidsModel?
                    ) {
                        // The parsed model, possibly null, is passed straight through;
                        // requestSdkPoolsData treats a null model as an empty page.
                        callback.onSuccess(r)
                    }

                    override fun onFailure(
                        networkManager: NetworkManager?,
                        networkSession: NetworkSession?,
                        tag: Int,
                        e: Exception?
                    ) {
                        // Every transport failure is mapped to code -1 with the exception message
                        // appended.
                        callback.onFailed(-1, "getRecordList2 failed ${e?.message}")
                    }

                    override fun getResponseType(): Type {
                        return jsontype1
                    }

                })
        } else {
            Log.d("$TAG", "requestHistoryListMids 收藏[用户登录状态]: ${RecordHttpManager.getInstance().isLogin}")
        }
    }

    /**
     * Suspending Retrofit variant of the id request. It returns null for a logged-out user,
     * otherwise the result of the call made on Dispatchers.IO. Exceptions from the call propagate
     * to the caller because nothing here catches them.
     */
    private suspend fun oldRequestCollectListMids(
        recommendType: Int,
        reqNum: String,
        pageNum: String
    ): PersonCollectMidsModel? {

        Log.d("$TAG", "requestHistoryListMids 收藏 [用户登录状态]: ${RecordHttpManager.getInstance().isLogin}")

        Log.d("$TAG", "requestHistoryListMids 收藏 [用户登录状态] host: ${API.Domain.RECORDS_HC_SERVER_MIDS}")
        Log.d("$TAG", "requestHistoryListMids 收藏 [用户登录状态] host2: ${API.Domain.RECORDS_HC_ADV}")

        if (RecordHttpManager.getInstance().isLogin) {
            val userInfo = RecordHttpManager.getInstance().userInfo
            val userId = RecordHttpManager.getInstance().userId
            val sign = RecordHttpManager.getInstance().sign
            val userShortToken = RecordHttpManager.getInstance().userShortToken
            val userLongToken = RecordHttpManager.getInstance().userLongToken
            val clientId = RecordHttpManager.getInstance().clientId

            return withContext(Dispatchers.IO) {
                PersonRetrofitClient.netApi.requestCollectMids(
                    "application/x-www-form-urlencoded", userId, sign, userShortToken, userInfo,
                    clientId,
                    "lordarelTV",
                    recommendType,
                    reqNum,
                    pageNum,
                    "1,6"
                )
            }
        } else {
            Log.d("$TAG", "requestHistoryListMids 收藏[用户登录状态]: ${RecordHttpManager.getInstance().isLogin}")
            return null
        }
    }

// 收藏数据推荐建头部数据
    fun getCollectRecommendData() {
        // First of two chained requests: fetches the static page configuration for
        // PAGE_ID_RECORD_COLLECT, then follows a uri taken from it to
        // getCollectRecommendDataDetail.
        val host = CDNConfig.generateHost(
            API.Domain.DISPLAY_SC, "/display/v3/static/"
        )
        val headers: MutableMap<String, String> = HashMap()
        headers["appId"] = "lordarelTV"

        val api = "/display/v3/static/PAGE_ID_RECORD_COLLECT"

        val jsontype =
            object : TypeToken<CollectRecommendGetUriBean>() {}.type

        HttpManager.getInstance().api(host).get(
            "$host$api",
            headers, mutableMapOf<String, String>(),
            object : NetworkManager.Callback<CollectRecommendGetUriBean?> {
                override fun onSuccess(
                    manager: NetworkManager?,
                    session: NetworkSession?,
                    tag: Int,
                    result: CollectRecommendGetUriBean?
                ) {

                    // Every link must exist and pass: the body version check, a non-empty groups
                    // list, the first group's version and channel checks, non-empty components,
                    // the first component's version check and a non-empty dataSourceRequest. If
                    // any link fails, nothing is posted and legoCollectData keeps its previous
                    // value.
                    if (result?.body?.run { androidVersion?.check() } == true
                        && result?.body?.groups?.isNotEmpty() == true
                        && result?.body?.groups?.get(0)?.run { androidVersion?.check() } == true
                        && checkChannel(result?.body?.groups?.get(0)?.channelCode)
                        && result?.body?.groups?.get(0)?.components?.isNotEmpty() == true
                        && result?.body?.groups?.get(0)?.components?.get(0)?.androidVersion?.check() == true
                        && result?.body?.groups?.get(0)?.components?.get(0)?.dataSourceRequest?.isNotEmpty() == true
                    ) {
                        // takeIf keeps the first data-source request only when its uri is
                        // non-empty; otherwise uri becomes null.
                        val uri =
                            result?.body?.groups?.get(0)?.components?.get(0)?.dataSourceRequest?.get(
                                0
                            ).takeIf { it != null && it?.uri?.isNotEmpty() == true }?.uri
                        // Parsed as (uri?.length ?: 0) > 0, so a null uri compares 0 > 0 and takes
                        // the null branch.
                        if (uri?.length ?: 0 > 0) {
                            getCollectRecommendDataDetail(uri)
                        } else {
                            _legoCollectData.value = null
                        }
                    }
                    Log.e(TAG, "getCollectRecommendData  ##[onSuccess] ${JsonUtil.toJson(result)}")
                }

                override fun onFailure(
                    manager: NetworkManager?,
                    session: NetworkSession?,
                    tag: Int,
                    e: Exception?
                ) {
                    // Any failure of the configuration request clears the header data.
                    _legoCollectData.value = null
                    Log.e(TAG, "getCollectRecommendData  ##[onFailure] ${e?.printStackTrace()}")
                }

                override fun getResponseType(): Type {
                    return jsontype
                }
            })
    }

    // 详情数据
    private fun getCollectRecommendDataDetail(uri: String?) {
        // A null uri returns without touching legoCollectData.
        if (uri == null) return

        // This host only selects the HttpManager api instance; the request itself goes to the full
        // uri passed in.
        val host2 = CDNConfig.generateHost(API.Domain.DISPLAY_SC, "/display/v3/static/")
        val headers1: MutableMap<String, String> = HashMap()
        headers1["appId"] = "lordarelTV"

        val jsontype2 =
            object : TypeToken<CollectRecommendListBean>() {}.type
        HttpManager.getInstance().api(host2).get(
            "$uri",
            headers1, mutableMapOf<String, String>(),
            object : NetworkManager.Callback<CollectRecommendListBean?> {
                override fun onSuccess(
                    manager: NetworkManager?,
                    session: NetworkSession?,
                    tag: Int,
                    result: CollectRecommendListBean?
                ) {
                    LogUtils.e(TAG, "getCollectRecommendDataDetail  ##[onSuccess] ${JsonUtil.toJson(result)}")
                    // The parsed result, possibly null, is published as is.
                    _legoCollectData.value = result
                }

                override fun onFailure(
                    manager: NetworkManager?,
                    session: NetworkSession?,
                    tag: Int,
                    e: Exception?
                ) {
                    _legoCollectData.value = null
                    LogUtils.e(TAG, "getCollectRecommendDataDetail  ##[onFailure] ${e?.printStackTrace()}")
                }

                override fun getResponseType(): Type {
                    return jsontype2
                }
            }
        )
    }

    // 是否有收藏历史数据
    fun requestCollectListMids1(
        recommendType: Int?,
        reqNum: String,
        sourceTypes: String,
        pageNum: String,
        channelId: String?,
        isExcludeShortVideo: Boolean?
    ) {
        // Logged-in only. The request runs inside a flow moved to IO and its response is only
        // logged; catch prints and swallows errors, and no LiveData is updated. A null
        // recommendType is sent as 7.
        Log.d("$TAG", "requestHistoryListMids 收藏 [用户登录状态]: ${RecordHttpManager.getInstance().isLogin}")
        if (RecordHttpManager.getInstance().isLogin) {
            val userInfo = RecordHttpManager.getInstance().userInfo
            val userId = RecordHttpManager.getInstance().userId
            val sign = RecordHttpManager.getInstance().sign
            val userShortToken = RecordHttpManager.getInstance().userShortToken
            val userLongToken = RecordHttpManager.getInstance().userLongToken
            val clientId = RecordHttpManager.getInstance().clientId

            Log.d("$TAG", "requestHistoryListMids 收藏[userId]: $userId")
            Log.d("$TAG", "requestHistoryListMids 收藏[clientId]: $clientId")
            // Launched in viewModelScope, so the request is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                flow {
                    val response1 = PersonRetrofitClient.netApi.requestCollectMids(
                        "application/x-www-form-urlencoded", userId, sign, userLongToken, userInfo, clientId, "lordarelTV",
                        recommendType ?: 7, reqNum, sourceTypes, pageNum
                    )
                    emit(response1)
                }.flowOn(Dispatchers.IO)
                    .catch { e ->
                        e.printStackTrace()
                    }
                    .collect {
                        Log.d(
                            "$TAG", "RecordPage 请求门户数据2 收藏[requestHistoryListMids]: ${GsonUtil.objToJson(it)}"
                        )
                    }
            }
        } else {
            Log.d("$TAG", "requestHistoryListMids 收藏[用户登录状态]: ${RecordHttpManager.getInstance().isLogin}")
        }
    }

    /**
     * Serialises the bean to JSON and posts it as the request body, then publishes the response to
     * addLiveData; a null bean does nothing.
     */
    private fun addCollect(
        bodyBean: VideoCollectRecordUploadBean?
    ) {
        bodyBean?.apply {
            val bodyString = GsonUtil.objToJson(bodyBean)
            // The copy with backslashes removed is only logged; the unmodified JSON in json is
            // what gets sent.
            val replaceBody = bodyString.replace("\\", "")
            val json = bodyString
            val body1 = RequestBody.create(
                MediaType.parse("application/json; Accept: application/json"),
                json
            )

            Log.d(
                "uploadHistory", "replace item data:  $replaceBody"
            )
            viewModelScope.launch {
                flow {
                    // Runs on IO because of flowOn below, while collect runs on viewModelScope's
                    // main dispatcher, where setting value directly is allowed.
                    val response = PersonRetrofitClient.netApi.addCollectRecord("application/json", body1)
                    Log.d(
                        "addCollect", "[setting] addCollect item data:  ${response.resultDesc}"
                    )
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .catch { e ->
                        Log.d(
                            "addCollect",
                            "[setting] addCollect item data e.printStackTrace:  ${e.printStackTrace()}"
                        )
                        // After catch, the flow completes without emitting, so a failed add leaves
                        // addLiveData unchanged.
                        e.printStackTrace()
                    }
                    .collect {
                        _addLiveData.value = it
                    }
            }
        }
    }

    /**
     * 取消收藏
     */
    fun deleteCollect(
        bodyBean: RecordCollectDeleteRequestBody
    ) {
        var s = ""
        // The user id is taken from accountProvider first, then RecordHttpManager, and falls back
        // to the empty string s.
        val userId = accountProvider?.userId ?: RecordHttpManager.getInstance().userId
        ?: s
        val mIds = bodyBean.mIds
        val cleanAll = bodyBean.cleanAll
        // Carries the ids to cancel and the cleanAll flag straight from the request body.
        val body2: CollectCancelBean = CollectCancelBean("0034", userId, mIds, null, null, cleanAll)

        val map = HashMap<String, String?>()
        map["userId"] = RecordHttpManager.getInstance().userId ?: CollectProviderImpl.iAccountProvider?.userId ?: ""
        map["appId"] = "lordarelTV"
        val clientId = RecordHttpManager.getInstance().clientId ?: CollectProviderImpl.iAccountProvider?.clientId
        ?: s

        map["clientId"] = clientId

        // The cancel request goes through the router-provided service; every outcome lands in
        // deleteOneState.
        collectService?.cancelCollect(body2,
            object : HttpCallback<CollectCancelResultBean>() {
                override fun onSuccess(result: CollectCancelResultBean?) {
                    // A null result posts nothing and is only logged.
                    result?.let {
                        // Either field alone counts as success; for example, resultCode "FAIL"
                        // with resultDesc "成功" is still reported as a success with those values.
                        if ("SUCCESS" == it.resultCode || "成功" == it.resultDesc) {
                            _deleteOneState.value = VideoHistoryRecordUploadResult(
                                resultCodeSuccess = it.resultCode,
                                resultDesc = it.resultDesc
                            )
                        } else {
                            _deleteOneState.value = VideoHistoryRecordUploadResult(
                                resultCodeSuccess = "500", resultDesc = "取消收藏失败"
                            )
                        }
                    }
                    Log.d(
                        "$TAG",
                        "====>--取消收藏功能，取消收藏::::result : ${JsonUtil.toJson(result)}"
                    )
                }

                override fun onFailed(code: Int, msg: String) {
                    // Transport-level failures post code "501", so observers can tell them apart
                    // from a server-side refusal, which posts "500".
                    _deleteOneState.value = VideoHistoryRecordUploadResult(
                        resultCodeSuccess = "501", resultDesc = "取消收藏失败"
                    )
                    Log.e(
                        "$TAG",
                        "====>--取消收藏功能，取消收藏失败:::: $code  --  $msg"
                    )
                }
            }
        )
    }

    /**
     * Only delegates to super; jobs in viewModelScope, currentJob included, are cancelled by the
     * framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        /**
         * Shared log tag for most messages in this class.
         */
        private const val TAG = "RecordPage"
    }
}
