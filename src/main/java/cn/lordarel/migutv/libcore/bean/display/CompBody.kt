/*
 * Holds everything one display component needs: its identity, type and style, item list, paging
 * counts, group and component position, session id, and attached data such as basic data, view
 * lists, ad info and a short-video list. The primary constructor carries every field. The three
 * secondary constructors build instances for callers that know only some values, filling id, name,
 * extraData, totalPage and totalCount with empty strings or null. Exposure objects, dataIndex and
 * tabPosition live in the class body and are set after construction.
 */
package cn.lordarel.migutv.libcore.bean.display

import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libcore.bean.vms.AllViewListBean
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean

/**
 * Equality, hashCode, toString and copy cover only the primary-constructor properties, var ones
 * included, so reassigning a field such as data or focusIndex changes the hash.
 */
data class CompBody(
    val id: String,
    val name: String,
    var compType: String,
    var compStyle: String,
    var extraData: Any?,
    var data: List<CompData>?,
    /**
     * 分页的时候需要这个字段
     */
    val totalPage: String,
    val totalCount: String,
    /**
     * 群组的index
     */
    val localGroupIndex: Int,
    /**
     * comp的index
     */
    val localCompIndex: Int,
    /**
     * 流水号
     */
    val localSessionId: String,

    var localGroupExtra: Any?,
    var pageId: String,
    var groupId: String,
    val compId: String,
    var isLastOne: Boolean = false,
    var pageName: String = "",
    // 影视zong内显示的text
    var yingshizongShowTv: String? = "",
    var localBasicDataBean: BasicDataBean? = null,
    var localAllViewListBean: AllViewListBean? = null,
    var localAdInfo: AdInfo? = null,
    var mgdbId: String = "",
    var programId: String = "",
    var isCompFresh: Boolean = false,
    var dataSourceRequest: List<DataSourceRequest>? = null,
    /**
     * 是否是一个页面的第一个comp
     */
    var isFirstComp: Boolean = false,
    /**
     * 切片视频需要的列表
     */
    var shortVideoList: ArrayList<ShortVideoData>? = null,
    /**
     * 获取焦点的位置
     */
    var focusIndex: Int = 0,
    var curIndex: Int? = 0,
    var autoRefreshInterval: Int? = 6,
) {
    /**
     * Because these are declared in the body, they take no part in equals, and copy() returns an
     * instance where all three are null again.
     */
    var compExpose: CompExpose? = null
    var groupExpose: GroupExpose? = null
    var pageExpose: PageExpose? = null
    /**
     * Minimal constructor. Both indexes become 0, the session, group and component ids become
     * empty strings, and every defaulted field keeps its default, for example autoRefreshInterval
     * 6 and focusIndex 0.
     */
    constructor(
        compType: String,
        compStyle: String,
        pageId: String,
        data: List<CompData>?,
    ) : this(
        id = "",
        name = "",
        compType = compType,
        compStyle = compStyle,
        data = data,
        extraData = null,
        totalPage = "",
        totalCount = "",
        localGroupIndex = 0,
        localCompIndex = 0,
        localSessionId = "",
        localGroupExtra = null,
        pageId = pageId,
        groupId = "",
        compId = "",
    )
    /**
     * Both start at 0 and, like the exposure fields, fall back to 0 in a copy() result.
     */
    var dataIndex: Int = 0
    var tabPosition: Int = 0

    /**
     * Variant that also takes ad info and data-source requests. Without an interval argument,
     * autoRefreshInterval keeps its default of 6.
     */
    constructor(
        pageId: String,
        groupId: String,
        compId: String,
        compType: String,
        compStyle: String,
        data: List<CompData>?,
        localGroupIndex: Int,
        localCompIndex: Int,
        localSessionId: String,
        localGroupExtra: Any?,
        yingshizongShowTv: String,
        adInfo: AdInfo?,
        dataSourceRequest: List<DataSourceRequest>?
    ) : this(
        id = "",
        name = "",
        compType = compType,
        compStyle = compStyle,
        data = data,
        extraData = null,
        totalPage = "",
        totalCount = "",
        localGroupIndex = localGroupIndex,
        localCompIndex = localCompIndex,
        localSessionId = localSessionId,
        localGroupExtra = localGroupExtra,
        pageId = pageId,
        groupId = groupId,
        compId = compId,
        yingshizongShowTv = yingshizongShowTv,
        localAdInfo = adInfo,
        dataSourceRequest = dataSourceRequest
    )

    /**
     * Same as the previous variant, but autoInterval is passed straight through, so a null
     * argument stores null instead of the default 6.
     */
    constructor(
        pageId: String,
        groupId: String,
        compId: String,
        compType: String,
        compStyle: String,
        data: List<CompData>?,
        localGroupIndex: Int,
        localCompIndex: Int,
        localSessionId: String,
        localGroupExtra: Any?,
        yingshizongShowTv: String,
        adInfo: AdInfo?,
        dataSourceRequest: List<DataSourceRequest>?,
        autoInterval: Int?
    ) : this(
        id = "",
        name = "",
        compType = compType,
        compStyle = compStyle,
        data = data,
        extraData = null,
        totalPage = "",
        totalCount = "",
        localGroupIndex = localGroupIndex,
        localCompIndex = localCompIndex,
        localSessionId = localSessionId,
        localGroupExtra = localGroupExtra,
        pageId = pageId,
        groupId = groupId,
        compId = compId,
        yingshizongShowTv = yingshizongShowTv,
        localAdInfo = adInfo,
        dataSourceRequest = dataSourceRequest,
        autoRefreshInterval = autoInterval,
    )
}
