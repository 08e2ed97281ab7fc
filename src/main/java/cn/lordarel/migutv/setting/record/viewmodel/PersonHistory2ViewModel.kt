/*
 * Drives a watch-history screen: it pages history ids from a remote list endpoint, hands them to a
 * DataPoolControl that resolves item details, and publishes results, errors, a recommendation
 * block and delete outcomes through LiveData. getPageListData builds the pool on demand. The
 * pool's loader launches a coroutine that calls requestListMids, and the reply goes through
 * requestSdkPoolsData, which turns each entry into a MidsHisModel and returns the list to the
 * pool's IdListCallback. The resolved details then come back through getData's callback.
 * pageIndexGlobal, isFilterShort, currentJob and idResBeanList are shared across these steps.
 */
package cn.lordarel.migutv.setting.record.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.lordarel.migutv.libcore.BaseViewModel
import cn.lordarel.migutv.libcore.checkChannel
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.display.PersonHistoryMidsModel
import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.utils.GsonUtil
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.setting.record.data.RecordHttpManager
import cn.lordarel.migutv.setting.record.model.CollectRecommendGetUriBean
import cn.lordarel.migutv.libcore.check
import cn.lordarel.migutv.setting.record.model.CollectRecommendListBean
import cn.lordarel.migutv.setting.record.model.DataSourceRequest
import cn.lordarel.migutv.setting.record.model.IPersonHistoryTestModel
import cn.lordarel.migutv.setting.record.model.MidsHisModel
import cn.lordarel.migutv.setting.record.model.RecordDataVoSDKResponseErrorModel
import cn.lordarel.migutv.setting.record.model.RecordHCDeleteBean
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyLiveBroData
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyOndemandData
import cn.lordarel.migutv.setting.record.net.PersonRetrofitClient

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

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The history list, the recommendation block and deletion use separate requests, and each has its
 * own LiveData, so observers can watch them independently.
 */
class PersonHistory2ViewModel : BaseViewModel() {

    // 数据池
    private var dataPoolControl: DataPoolControl? = null
    /**
     * Holds the most recent loader coroutine. The HTTP callbacks compare their own job with it,
     * and getPageListData sets it to null on reload, so answers from an earlier load are ignored.
     */
    private var currentJob: Job? = null
    companion object {
        private const val TAG = "RecordDataVM"
    }

    /**
     * Resolved on first use. deleteHistory is the only reader, and it uses it only as a fallback
     * when RecordHttpManager returns null for a credential.
     */
    val iAccountProvider: IAccountProvider? by lazy {
        ArouterServiceManager.provide(IAccountProvider::class.java)
    }


    private var receivePageMidBean: PersonHistoryMidsModel? = null

    // 批量获取数据
    private var idResBeanList = mutableListOf<MidsHisModel<*, *>>()

    // 监测历史记录
    private val _testHistoriesLiveData = MutableLiveData<IPersonHistoryTestModel?>()
    val testHistoriesLiveData: LiveData<IPersonHistoryTestModel?> = _testHistoriesLiveData

    // 添加历史记录状态流
    private val _addHistoryLiveData = MutableLiveData<VideoHistoryRecordUploadResult?>()
    val addHistoryLiveData: LiveData<VideoHistoryRecordUploadResult?> = _addHistoryLiveData

    // 删除历史记录状态流
    private val _deleteState = MutableLiveData<VideoHistoryRecordUploadResult?>()
    val deleteStateLiveData: LiveData<VideoHistoryRecordUploadResult?> = _deleteState

    // 数据错误接口错误流
    private val _historyDetailSDKError =
        MutableLiveData<RecordDataVoSDKResponseErrorModel?>()
    /**
     * Takes failures from two places: the id request (message prefixed "历史：") and the pool's
     * getData (prefixed " 历史：" with a leading space).
     */
    val historyDetailSDKError: LiveData<RecordDataVoSDKResponseErrorModel?> = _historyDetailSDKError

    // 已经浏览详情信息
    private val _historyDetailSDKListData = MutableLiveData<List<DataPoolResBean<Any, Any>>?>()
    /**
     * Posted only with non-empty lists, so an empty page leaves the previous value in place.
     */
    val historyDetailSDKListDataLiveData: LiveData<List<DataPoolResBean<Any, Any>>?> = _historyDetailSDKListData


    /**
     * Sent as pageNum and reset to 1 on a reload. It is incremented on every id response before
     * the models are built: the first load sends "1", the reply raises it to 2, the models carry
     * pageIndex 2, and the next loader run sends "2".
     */
    internal var pageIndexGlobal = 1

    // 是否过滤短视频
    internal var isFilterShort = true

    /**
     * Makes sure the pool is created on the very first getPageListData call even when isCheckBox
     * is false.
     */
    private var loadDataNumFirst = true

    /**
     * 历史记录
     */
    private fun requestSDKHistoryDetailList() {
        // Builds the pool only when none exists, so repeated calls keep the existing pool and its
        // loader. The lambda receives the IdListCallback that the pool passes in, referred to as
        // it.
        if (dataPoolControl == null) {
            dataPoolControl = DataPoolControl("dataSourceTypeHistory") {
                // Each loader run starts a new IO coroutine and replaces currentJob, which makes
                // every earlier run stale.
                currentJob = viewModelScope.launch(Dispatchers.IO) {
                    // Captured once so that the callbacks below can tell whether their run is
                    // still the current one.
                    val job = coroutineContext[Job]
                    LogUtils.w(
                        "REPEAT_DATA",
                        "DATAPOOL ============> pageIndexGlobal:$pageIndexGlobal,isFilterShort:$isFilterShort"
                    )
                    LogUtils.i("REPEAT_DATA","--------------------->")
                    LogUtils.i("REPEAT_DATA","------------------->")
                    LogUtils.i("REPEAT_DATA","--------------------->")
                    LogUtils.w("REPEAT_DATA","\n\t \n\t")
                    // Asks for 12 ids of the listed source types for the current page. When the
                    // user is not logged in, requestListMids sends nothing and neither callback
                    // below runs.
                    requestListMids(
                        6,
                        "12",
                        "ONDEMAND,LIVEMATCH,LIVEBRIADCAST",
                        pageIndexGlobal.toString(),
                        null,
                        isFilterShort,
                        object : HttpCallback<PersonHistoryMidsModel>() {
                            override fun onSuccess(data: PersonHistoryMidsModel?) {
                                // An answer to a loader that a later load has replaced is dropped.
                                if (job != currentJob) return
                                // Passes the pool's callback through, so that requestSdkPoolsData
                                // answers the pool directly.
                                requestSdkPoolsData(data, it)
                            }

                            override fun onFailed(code: Int, message: String) {
                                if (job != currentJob) return
                                // This path posts the error to observers but does not call the
                                // pool's IdListCallback.
                                _historyDetailSDKError.postValue(
                                    RecordDataVoSDKResponseErrorModel(
                                        code = code,
                                        message = "历史：$message"
                                    )
                                )
                            }

                        })

                }

            }
            // The preload count of 12 matches the page size of 12 that the loader requests and
            // that getData asks for.
            val config = DataPoolConfig()
            config.setMaxPreLoadCount(12)
            config.timeOut = 1000
            dataPoolControl?.setDataPoolConfig(config)
        }
    }

    /**
     * Turns one id-list response into pool models. Only code 200 with a non-empty body.data builds
     * models. A null response, a null body or data, an empty list, code 900 and any other code all
     * clear the buffer and hand an empty list to the callback. As a result, every path through
     * this method answers the pool once, provided the callback is non-null.
     */
    fun requestSdkPoolsData(
        data: PersonHistoryMidsModel?,
        idListCallback: IdListCallback?
    ) {
        // Runs before any check, so the page advances even when the response is null or empty.
        pageIndexGlobal += 1
        if (data != null) {

            if (data.body != null && data.body.data != null) {
                if (data.body.data.isNotEmpty()) {
                    when (data.code) {
                        200 -> {
                            if (idResBeanList != null) {
                                idResBeanList.clear()
                            } else {
                                idResBeanList = mutableListOf()
                            }

                            // Both Gson target types are built once per response and shared by all
                            // entries.
                            val outTypeVoD =
                                object : TypeToken<ResponseData<RecordDataVoResBodyOndemandData>>() {}.type
                            val outTypeLive =
                                object : TypeToken<ResponseData<RecordDataVoResBodyLiveBroData>>() {}.type
                            data.body.data.forEachIndexed { _, s ->
                                val dataStr = GsonUtil.objToJson(s)
                                // Type arguments are erased at runtime, so the three branches
                                // differ only in static type. The type Gson actually targets is
                                // set through outType, using the same 1/3 split, and any other
                                // dataType falls back to the on-demand type.
                                val midMsModel = when (s.dataType) {
                                    1 -> {
                                        MidsHisModel<RecordDataVoResBodyOndemandData, RecordDataVoResBodyOndemandData>()
                                    }
                                    3 -> {
                                        MidsHisModel<RecordDataVoResBodyLiveBroData, RecordDataVoResBodyLiveBroData>()
                                    }
                                    else -> {
                                        MidsHisModel<Any, Any>()
                                    }
                                }

                                midMsModel.pID = s.pID
                                midMsModel.dataType = s.dataType.toString()
                                midMsModel.dataVoUrl = s.dataVoUrl
                                midMsModel.input = dataStr
                                // Every model is tagged with the same fixed page id.
                                midMsModel.pageId = "PAGE_ID_RECORD_HISTORY"

                                // 根据dataType 区分

                                midMsModel.outType = when (s.dataType.toString()) {
                                    "1" -> outTypeVoD
                                    "3" -> outTypeLive
                                    else -> {outTypeVoD}
                                }

                                // Each model starts as incomplete and needing a match.
                                midMsModel.isNeedMatch = true
                                midMsModel.isComplete = false
                                // This is the already-incremented page number, as traced at
                                // pageIndexGlobal.
                                midMsModel.pageIndex = pageIndexGlobal
                                idResBeanList.add(midMsModel)
                            }

                            // One call delivers the whole page, after every entry has been added.
                            idListCallback?.onSuccess(idResBeanList.toList())

                        }
                        // Code 900 is handled exactly like any other non-200 code: the pool gets
                        // an empty list.
                        900 -> {
                            idResBeanList.clear()
                            idListCallback?.onSuccess(idResBeanList.toList())
                        }
                        else -> {
                            idResBeanList.clear()
                            idListCallback?.onSuccess(idResBeanList.toList())
                        }
                    }
                } else {
                    idResBeanList.clear()
                    idListCallback?.onSuccess(idResBeanList.toList())
                }
            } else {
                idResBeanList.clear()
                idListCallback?.onSuccess(idResBeanList.toList())
            }
        } else {
            idResBeanList.clear()
            idListCallback?.onSuccess(idResBeanList.toList())
        }
    }

    /**
     *
     * 获取数据列表
     * @param isCheckBox Boolean
     * @param isExcludeShort Boolean
     */
    fun getPageListData(isCheckBox: Boolean, isExcludeShort: Boolean) {

        // Stored here and read later, when the loader coroutine runs.
        isFilterShort = isExcludeShort
        // A full reload. It cancels the pool's task and the loader coroutine, and setting
        // currentJob to null makes any in-flight HTTP answer fail the job check and be dropped. It
        // then discards the pool and restarts at page 1.
        if (isCheckBox) {
            dataPoolControl?.cancelTask()
            currentJob?.cancel()
            currentJob = null
            // 分页初始化为1
            dataPoolControl = null
            pageIndexGlobal = 1

        }
        // First call only. For example, if the first call has isCheckBox true, the reset runs,
        // this block creates the pool, and the call at the next check finds a pool and does
        // nothing.
        if (loadDataNumFirst) {
            requestSDKHistoryDetailList()
            loadDataNumFirst = false
        }

        // Rebuilds the pool that the reset above discarded.
        if (isCheckBox) {
            requestSDKHistoryDetailList()
        }

        // Requests 12 items from the pool. The loader and requestSdkPoolsData supply the ids, and
        // the results come back through this callback.
        dataPoolControl?.getData(
            Integer.parseInt(
                "12",
            ),
            object : DataPoolCallback {
                override fun onSuccess(data: MutableList<out DataPoolResBean<Any, Any>>) {
                    try {
                        // Copies the pool's list so that the posted value is separate from the
                        // list the pool passed in. An empty result posts nothing.
                        val listBean = data.toMutableList()
                        if (listBean.isNotEmpty()) {
                            listBean.forEach {
                                // Every delivered item reaches observers with outType cleared.
                                it.outType = null
                            }
                            _historyDetailSDKListData.postValue(listBean)
                        }

                    } catch (ee: Throwable) {
                        ee.printStackTrace()
                        LogUtils.d(TAG, "Throwable #### 数据池：  ${ee.printStackTrace()}")
                    }
                }

                // Pool failures share the error LiveData with id-request failures.
                override fun onFailed(errorCode: Int, errorMsg: String) {
                    _historyDetailSDKError.postValue(
                        RecordDataVoSDKResponseErrorModel(
                            code = errorCode,
                            message = " 历史：$errorMsg"
                        )
                    )
                }
            },
        )
    }


    /**
     * Sends the id-list request only when RecordHttpManager reports a logged-in user. Otherwise it
     * returns without calling callback. The form carries recommendType, reqNum, sourceTypes,
     * pageNum and isExcludeShortVideo, and the headers carry clientId and appId. A network failure
     * becomes onFailed with code -1.
     */
    fun requestListMids(
        recommendType: Int? = 6,
        reqNum: String? = "12",
        sourceTypes: String? = "ONDEMAND,LIVEMATCH,LIVEBRIADCAST",
        pageNum: String? = "1",
        channelId: String? = "",
        isExcludeShortVideo: Boolean? = true,
        callback: HttpCallback<PersonHistoryMidsModel>
    ) {
        if (RecordHttpManager.getInstance().isLogin()) {
            val userInfo: String? = RecordHttpManager.getInstance().userInfo
            val userId: String? = RecordHttpManager.getInstance().getUserId()
            val sign: String? = RecordHttpManager.getInstance().sign
            val userShortToken: String? = RecordHttpManager.getInstance().getUserShortToken()
            val userLongToken: String? = RecordHttpManager.getInstance().getUserLongToken()
            val clientId = RecordHttpManager.getInstance().clientId
            // The URL passed to formBody is this value with "/recommend/v2/data-list" appended.
            val message = CDNConfig.generateHost(
                API.Domain.RECORDS_HC_SERVER_MIDS,
                "/recommend/v2/data-list"
            )
            val headers = HashMap<String, String?>()
            headers["clientId"] = clientId
            headers["appId"] = "lordarelTV"
            val formBody = FormBody.Builder()
            // Any exception while adding fields is caught and printed, and the request still goes
            // out with whatever fields were added before it.
            try {
                // A null recommendType falls back to "6".
                formBody.add("recommendType", (recommendType?.toString() ?: "6"))
                formBody.add("reqNum", reqNum)
                formBody.add("sourceTypes", sourceTypes)
                formBody.add("pageNum", pageNum)
                // Boolean?.toString() sends a null flag as the text "null".
                formBody.add("isExcludeShortVideo", isExcludeShortVideo.toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            HttpManager.getInstance().api(message)
                .formBody(
                    message + "/recommend/v2/data-list",
                    headers,
                    formBody.build(),
                    1,
                    object : NetworkManager.Callback<PersonHistoryMidsModel> {
                        override fun onSuccess(
                            networkManager: NetworkManager?,
                            networkSession: NetworkSession?,
                            tag: Int,
                            response: PersonHistoryMidsModel?
                        ) {
                            // The response may be null. requestSdkPoolsData treats null as an
                            // empty page.
                            callback.onSuccess(response)
                        }

                        override fun onFailure(
                            networkManager: NetworkManager?,
                            networkSession: NetworkSession?,
                            tag: Int,
                            e: java.lang.Exception?
                        ) {
                            // Every transport failure is reported as code -1, with the exception
                            // message appended.
                            callback.onFailed(-1, "getRecordList failed ${e?.message}")
                        }

                        override fun getResponseType(): Type {
                            return object : TypeToken<PersonHistoryMidsModel>() {}.type
                        }
                    })
        }
    }


    /**
     * Suspend variant of the same data-list query, made through the Retrofit client. It returns
     * null when no user is logged in. Otherwise it returns whatever netApi.requestHistoryMids
     * yields, after switching to the IO dispatcher.
     */
    private suspend fun oldRequestHistoryListMids(
        recommendType: Int? = 6,
        reqNum: String? = "12",
        sourceTypes: String? = "ONDEMAND,LIVEMATCH,LIVEBRIADCAST",
        pageNum: String? = "1",
        channelId: String? = "",
        isExcludeShortVideo: Boolean? = true,
    ): PersonHistoryMidsModel? {
        if (RecordHttpManager.getInstance().isLogin()) {
            val userInfo: String? = RecordHttpManager.getInstance().userInfo
            val userId: String? = RecordHttpManager.getInstance().getUserId()
            val sign: String? = RecordHttpManager.getInstance().sign
            val userShortToken: String? = RecordHttpManager.getInstance().getUserShortToken()
            val userLongToken: String? = RecordHttpManager.getInstance().getUserLongToken()
            val clientId = RecordHttpManager.getInstance().clientId
            val message = CDNConfig.generateHost(
                API.Domain.RECORDS_HC_SERVER_MIDS,
                "/recommend/v2/data-list"
            )
            // 凭据只记录是否存在，不输出内容
            LogUtils.d(TAG, "请求接口 userInfo::: ${if (userInfo.isNullOrEmpty()) "" else "***"}")
            LogUtils.d(TAG, "请求接口 userId::: $userId")
            LogUtils.d(TAG, "请求接口 sign::: ${if (sign.isNullOrEmpty()) "" else "***"}")
            LogUtils.d(TAG, "请求接口 userShortToken::: ${if (userShortToken.isNullOrEmpty()) "" else "***"}")
            LogUtils.d(TAG, "请求接口 clientId::: $clientId")

            // Only the network call runs on IO. The login check and the logging run on the
            // caller's dispatcher.
            return withContext(Dispatchers.IO) {
                PersonRetrofitClient.netApi
                    .requestHistoryMids(
                        "application/x-www-form-urlencoded",
                        userId,
                        sign,
                        userLongToken,
                        userInfo,
                        clientId,
                        "lordarelTV",
                        recommendType ?: 6,
                        reqNum,
                        sourceTypes,
                        pageNum,
                        isExcludeShortVideo == true,
                    )
            }
        } else {
            // A logged-out user gets null instead of an exception.
            return null
        }
    }

    // 图片、视频，拼接后的最终展示数据。
    private val _legoRecommendData = MutableLiveData<CollectRecommendListBean?>()
    /**
     * Set to the detail response on success. It is set to null when either request fails or the
     * final data-source uri is empty.
     */
    val legoRecommendData: LiveData<CollectRecommendListBean?> = _legoRecommendData


    /**
     * Two-step fetch. First it gets the static page config for PAGE_ID_RECORD_HISTORY. If the
     * body, the first group and the first component all pass their androidVersion checks, and the
     * group passes checkChannel, it follows the first dataSourceRequest uri through
     * getHistoryRecommendDataDetail. If a check fails or a list is empty, nothing is posted and
     * the previous value stays. Only an empty uri at the last step posts null.
     */
    fun getHistoryRecommendData() {
        // The config URL is this host followed by "/display/v3/static/" and the page id.
        val uriId = CDNConfig.generateHost(
            API.Domain.DISPLAY_SC,
            "/display/v3/static/"
        )
        val headers = HashMap<String, String>()
        headers["appId"] = "lordarelTV"
        val params = LinkedHashMap<String, String>()
        val uri = "PAGE_ID_RECORD_HISTORY"

        HttpManager.getInstance().api(uriId)
            .get(
                uriId + "/display/v3/static/" + uri, headers,
                params, object : NetworkManager.Callback<CollectRecommendGetUriBean> {
                    override fun onSuccess(
                        networkManager: NetworkManager?,
                        networkSession: NetworkSession?,
                        tag: Int,
                        response: CollectRecommendGetUriBean
                    ) {

                        // 逐级校验版本与渠道，满足条件才取推荐数据
                        val body = response.body
                        if (body != null && body.androidVersion?.check() == true) {
                            val groups = body.groups
                            if (groups.isNotEmpty()
                                && groups[0]?.androidVersion?.check() == true
                                && checkChannel(groups[0]?.channelCode)
                            ) {
                                val components = groups[0].components
                                if (components.isNotEmpty()
                                    && components[0]?.androidVersion?.check() == true
                                ) {
                                    val dataSourceRequest = components[0].dataSourceRequest
                                    if (dataSourceRequest.isNotEmpty()) {
                                        // Only the first data source is used. The cast allows a
                                        // null entry, which then counts as an empty uri.
                                        val uriBean = dataSourceRequest[0] as DataSourceRequest?
                                        val requestUri = uriBean?.uri
                                        if (!requestUri.isNullOrEmpty()) {
                                            getHistoryRecommendDataDetail(requestUri)
                                        } else {
                                            _legoRecommendData.value = null
                                        }
                                    }
                                }
                            }
                        }
                        // Logged after the checks, whatever branch they took.
                        LogUtils.d(
                            TAG,
                            "getCollectRecommendData  ##[onSuccess] ${JsonUtil.toJson(response)}"
                        )
                    }

                    override fun onFailure(
                        networkManager: NetworkManager?,
                        networkSession: NetworkSession?,
                        tag: Int,
                        e: Exception?
                    ) {
                        // A failed config request clears any recommendation already shown.
                        _legoRecommendData.value = null


                        LogUtils.d(TAG, "getCollectRecommendData  ##[onFailure] ${e?.printStackTrace()}")

                    }

                    override fun getResponseType(): Type {
                        return object : com.google.gson.reflect.TypeToken<CollectRecommendGetUriBean>() {}.type
                    }
                })
    }

    /**
     * Uses uri as the complete request URL. uriId is only passed to api() and is not part of this
     * URL. A null uri returns without posting anything.
     */
    private fun getHistoryRecommendDataDetail(uri: String?) {
        if (uri == null) {
            return
        }
        val uriId = CDNConfig.generateHost(
            API.Domain.DISPLAY_SC,
            "/display/v3/static/"
        )
        val headers = HashMap<String, String>()
        headers["appId"] = "lordarelTV"
        val params = LinkedHashMap<String, String>()

        HttpManager.getInstance().api(uriId)
            .get(
                uri, headers, params,
                object : NetworkManager.Callback<CollectRecommendListBean> {
                    override fun onSuccess(
                        networkManager: NetworkManager?,
                        networkSession: NetworkSession?,
                        tag: Int,
                        response: CollectRecommendListBean
                    ) {
                        LogUtils.e(
                            TAG,
                            "getHistoryRecommendDataDetail  ##[onSuccess] ${JsonUtil.toJson(response)}"
                        )
                        // The detail response is published unchanged, as the final recommendation
                        // data.
                        _legoRecommendData.value = response
                    }

                    override fun onFailure(
                        networkManager: NetworkManager?,
                        networkSession: NetworkSession?,
                        tag: Int,
                        e: Exception?
                    ) {
                        // Failure clears the block, as it does in the config step.
                        _legoRecommendData.value = null
                        LogUtils.e(
                            TAG,
                            "getHistoryRecommendDataDetail  ##[onFailure] ${e?.printStackTrace()}"
                        )
                    }

                    override fun getResponseType(): Type {
                        return object : com.google.gson.reflect.TypeToken<CollectRecommendListBean>() {}.type
                    }
                })
    }


    /**
     * 删除历史
     */
    fun deleteHistory(bodyBean: RecordHCDeleteBean) {

        // This unmodified JSON is what gets sent.
        val strResult = GsonUtil.objToJson(bodyBean)

        // The backslash-stripped copy is used only in the log line below.
        var reqBodyStr = strResult.toString()
        reqBodyStr = reqBodyStr.replace("\\", "")
        // The media type string is passed to MediaType.parse exactly as written.
        val strResultBody = RequestBody.create(
            MediaType.parse("application/json; Accept: application/json"),
            strResult
        )


        Log.d("RecordPage", "[deleteHistory] item data:  ${reqBodyStr}")
        Log.d(
            "RecordPage",
            "[deleteHistory] UserPhone:  ${RecordHttpManager.getInstance().userPhone}"
        )
        // viewModelScope launches on the main dispatcher. flowOn moves only the flow block,
        // meaning the network call and its log, to IO. catch and collect run back on main, which
        // is why they can set .value directly.
        viewModelScope.launch {
            flow {
                // Each credential comes from RecordHttpManager first, then from the account
                // provider, and finally defaults to an empty string.
                val result = PersonRetrofitClient.getAddDeleteNetApi().deleteHistoryRecord(
                    RecordHttpManager.getInstance().getUserId() ?: iAccountProvider?.getUserId()
                    ?: "",
                    RecordHttpManager.getInstance().getUserPhone()
                        ?: iAccountProvider?.getUserPhone() ?: "",
                    RecordHttpManager.getInstance().getSign() ?: iAccountProvider?.getSign() ?: "",
                    RecordHttpManager.getInstance().getUserShortToken()
                        ?: iAccountProvider?.getMiGuToken() ?: "",
                    RecordHttpManager.getInstance().getUserInfo() ?: iAccountProvider?.getUserInfo()
                    ?: "",
                    RecordHttpManager.getInstance().getClientId() ?: iAccountProvider?.getClientId()
                    ?: "",
                    "lordarelTV",
                    "application/json",
                    strResultBody
                )

                Log.d(
                    "RecordPage",
                    "[deleteHistory] deleteHistory item data:  ${result.resultDesc}"
                )
                // One call emits one result, so collect runs at most once for each delete.
                emit(result)
            }.flowOn(Dispatchers.IO).catch { e ->
                Log.d("RecordPage", "his_delete [fail]:  ${e.printStackTrace()}")
                // A failed delete posts null, which lets observers tell it apart from a server
                // result.
                _deleteState.value = null
                e.printStackTrace()
            }.collect { result ->
                Log.d(
                    "RecordPage",
                    "[deleteHistory] deleteHistory item data2:  ${JsonUtil.toJson(result)}"
                )
                // The server's result is posted as-is. Its resultDesc is logged above, but its
                // contents are not checked here.
                _deleteState.value = result
            }
        }
    }

    /**
     * Adds nothing to the base behaviour. Coroutines in viewModelScope are cancelled by the
     * ViewModel framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
