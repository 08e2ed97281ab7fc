/*
 * Holds request identifiers as public string constants, grouped by their doc comments into general
 * content, social, search, live-broadcast management, image upload and gift requests. Every value
 * is a request name ending in Request, and all but BID_CLIENT_LOG_UPLOAD start with MGDS. There is
 * no logic or state; the class only gives each name a single constant to refer to.
 */
package valrerex.cmcc.com.configuration;

/**
 * Each field is a static final String initialised with a literal, so Java treats it as a
 * compile-time constant and copies the value into every class that reads it. Changing a value
 * therefore requires recompiling those classes, not just this one. If a constant is passed to
 * DataCenterConfig.init, that method reads the asset named by the value plus .json, so for
 * BID_PLAY_URL the file would be MGDSPlayUrlRequest.json.
 */
public class ConfigBids {
    /**
     * 锁包
     */
    public static final String BID_USER_LONG_VIDEO_OFFLINE = "MGDSLongVideoOfflineRequest";
    /**
     * 动态分享链接接口
     */
    public static final String BID_CONTENT_INFO = "MGDSContentInfoRequest";
    /**
     * 直播临时播放地址接口
     */
    public static final String BID_ANCHOR_GET_PLAYURL = "MGDSAnchorGetPlayurlRequest";
    /**
     * 直播播放地址接口
     */
    public static final String BID_USER_GET_PLAYURL = "MGDSUserGetPlayurlRequest";
    /**
     * 用户信息
     */
    public static final String BID_PLAYER_INFO = "MGDSPlayerInfoRequest";
    /**
     * 全量配置
     */
    public static final String BID_PARAMS_CONFIG = "MGDSParamsConfigRequest";
    /**
     * 通用配置
     */
    public static final String BID_GENERAL_CONFIG = "MGDSGeneralConfigRequest";
    /**
     * 添加用户播放记录
     */
    public static final String BID_USER_ADD_PLAY_HISTORY = "MGDSAddUserPlayHistoryRequest";
    /**
     * 获取用户播放地址接口
     */
    public static final String BID_PLAY_URL = "MGDSPlayUrlRequest";
    /**
     * 加关注
     */
    public static final String BID_ADD_FOLLOW_USER = "MGDSAddfollowUserRequest";

    /**
     * 根据短码获取原始url
     */
    public static final String BID_GET_ORIGINURL_BY_SHORTURL = "MGDSGetOriginalUrlByShortUrlRequest";

    /**
     * 获取客户端下发规则，用于客户端校验
     */
    public static final String BID_GET_CLIENT_RULE = "MGDSGetClientRuleRequest";

    /**
     * 获取关注列表
     */
    public static final String BID_FOLLOW_LIST = "MGDSFollowListRequest";

    /**
     * 查询关注页红点闪烁屏蔽接口
     */
    public static final String BID_FOLLOW_REDPOINT = "MGDSFollowRedPointRequest";

    /**
     * 移除关注页红点
     */
    public static final String BID_REMOVE_FOLLOW_REDPOINT = "MGDSRemoveFollowRedPointRequest";

    /***
     * 感兴趣接口
     */
    public static final String BID_SHIELD = "MGDSShieldRequest";

    /**
     * 自己的作品
     */
    public static final String BID_PERSONAL_VIDEOS_SAME_ID = "MGDSPersonalVideosSameIdRequest";

    /**
     * 别人的作品
     */
    public static final String BID_PERSONAL_VIDEOS_DIFF_ID = "MGDSPersonalVideosDiffIdRequest";

    /**
     * 打点
     */
    public static final String BID_DOT_INFO = "MGDSDotInfoRequest";

    /**
     * 赛程信息勿打扰
     */
    public static final String BID_PLAYDETAIL_DISPLAY = "MGDSDisplayRequest";

    /**
     * 播放量与播放时间权益查询接口
     */
    public static final String BID_PLAY_TIMES = "MGDSPlayTimesRequest";

    /**
     * 团队列表页
     */
    public static final String BID_TEAM_DETAIL = "MGDSTeamDetailRequest";

    /**
     * 赛程赛果数据
     */
    public static final String BID_MATCHLIST_NORMAL_MATCHLIST = "MGDSMatchListRequest";

    /**
     * 获取多语言、系列赛当前版本号
     */
    public static final String BID_PUGC_MORE_LANGUAGE_SERIES_VERSION = "MGDSMoreLanguageSeriesVersionRequest";

    /**
     * 弹幕查询
     */
    public static final String BID_BARRAGE = "MGDSDanmuQueryRequest";

    /**
     * 星球搜索
     */
    public static final String BID_STAR_SEARCH = "MGDSStarSearchRequest";

    /**
     * 一搜
     */
    public static final String BID_OPEN_SEARCH = "MGDSOpenSearchRequest";

    /**
     * UIC推送订阅物
     */
    public static final String BID_SHARE_DATA = "MGDSShareDataRequest";

    /**
     * UIC点赞数据
     */
    public static final String BID_ALL_VIEW_LIST = "MGDSAllViewListRequest";

    /**
     * UIC数据编排(个人IP中心)
     */
    public static final String BID_TAB_INFO = "MGDSTabInfoRequest";

    /**
     * UIC猜的顶部tab切换
     */
    public static final String BID_BALL_TYPE_DATA = "MGDSBallTypeDataRequest";

    /**
     * 相关推荐
     */
    public static final String BID_RECOMMEND_RELATED = "MGDSRecommendVideoRequest";

    /**
     * UIC推荐信息(分区及其分区下的8元素信息)
     */
    public static final String BID_BASIC_DATA = "MGDSBasicDataRequest";

    /**
     * 任务列表
     */
    public static final String BID_TASK_LIST = "MGDSTaskListRequest";

    /**
     * V2评论
     */
    public static final String BID_V2_COMMENT = "MGDSCommentListRequest";
    /**
     * uic 关联粉丝圈
     */
    public static final String BID_UIC_RELATE_FAN_CIRCLE = "MGDSCircleRequest";

    /**
     * 日志上传
     */
    public static final String BID_CLIENT_LOG_UPLOAD = "ClientLogUploadRequest";

    /**
     * uic 推荐接口
     */
    public static final String BID_RECOMMEND = "MGDSEpisodeRecommendRequest";

    /**
     * UIC双向穿透页面信息
     */
    public static final String BID_PUSH_USER_MSG = "MGDSPushUserMsgRequest";


    /**
     * 下麦计时
     */
    public static final String BID_PUGC_CHAT_SPEECH_OPR = "MGDSChatSpeechOprRequest";


    /*************************** 主播直播相关接口 ↓ ✪w✪ ************************/
    /**
     * 获取推流地址
     */
    public static final String BID_CREATE_LIVEROOM_ID = "MGDSCreateLiveRoomRequest";

    /**
     * pugc详情页作品信息
     */
    public static final String BID_PUGC_LIVE_ROOM_INFO_ID = "MGDSPUGCLiveRoomInfoRequest";

    /**
     * pugc详情页个人信息
     */
    public static final String BID_PUGC_COM_LIVE_ROOM_INFO_ID = "MGDSPUGCComLiveRoomInfoRequest";

    /**
     * 主播开始直播
     */
    public static final String BID_PUGC_STAR_LIVE = "MGDSPUGCStartLiveRequest";

    /**
     * 获取直播间配置信息
     */
    public static final String BID_GET_LIVEROOM_CONFIG_ID = "MGDSGetLiveRoomConfigRequest";

    /**
     * 直播间当前热度值
     */
    public static final String BID_PUGC_STATIC_LIVE_ROOM_POP_NUM = "MGDSStaticLiveRoomPopNumRequest";

    /**
     * 获取直播人气值
     */
    public static final String BID_PUGC_LIVE_ROOM_POP_NUM = "MGDSLiveRoomPopNumRequest";

    /**
     * 直播间分类
     */
    public static final String BID_PUGC_QUERY_CATEGORY = "MGDSQueryCategoryRequest";

    /**
     * 直播间开关
     */
    public static final String BID_PUGC_QUERY_LIVEROOM_SWITCH = "MGDSQueryLiveroomSwitchRequest";

    /**
     * 获取用户权限
     */
    public static final String BID_PUGC_USER_ROLE_PRETRMISSIONS = "MGDSUserRolePermissionsRequest";

    /**
     * 关闭主播页直播
     */
    public static final String BID_PUGC_CLOSE_LIVE = "MGDSCloseBroadcastRequest";

    /**
     * 赛事配置信息
     */
    public static final String BID_PUGC_MATCH_BASE = "MGDSMatchBaseRequest";

    /**
     * 用户关闭或开启直播（下播页用）
     */
    public static final String BID_USER_PAUSE_RESUME = "MGDSAnchorPauseOrResumeBroadcastRequest";

    /**
     * 主播查询已开播间
     */
    public static final String BID_USER_QUERY_LIVE_ROOM = "MGDSAnchorQueryStartedLiveRoomRequest";

    /**
     * 重开直播间
     */
    public static final String BID_USER_RESTART_LIVE_ROOM = "MGDSAnchorReStartLiveRoomRequest";

    /**
     * 直播间状态同步
     */
    public static final String BID_PUGC_LIVE_ROOM_SYNC_INFO = "MGDSLiveRoomSyncInfoRequest";

    /**
     * 主播直播间管理员添加
     */
    public static final String BID_PUGC_ANCHOR_ADD_MANAGERS = "MGDSAnchorAddManagersRequest";

    /**
     * 直播间管理员移除
     */
    public static final String BID_PUGC_ANCHOR_REMOVE_MANAGERS = "MGDSAnchorRemoveManagersRequest";

    /**
     * 直播间管理员查询
     */
    public static final String BID_PUGC_ANCHOR_QUERY_MANAGERS = "MGDSAnchorQueryManagersRequest";

    /**
     * 点赞数统计查询
     */
    public static final String BID_PUGC_STATIC_FIND_LIKE_COUNT = "MGDSStaticFindLikeCountRequest";

    /**
     * 直播转点播
     */
    public static final String BID_PUGC_ANCHOR_RECORD_TO_VIDEO = "MGDSAnchorRecordToVideoRequest";

    /**
     * PUGC配置信息
     */
    public static final String BID_PUGC_CONFIG = "MGDSPugcConfigRequest";

    /**
     * 剪辑配置信息
     */
    public static final String BID_PUGC_EDIT_VOLUME_CONFIG = "MGDSEditVolumeConfigRequest";

    /**
     * 直播间禁用名单
     */
    public static final String BID_PUGC_QUERY_BAN_USER_LIST = "MGDSQueryBanUserListRequest";

    /**
     * 修改直播间管理员信息
     */
    public static final String BID_PUGC_UPDATA_LIVEROOM_ANCHOR = "MGDSUpdateLiveroomAnchorRequest";

    /*************************** 主播上传返回图片地址 ↓ ✪w✪ ************************/
    /**
     * 用户上传图片公用接口
     */
    public static final String BID_USER_GET_MATERIALS_AUTH = "MGDSAnchorMaterialsAuthRequest";

    /**
     * 获取id对应图片列表
     */
    public static final String BID_USER_GET_IMAGE_LIST = "MGDSAnchorGetImageListRequest";

    /**
     * 删除用户图片
     */
    public static final String BID_USER_DELETE_IMAGE = "MGDSAnchorDeleteImageRequest";

    /**
     * 根据查询条件获取推流地址列表(直播间管理界面）
     */
    public static final String BID_USER_GET_LIVE_ROOM_LIST = "MGDSPugcLiveRoomListRequest";

    /**
     * 根据查询条件获取直播权益信息
     */
    public static final String BID_USER_GET_EQUITY_ENUM_LIST = "MGDSUserGetEquityEnumListRequest";

    /**
     * 上传主播图片地址
     */
    public static final String BID_ANCHOR_UPLOAD_IMG = "MGDSAnchorUploadImgRequest";

    /**
     * 过滤分类
     */
    public static final String BID_USER_Filter_CATEGORY = "MGDSQueryFilterCategoryRequest";

    /**
     * 查询过滤分类
     */
    public static final String BID_USER_GET_Filter_CATEGORY = "MGDSGetFilterCategoryRequest";

    /**
     * 查询过滤二级源
     */
    public static final String BID_USER_GET_Filter_CATEGORY_SOURCE = "MGDSQueryFilterSourceRequest";

    /*** 砍价后赠送金币接口 */
    public static final String BID_GIFT_SEND_MY_GIFT = "MGDSGiftSendRequest";
    /*** 礼物接口 */
    public static final String BID_GIFT_INFO = "MGDSGiftInfoRequest";

}
