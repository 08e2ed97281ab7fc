/*
 * Holds the playback details of one program as a mutable bean: play URL and rate list, trial and
 * pricing rules, ticket and expiry data, and titles and images. Callers fill it through setters
 * and read it through getters. It implements Parcelable. writeToParcel writes a fixed subset of
 * the fields in one sequence, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. Fields outside the subset come back at their Java defaults. setRateName
 * trims the stored rate name to its first word, isTrial derives a flag from urlType, and
 * convertBean builds a new instance holding a chosen subset of fields.
 */
package com.valrerex.foundation.data.worldcup;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field defaults to zero, false or null, except explanationList and commentaryList, which
 * start as empty lists. Setters store what they are given without checks, so null passes straight
 * through; setRateName is the only setter that alters the value.
 */
public class VideoDetailData implements Parcelable {
    /**
     * The fields from hasAudio down to suitMultiViewDesc are not written by writeToParcel, so an
     * instance rebuilt from a Parcel has them all false, zero or null.
     */
    private boolean hasAudio;           //是否有音效
    private boolean needAuth;           //播放前是否需要鉴权
    /**
     * This numeric duration is separate from the string contentTime further down; each is set on
     * its own, and nothing in the class keeps them in step.
     */
    private long duration;              //	节目总时长
    private boolean suitAvs2;           //判断播放节目是否适应AVS2
    private String cutVideo;            //是否可以剪辑
    private String shareTitle;           // 分享 title
    private String mediaType;           // 媒体类型
    private String usageCode;           // 播放所需权限
    private String nodeId;              // 节点id
    private String contName;            // 媒体资源片名
    private String assertId;            // 媒体资源Id
    private int copyrightType;          // 版权类型
    private boolean suitMultiView;           //判断播放节目是否适应多视角
    private String suitAvs2Desc;        // 适应AVS2描述
    private String suitMultiViewDesc;    //适应多视角描述

    public boolean isNeedClothHat() {
        return needClothHat;
    }

    public void setNeedClothHat(boolean needClothHat) {
        this.needClothHat = needClothHat;
    }

    public String getPreRecord() {
        return preRecord;
    }

    public void setPreRecord(String preRecord) {
        this.preRecord = preRecord;
    }

    public String getShortVideoImg() {
        return shortVideoImg;
    }

    public void setShortVideoImg(String shortVideoImg) {
        this.shortVideoImg = shortVideoImg;
    }

    public String getShortVideoViceTitle() {
        return shortVideoViceTitle;
    }

    public void setShortVideoViceTitle(String shortVideoViceFrame) {
        this.shortVideoViceTitle = shortVideoViceFrame;
    }

    public String getShortVideoTitle() {
        return shortVideoTitle;
    }

    public void setShortVideoTitle(String shortVideoTitle) {
        this.shortVideoTitle = shortVideoTitle;
    }

    /**
     * All five of these fields travel through the parcel near the end of the sequence. convertBean
     * copies the three short-video strings but leaves preRecord and needClothHat at their defaults
     * in the copy.
     */
    private String shortVideoImg;       //小花絮图片
    private String preRecord;          //是否专题（0:否，1：是,2:看点转播）
    private String shortVideoTitle;     //小花絮标题
    private String shortVideoViceTitle; //小花絮副标题
    private boolean needClothHat;        //用于判断本媒资在5G手机端是否需要显示头戴设备标签

    public boolean isNoPlayDataBasicId() {
        return noPlayDataBasicId;
    }

    public void setNoPlayDataBasicId(boolean noPlayDataBasicId) {
        this.noPlayDataBasicId = noPlayDataBasicId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    /**
     * From needCharge down to serviceTime, every field except selectItemPosition is written to and
     * read from the parcel. videoCoding, isAdvert and the toast and reason strings below are not.
     */
    private boolean needCharge;
    private String pageId;                      //进入播放页的类别标识，0 详情页 1 栏目页
    private String contentTime;                 //节目总时长
    private String padImg;                      //pad 高清图
    private String mgdbId;                      //节目mgdbid
    private long startTime;                     //开始时间
    private long endTime;                      //结束时间
    private String rateType;                    //码流类型
    private String rateName;                    //码流名称
    /**
     * Written with writeStringList and read with createStringArrayList, so the rebuilt instance
     * gets a new list of the same strings, or null if null was written.
     */
    private List<String> preUrls;               //预缓冲url地址
    private String message;                     //消息
    private String code;                        //编码
    private String cpName;                      //提供商
    private String programImgUrl;               //虚拟主体的图片地址
    private String isPay;                       //是否支持付费,Y 支持，N 不支持
    private String chargeRate;                  //支持码率
    private boolean noShowSeekbar;               //不显示进度条
    private String clearName;                   //官方清晰度文案
    private boolean clearCharge;                 //官方调清晰度
    private int ticketType;                     //赠票还是购票    21 赠票 31 购票
    private long expireStartTime;               //有效时间(开始时间)
    private long expireEndTime;                 //有效时间(结束时间)
    private long expire;                        //有效期
    private int expireType;                     //有效期类型
    private String channelName;                    //渠道
    private String goodsId;                     //商品ID
    private int needTicket;                  //是否去购票
    private int ticketNumber;                    //赠票/购票 数量
    private int midouNumber;                     //钻石/米豆数
    private int midouOrMizuan;                   //钻石还是米豆
    private String goodsType;                   //商品类型
    private String payTrailWatch;               //付费走马灯支持的码率档'
    private long payTrailWatchTime;             //付费后走马灯时长
    private String loginWatchSwitch;            //登录后看开关
    private long contentFreeLong;               //节目整集试看时长
    private String mountId;                     //挂载ID(没有就用节目ID代替)
    private long freeLong;                 //免费时长（秒）
    private boolean isAlbum;                     //整集或分集 (true为整集false为分集)
    private String priceType;                   //计费方式,trial = 用户试看,需要生成免费时间段给客户端
    private String realPrice;                   //实际价格
    private String chargeType;                 //计费类型,可看次数
    private boolean isLive;                    // 是否直播
    private String quality;                     // 码率名称
    private long currentPlayTime;               // 该url 播放进度
    private String url;                         //播放地址
    /**
     * After unparceling, this is always a non-null list, because the Parcel constructor creates it
     * before filling it.
     */
    private List<RatesEntity> rates;            //码流列表
    private String id;                          //分发单元编号
    private String type;                        // 分发单元类型
    private String title;                       //主标题
    private String subTitle;                   //副标题
    private String publisherName;               // 发布者名称
    private String publicherId;                 // 发布者id
    private String randomCode;                  // 上报所需随机值参数
    private String bgTitle;                     // 全屏广告 轮询文案 ，新版本
    /**
     * serverTime and serviceTime are two separate fields and both are parceled. convertBean fills
     * both of the copy's fields from serviceTime, so the copy ends up with the two equal.
     */
    private long serverTime;                    // 服务器时间（点播是开始播放时间，直播是当前播放时间）
    /**
     * Parceled as a typed list, which requires the Trailer type to be Parcelable with its own
     * CREATOR for createTypedArrayList to rebuild the elements.
     */
    private List<BaseVideoInfoData.Trailer> trailers;              // 走马灯数组（直播起播地址，点播来进行设置）
    /**
     * The empty-list initializer means a bean from the no-argument constructor returns a non-null
     * list until a setter or the parcel replaces it. The setter still accepts null.
     */
    private List<BaseVideoInfoData.ExplanationList> explanationList = new ArrayList<>();//多解
    private List<BaseVideoInfoData.CommentaryList> commentaryList = new ArrayList<>();//多解说
    private String pricingStage;//计价阶段  只要值为 CSLStage 就是 计时前
    private String activityType;
    /**
     * Not parceled and not copied by convertBean, so the value lives only on the instance where it
     * was set.
     */
    private int selectItemPosition;
    private long serviceTime;   //服务器时间
    private String videoCoding;     //MPEG2 MPEG4 H264
    private String isAdvert;     //是否有广告

    /**
     * Like videoCoding and isAdvert, the toast, playLengths, reason, hdToast and hdReason strings
     * are left out of the parcel, so they are null on a rebuilt instance.
     */
    private String toast;
    private String playLengths;     //可播放分片数
    private String reason;
    private String hdToast;
    private String hdReason;

    public String getVideoCoding() {
        return videoCoding;
    }

    public void setVideoCoding(String videoCoding) {
        this.videoCoding = videoCoding;
    }

    public String getIsAdvert() {
        return isAdvert;
    }

    public void setIsAdvert(String isAdvert) {
        this.isAdvert = isAdvert;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getPlayLengths() {
        return playLengths;
    }

    public void setPlayLengths(String playLengths) {
        this.playLengths = playLengths;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHdToast() {
        return hdToast;
    }

    public void setHdToast(String hdToast) {
        this.hdToast = hdToast;
    }

    public String getHdReason() {
        return hdReason;
    }

    public void setHdReason(String hdReason) {
        this.hdReason = hdReason;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setSuitAvs2(boolean suitAvs2) {
        this.suitAvs2 = suitAvs2;
    }

    public boolean isSuitAvs2() {
        return suitAvs2;
    }


    public boolean isSuitMultiView() {
        return suitMultiView;
    }

    public void setSuitMultiView(boolean suitMultiView) {
        this.suitMultiView = suitMultiView;
    }

    public String getSuitAvs2Desc() {
        return suitAvs2Desc;
    }

    public void setSuitAvs2Desc(String suitAvs2Desc) {
        this.suitAvs2Desc = suitAvs2Desc;
    }

    public String getSuitMultiViewDesc() {
        return suitMultiViewDesc;
    }

    public void setSuitMultiViewDesc(String suitMultiViewDesc) {
        this.suitMultiViewDesc = suitMultiViewDesc;
    }

    public String getCutVideo() {
        return cutVideo;
    }

    public void setCutVideo(String cutVideo) {
        this.cutVideo = cutVideo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setUsageCode(String usageCode) {
        this.usageCode = usageCode;
    }

    public String getUsageCode() {
        return usageCode;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public String getContName() {
        return contName;
    }

    public void setAssertId(String assertId) {
        this.assertId = assertId;
    }

    public String getAssertId() {
        return assertId;
    }

    public void setCopyrightType(int copyrightType) {
        this.copyrightType = copyrightType;
    }

    public int getCopyrightType() {
        return copyrightType;
    }



    public boolean isNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(boolean needCharge) {
        this.needCharge = needCharge;
    }
    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }




    public String getContentTime() {
        return contentTime;
    }

    public void setContentTime(String contentTime) {
        this.contentTime = contentTime;
    }

    public String getPadImg() {
        return padImg;
    }

    public void setPadImg(String padImg) {
        this.padImg = padImg;
    }


    public String getMgdbId() {
        return mgdbId;
    }

    public void setMgdbId(String mgdbId) {
        this.mgdbId = mgdbId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateName() {
        return rateName;
    }

    /**
     * Stores the raw value first, so that null, empty or unsplittable input stays exactly as
     * given. It then replaces the value with the text before the first space when that text is not
     * empty.
     */
    public void setRateName(String rateName) {
        this.rateName = rateName;

        try {
            //数据库的RateName字段格式为"RateName":"标清 SD", 这样会导致客户端码流显示错误
            if (!TextUtils.isEmpty(rateName)) {
                // split drops trailing empty strings. "标清 SD" gives ["标清","SD"], and "标清" is kept.
                // " SD" gives ["","SD"]; the empty first part fails the check below and " SD"
                // stays. "   " gives an empty array, so reading split[0] throws.
                String[] split = rateName.split(" ");
                if (split[0] != null && !TextUtils.isEmpty(split[0])) {
                    this.rateName = split[0];
                }
            }
        } catch (Exception e) {
            // An empty split result ends up here. The stack trace is printed and rateName keeps
            // the raw value stored before the try.
            e.printStackTrace();
        }
    }

    public List<String> getPreUrls() {
        return preUrls;
    }

    public void setPreUrls(List<String> preUrls) {
        this.preUrls = preUrls;
    }

    public String getMessage() {
        return message;

    }

    public void setMessage(String message) {

        this.message = message;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getCode() {
        return code;

    }

    public void setCode(String code) {

        this.code = code;
    }

    public String getProgramImgUrl() {
        return programImgUrl;
    }

    public void setProgramImgUrl(String programImgUrl) {
        this.programImgUrl = programImgUrl;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getChargeRate() {
        return chargeRate;

    }

    public void setChargeRate(String chargeRate) {

        this.chargeRate = chargeRate;
    }


    public boolean isNoShowSeekbar() {
        return noShowSeekbar;
    }

    public void setNoShowSeekbar(boolean noShowSeekbar) {
        this.noShowSeekbar = noShowSeekbar;
    }

    public String getClearName() {
        return clearName;
    }

    public void setClearName(String clearName) {
        this.clearName = clearName;
    }

    public boolean isClearCharge() {
        return clearCharge;
    }

    public void setClearCharge(boolean clearCharge) {
        this.clearCharge = clearCharge;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getExpireType() {
        return expireType;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public long getExpireStartTime() {
        return expireStartTime;
    }

    public void setExpireStartTime(long expireStartTime) {
        this.expireStartTime = expireStartTime;
    }

    public long getExpireEndTime() {
        return expireEndTime;
    }

    public void setExpireEndTime(long expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getNeedTicket() {
        return needTicket;
    }

    public void setNeedTicket(int needTicket) {
        this.needTicket = needTicket;
    }

    public int getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(int ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public int getMidouNumber() {
        return midouNumber;
    }

    public void setMidouNumber(int midouNumber) {
        this.midouNumber = midouNumber;
    }

    public int getMidouOrMizuan() {
        return midouOrMizuan;
    }

    public void setMidouOrMizuan(int midouOrMizuan) {
        this.midouOrMizuan = midouOrMizuan;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPayTrailWatch() {
        return payTrailWatch;
    }

    public void setPayTrailWatch(String payTrailWatch) {
        this.payTrailWatch = payTrailWatch;
    }

    public long getPayTrailWatchTime() {
        return payTrailWatchTime;
    }

    public void setPayTrailWatchTime(long payTrailWatchTime) {
        this.payTrailWatchTime = payTrailWatchTime;
    }

    public String getLoginWatchSwitch() {
        return loginWatchSwitch;
    }

    public void setLoginWatchSwitch(String loginWatchSwitch) {
        this.loginWatchSwitch = loginWatchSwitch;
    }

    public long getContentFreeLong() {
        return contentFreeLong;
    }

    public void setContentFreeLong(long contentFreeLong) {
        this.contentFreeLong = contentFreeLong;
    }

    public String getMountId() {
        return mountId;
    }

    public void setMountId(String mountId) {
        this.mountId = mountId;
    }

    public long getFreeLong() {
        return freeLong;
    }

    public void setFreeLong(long freeLong) {
        this.freeLong = freeLong;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }
    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public long getCurrentPlayTime() {
        return currentPlayTime;
    }

    public void setCurrentPlayTime(long currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<RatesEntity> getRates() {
        return rates;
    }

    public void setRates(List<RatesEntity> rates) {
        this.rates = rates;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublicherId() {
        return publicherId;
    }

    public void setPublicherId(String publicherId) {
        this.publicherId = publicherId;
    }
    public boolean isLive() {
        return isLive;
    }
    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getBgTitle() {
        return bgTitle;
    }

    public void setBgTitle(String bgTitle) {
        this.bgTitle = bgTitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public List<BaseVideoInfoData.Trailer> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<BaseVideoInfoData.Trailer> trailers) {
        this.trailers = trailers;
    }

    /**
     * Returns the live list; after the no-argument constructor, it is the empty list from the
     * field initializer.
     */
    public List<BaseVideoInfoData.ExplanationList> getExplanationList() {
        return explanationList;
    }

    public void setExplanationList(List<BaseVideoInfoData.ExplanationList> explanationList) {
        this.explanationList = explanationList;
    }

    public List<BaseVideoInfoData.CommentaryList> getCommentaryList() {
        return commentaryList;
    }

    public void setCommentaryList(List<BaseVideoInfoData.CommentaryList> commentaryList) {
        this.commentaryList = commentaryList;
    }
    /**
     * Tests urlType, not priceType, against "trial". TextUtils.equals returns false when only one
     * side is null, so an unset urlType counts as not trial.
     */
    public boolean isTrial() {
        return TextUtils.equals(urlType, "trial");
    }
    public String getPricingStage() {
        return pricingStage;
    }

    public void setPricingStage(String pricingStage) {
        this.pricingStage = pricingStage;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }


    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling. createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<VideoDetailData> CREATOR = new Creator<VideoDetailData>() {

        public VideoDetailData createFromParcel(Parcel source) {
            return new VideoDetailData(source);
        }

        public VideoDetailData[] newArray(int size) {
            return new VideoDetailData[size];
        }
    };
    /**
     * The only value that makes isTrial return true is "trial". Although declared here, this field
     * is parceled right after needCharge.
     */
    private String urlType;             //是否是试看
    private String payType;             //付费类型
    private boolean noPlayDataBasicId;


    /**
     * Parcel values carry no names, so this constructor must read in exactly the order
     * writeToParcel writes. Adding, removing or reordering a field on only one side shifts every
     * later read onto the wrong value, or onto the wrong type.
     */
    protected VideoDetailData(Parcel in) {
        this.bgTitle = in.readString();
        this.startTime = in.readLong();
        this.serverTime = in.readLong();
        this.trailers = in.createTypedArrayList(BaseVideoInfoData.Trailer.CREATOR);
        this.currentPlayTime = in.readLong();
        this.url = in.readString();
        // readList appends into an existing list instead of returning one, so a fresh list is
        // created first; rates is therefore non-null after this constructor.
        this.rates = new ArrayList<RatesEntity>();
        in.readList(this.rates, RatesEntity.class.getClassLoader());
        this.id = in.readString();
        this.type = in.readString();
        this.endTime = in.readLong();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.publisherName = in.readString();
        this.publicherId = in.readString();
        this.quality = in.readString();
        this.randomCode = in.readString();
        this.isLive = in.readByte() != 0;
        this.chargeType = in.readString();
        this.priceType = in.readString();
        this.realPrice = in.readString();
        this.isAlbum = in.readByte() != 0;
        this.freeLong = in.readLong();
        this.mountId = in.readString();
        this.loginWatchSwitch = in.readString();
        this.contentFreeLong = in.readLong();
        this.payTrailWatch = in.readString();
        this.payTrailWatchTime = in.readLong();
        this.goodsType = in.readString();
        this.midouOrMizuan = in.readInt();
        this.needTicket = in.readInt();
        this.ticketNumber = in.readInt();
        this.midouNumber = in.readInt();
        this.goodsId = in.readString();
        this.channelName = in.readString();
        this.expireType = in.readInt();
        this.expire = in.readLong();
        this.expireStartTime = in.readLong();
        this.expireEndTime = in.readLong();
        this.ticketType = in.readInt();
        this.clearCharge = in.readByte() != 0;
        this.clearName = in.readString();
        this.noShowSeekbar = in.readByte() != 0;
        this.chargeRate = in.readString();
        this.isPay = in.readString();
        this.programImgUrl = in.readString();
        this.code = in.readString();
        this.cpName = in.readString();
        this.message = in.readString();
        this.preUrls = in.createStringArrayList();
        this.rateType = in.readString();
        // Assigned directly, so setRateName's first-word trimming does not run on this path. The
        // value is whatever string was written, which is already trimmed if it was set through
        // setRateName.
        this.rateName = in.readString();
        this.mgdbId = in.readString();
        this.padImg = in.readString();
        this.contentTime = in.readString();
        this.pageId = in.readString();
        this.needCharge = in.readByte() != 0;
        this.urlType = in.readString();
        this.payType = in.readString();
        this.pricingStage = in.readString();
        this.activityType = in.readString();
        this.shortVideoTitle = in.readString();
        this.shortVideoImg = in.readString();
        this.preRecord = in.readString();
        this.shortVideoViceTitle = in.readString();
        this.noPlayDataBasicId = in.readByte() != 0;
        this.serviceTime = in.readLong();
        this.needClothHat = in.readByte() != 0;
        // These replace the empty lists from the field initializers with whatever the parcel
        // holds. They are read last because writeToParcel writes them last.
        this.explanationList = in.createTypedArrayList(BaseVideoInfoData.ExplanationList.CREATOR);
        this.commentaryList = in.createTypedArrayList(BaseVideoInfoData.CommentaryList.CREATOR);


    }

    /**
     * Used to build the bean through setters. Only the two list initializers run here, giving
     * empty explanation and commentary lists and defaults everywhere else.
     */
    public VideoDetailData() {

    }

    /**
     * Writes the parceled subset in the order the Parcel constructor reads it, so a new field must
     * go at the same position on both sides. Booleans go out as one byte, 1 or 0, and are read
     * back as true for any nonzero byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgTitle);
        dest.writeLong(this.startTime);
        dest.writeLong(this.serverTime);
        dest.writeTypedList(this.trailers);
        dest.writeLong(this.currentPlayTime);
        dest.writeString(this.url);
        // rates uses the generic writeList, which tags each element with its type so that readList
        // can rebuild it using RatesEntity's class loader.
        dest.writeList(this.rates);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeLong(this.endTime);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.publisherName);
        dest.writeString(this.publicherId);
        dest.writeString(this.quality);
        dest.writeString(this.randomCode);
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.chargeType);
        dest.writeString(this.priceType);
        dest.writeString(this.realPrice);
        dest.writeByte(this.isAlbum ? (byte) 1 : (byte) 0);
        dest.writeLong(this.freeLong);
        dest.writeString(this.mountId);
        dest.writeString(this.loginWatchSwitch);
        dest.writeLong(this.contentFreeLong);
        dest.writeString(this.payTrailWatch);
        dest.writeLong(this.payTrailWatchTime);
        dest.writeString(this.goodsType);
        dest.writeInt(this.midouOrMizuan);
        dest.writeInt(this.needTicket);
        dest.writeInt(this.ticketNumber);
        dest.writeInt(this.midouNumber);
        dest.writeString(this.goodsId);
        dest.writeString(this.channelName);
        dest.writeInt(this.expireType);
        dest.writeLong(this.expire);
        dest.writeLong(this.expireStartTime);
        dest.writeLong(this.expireEndTime);
        dest.writeInt(this.ticketType);
        dest.writeByte(this.clearCharge ? (byte) 1 : (byte) 0);
        dest.writeString(this.clearName);
        dest.writeByte(this.noShowSeekbar ? (byte) 1 : (byte) 0);
        dest.writeString(this.chargeRate);
        dest.writeString(this.isPay);
        dest.writeString(this.programImgUrl);
        dest.writeString(this.code);
        dest.writeString(this.cpName);
        dest.writeString(this.message);
        dest.writeStringList(this.preUrls);
        dest.writeString(this.rateType);
        dest.writeString(this.rateName);
        dest.writeString(this.mgdbId);
        dest.writeString(this.padImg);
        dest.writeString(this.contentTime);
        dest.writeString(this.pageId);
        dest.writeByte(this.needCharge ? (byte) 1 : (byte) 0);
        dest.writeString(this.urlType);
        dest.writeString(this.payType);
        dest.writeString(this.pricingStage);
        dest.writeString(this.activityType);
        dest.writeString(this.shortVideoTitle);
        dest.writeString(this.shortVideoImg);
        dest.writeString(this.preRecord);
        dest.writeString(this.shortVideoViceTitle);
        dest.writeByte(this.noPlayDataBasicId ? (byte) 1 : (byte) 0);
        dest.writeLong(this.serviceTime);
        dest.writeByte(this.needClothHat ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.explanationList);
        dest.writeTypedList(this.commentaryList);

    }

    /**
     * Returns a new instance carrying titles, images, times, page and pricing-stage data and the
     * three lists. Payment, ticket, URL and rate fields stay at their defaults. The lists are the
     * same objects as this bean's, so a change through either instance shows in both.
     */
    public VideoDetailData convertBean(){
        VideoDetailData data = new VideoDetailData();
        data.setMgdbId(this.getMgdbId());
        // The copy's serverTime is taken from this bean's serviceTime, not its serverTime. The
        // copy's serviceTime is set from the same source further down.
        data.setServerTime(this.getServiceTime());
        data.setStartTime(this.getStartTime());
        data.setEndTime(this.getEndTime());
        data.setTitle(this.getTitle());
        data.setTrailers(this.getTrailers());
        data.setPadImg(this.getPadImg());
        data.setContentTime(this.getContentTime());
        data.setSubTitle(this.getSubTitle());
        data.setProgramImgUrl(this.getProgramImgUrl());
        data.setPageId(this.getPageId());
        data.setPricingStage(this.getPricingStage());
        data.setActivityType(this.getActivityType());
        data.setShortVideoImg(this.getShortVideoImg());
        data.setShortVideoTitle(this.getShortVideoTitle());
        data.setShortVideoViceTitle(this.getShortVideoViceTitle());
        data.setNoPlayDataBasicId(this.isNoPlayDataBasicId());
        data.setServiceTime(this.getServiceTime());
        // shareTitle is the only field copied here that is not also parceled.
        data.setShareTitle(this.getShareTitle());
        data.setBgTitle(this.getBgTitle());
        data.setExplanationList(this.getExplanationList());
        data.setCommentaryList(this.getCommentaryList());
        return data;
    }
    public void setSelectItemPosition(int selectItemPosition) {
        this.selectItemPosition = selectItemPosition;
    }
    public int getSelectItemPosition() {
        return selectItemPosition;
    }
    /**
     * Returns 0 because no field is a file descriptor, the one content flag Android defines for
     * this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
