/*
 * Holds a play-URL response: its own code, message, ids, time stamp and HTTP message next to the
 * header state inherited from RespHeadData, plus a body object that everything else reads from.
 * Nearly all accessors walk a chain that starts at the body inside a single try block and catch
 * NullPointerException, so a missing level gives a default ("" for text, false, 0, or null for
 * objects and lists) instead of throwing. A few accessors do more: they parse numbers from
 * strings, fall back to "LIVE" for the player type, or find the rate type by matching against the
 * media file list. getRatesCommon and getRates4K copy the media file entries into VideoInfoBean
 * beans for the player layer.
 */
package com.valrerex.foundation.datasource.play.playurl;

import android.text.TextUtils;

import com.valrerex.foundation.bean.player.VideoInfoBean;
import com.valrerex.foundation.data.RespHeadData;
import cn.lordarel.migutv.libcore.bean.play.ContentData;
import cn.lordarel.migutv.libcore.bean.play.MediaFilesData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlayUrlResponse extends RespHeadData implements Serializable {

    private int code;

    private String message;

    /**
     * Root of every derived lookup below; no accessor checks it for null first, so a response
     * without a body answers each of them with its default value.
     */
    private PlayUrlBodyData body;

    private String rid;

    private String playCode;

    private String respId;

    private long timeStamp;
    private String httpmessage;


    public String getHttpmessage() {
        return httpmessage;
    }

    public void setHttpmessage(String httpmessage) {
        this.httpmessage = httpmessage;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPlayCode() {
        return playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PlayUrlBodyData getBody() {
        return body;
    }

    public void setBody(PlayUrlBodyData body) {
        this.body = body;
    }

    /**
     * Pattern shared by most accessors: the whole chain runs inside one try, so a null body or
     * content ends in the catch and "" is returned. Any NullPointerException thrown inside one of
     * these getters is caught the same way. A content that exists but has a null contId returns
     * null, not "", because only a thrown exception reaches the default.
     */
    public String getContentID() {
        try {
            return getBody().getContent().getContId();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getAdvertInfoIsAdvert() {
        try {
            return getBody().getAdvertInfo().getIsAdvert();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getOpenMemberBenifitType() {
        try {
            return getBody().getAdvertInfo().getOpenMemberBenifitType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Three levels below the body (urlInfo, then hdEquityInfo); if any of them is missing the
     * result is "".
     */
    public String getHDRateDesc() {
        try {
            return getBody().getUrlInfo().getHdEquityInfo().getRateDesc();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Unlike the string accessors this returns null when body is missing, so callers must check
     * the result before using it.
     */
    public ContentData getContent() {
        try {
            return getBody().getContent();
        } catch (NullPointerException e) {
        }
        return null;
    }

    public String getContName() {
        try {
            return getBody().getContent().getContName();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getUrl() {
        try {
            return getBody().getUrlInfo().getUrl();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * false here means either that the flag is false or that urlInfo or body is missing; the two
     * cases can't be told apart.
     */
    public boolean isNeedClothHat() {
        try {
            return getBody().getUrlInfo().isNeedClothHat();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public String getUrlInfoUrlType() {
        try {
            return getBody().getUrlInfo().getUrlType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Gives "LIVE" both when the chain breaks and when playerType is null or empty. For example
     * null or "" gives "LIVE", while "VOD" is returned as is. So this accessor never returns null
     * or an empty string.
     */
    public String getContentPlayerType() {
        String tempStr = "";
        try {
            tempStr = getBody().getContent().getPlayerType();
        } catch (NullPointerException e) {
        }
        return TextUtils.isEmpty(tempStr) ? "LIVE" : tempStr;
    }

    public String getContentCutVideo() {
        try {
            return getBody().getContent().getCutVideo();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getContentPreRecord() {
        try {
            return getBody().getContent().getPreRecord();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getVideoCoding() {
        try {
            return getBody().getUrlInfo().getVideoCoding();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getHdrType() {
        try {
            return getBody().getUrlInfo().getHdrType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Terminal group: the flags default to false and the descriptions to "" when body or terminal
     * is missing.
     */
    public boolean isSuitAvs2() {
        try {
            return getBody().getTerminal().isSuitAvs2();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isSuitMultiView() {
        try {
            return getBody().getTerminal().isSuitMultiView();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public String getSuitAvs2Desc() {
        try {
            return getBody().getTerminal().getSuitAvs2Desc();
        } catch (NullPointerException e) {
        }
        return "";
    }


    public String getSuitMultiViewDesc() {
        try {
            return getBody().getTerminal().getSuitMultiViewDesc();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Catches every Exception, so a NumberFormatException from the parse also lands here. "5400"
     * gives 5400, while "90.5", "" or a null duration all give 0, the same as a missing content.
     */
    public long getContentDuration() {
        try {
            long duration = Long.parseLong(getBody().getContent().getDuration());
            return duration;
        } catch (Exception e) {
        }
        return 0;
    }


    public boolean isNeedAuth() {
        try {
            return getBody().getContent().isNeedAuth();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isHasAudio() {
        try {
            return getBody().getContent().isHasAudio();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public String getContentCpName() {
        try {
            return getBody().getContent().getCpName();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getMiguPublish() {
        try {
            return getBody().getContent().getMiguPublish();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getWaterMark() {
        try {
            return getBody().getContent().getWaterMark();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getMiguDefaultLogo() {
        try {
            return getBody().getUrlInfo().getMiguDefaultLogo();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getCpinfoShortName() {
        try {
            return getBody().getCpinfo().getShortName();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getProgSnapshot() {
        try {
            return getBody().getContent().getProgSnapshot();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getVerticalProgramType() {
        try {
            return getBody().getContent().getVerticalProgramType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getContentRecommendationType() {
        try {
            return getBody().getContent().getContentRecommendationType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getContentRecommendationTypeH5() {
        try {
            return getBody().getContent().getContentRecommendationTypeH5();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getOttEnable() {
        try {
            return getBody().getContent().getOttEnable();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Four levels below the body via contentMediaType; this flag and the four that follow are all
     * false when any level on the way is null.
     */
    public boolean isIs120FPS() {
        try {
            return getBody().getContent().getContentMediaType().isIs120FPS();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isVRContent() {
        try {
            return getBody().getContent().getContentMediaType().isVRContent();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isIshx() {
        try {
            return getBody().getContent().getContentMediaType().isIshx();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isAdvance() {
        try {
            return getBody().getContent().getContentMediaType().isAdvance();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isSpecialBlest() {
        try {
            return getBody().getContent().getContentMediaType().isSpecialBlest();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public boolean isPekMultView() {
        try {
            return getBody().getContent().getContentMediaType().isPekMultView();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public String getRateDesc() {
        try {
            return getBody().getUrlInfo().getRateDesc();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * HD equity group: the rate type, toast and source all read hdEquityInfo under urlInfo and
     * give "" if either is missing.
     */
    public String getHdRateType() {
        try {
            return getBody().getUrlInfo().getHdEquityInfo().getRateType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getHdToast() {
        try {
            return getBody().getUrlInfo().getHdEquityInfo().getToast();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Reads the same urlInfo usageCode as getUrlInfoUsageCode, with the same "" default.
     */
    public String getUsageCode() {
        try {
            return getBody().getUrlInfo().getUsageCode();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Returns the rateType stored on urlInfo itself, whereas getRateType works it out by matching
     * rate descriptions against the media file list.
     */
    public String getCurrentRateType() {
        try {
            return getBody().getUrlInfo().getRateType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getHdSource() {
        try {
            return getBody().getUrlInfo().getHdEquityInfo().getSource();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Returns null, not an empty list, when body is missing; getRatesCommon turns that null into
     * an empty list.
     */
    public List<MediaFilesData> getMediaFiles() {
        try {
            return getBody().getMediaFiles();
        } catch (NullPointerException e) {
        }
        return null;
    }

    public List<MediaFilesData> getOttMediaFiles() {
        try {
            return getBody().getOttMediaFiles();
        } catch (NullPointerException e) {
        }
        return null;
    }

    /**
     * Reads the same cpName field as getContentCpName.
     */
    public String getContentCPName() {
        try {
            return getBody().getContent().getCpName();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * The default 0 sits in a local variable, so a broken chain leaves it unchanged and it is
     * returned after the catch.
     */
    public int getContentTitleValue() {
        int value = 0;
        try {
            value = getBody().getContent().getTitleValue();
        } catch (NullPointerException e) {
        }
        return value;
    }

    public String getContentTipCode() {
        try {
            return getBody().getContent().getTip().getCode();
        } catch (NullPointerException e) {
        }
        return "";
    }

    //获取码率类型
    public String getRateType() {
        // Starts as "", which is what comes back when body is missing, the list is null or empty,
        // or no entry matches.
        String rateType = "";
        try {
            // Only the regular media files are searched; the OTT list is not looked at here.
            List<MediaFilesData> mediaFiles = getBody().getMediaFiles();
            if (mediaFiles != null && mediaFiles.size() > 0) {
                String matchedRateType = "";
                for (int i = 0; i < mediaFiles.size(); i++) {
                    // getRateDesc() is called again on each pass and gives "" when urlInfo is
                    // missing. TextUtils.equals treats two nulls as equal but null and "" as
                    // different, so a null urlInfo rateDesc matches entries whose rateDesc is
                    // null. The loop does not stop at the first match, so the last matching entry
                    // wins.
                    if (TextUtils.equals(mediaFiles.get(i).getRateDesc(), getRateDesc())) {
                        matchedRateType = mediaFiles.get(i).getRateType();
                    }
                }
                // Example: with files [{"HD","3"},{"SD","2"}] as (rateDesc, rateType) and urlInfo
                // rateDesc "HD", matchedRateType becomes "3". If urlInfo rateDesc is "4K", it
                // stays "" and that is returned.
                rateType = matchedRateType;
            }
        } catch (NullPointerException e) {
        }
        return rateType;
    }

    public String getUrlInfoUsageCode() {
        try {
            return getBody().getUrlInfo().getUsageCode();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getUrlInfoMediaType() {
        try {
            return getBody().getUrlInfo().getMediaType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getAdvertInfoToast() {
        try {
            return getBody().getAdvertInfo().getToast();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getAdvertInfoPlayLengths() {
        try {
            return getBody().getAdvertInfo().getPlayLengths();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getAdvertInfoReason() {
        try {
            return getBody().getAdvertInfo().getReason();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getAdvertInfoSource() {
        try {
            return getBody().getAdvertInfo().getSource();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Play bill times default to 0 when body or playBill is missing; a real start or end of 0
     * looks the same.
     */
    public long getPlayBillSTime() {
        try {
            return getBody().getPlayBill().getSTime();
        } catch (NullPointerException e) {
        }
        return 0;
    }

    public long getPlayBillETime() {
        try {
            return getBody().getPlayBill().getETime();
        } catch (NullPointerException e) {
        }
        return 0;
    }

    public boolean isContentDrm() {
        try {
            return getBody().getContent().isDrm();
        } catch (NullPointerException e) {
        }
        return false;
    }

    public String getContentSpeed() {
        try {
            return getBody().getContent().getSpeed();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getContentSpeedUrl() {
        try {
            return getBody().getContent().getSpeedurl();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * The only accessor that reads the auth object; it gives "" when auth or body is missing.
     */
    public String getViewLiveTrial() {
        try {
            return getBody().getAuth().getViewLiveTrial();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getTrySeeDuration() {
        try {
            return getBody().getUrlInfo().getTrySeeDuration();
        } catch (NullPointerException e) {
        }
        return "";
    }

    /**
     * Catches every Exception. extInfo is a String map, so Boolean.valueOf(String) is used: "true"
     * in any letter case gives true, while "1", "yes" or a missing key (null) give false. A
     * missing body or extInfo throws, is caught, and also gives false.
     */
    public boolean isLocalCount() {
        boolean localCount = false;
        try {
            localCount = Boolean.valueOf(getBody().getExtInfo().get("localCount"));
        } catch (Exception e) {
        }
        return localCount;
    }

    /**
     * Long.valueOf(null) throws NumberFormatException, so a missing key gives 0, just like a
     * non-numeric value or a missing map. For example "1500" gives 1500. The boxed Long is unboxed
     * into the local variable.
     */
    public long getFailureTime() {
        long failureTime = 0;
        try {
            failureTime = Long.valueOf(getBody().getExtInfo().get("failureTime"));
        } catch (Exception e) {
        }
        return failureTime;
    }

    /**
     * Returns the body's map as it is, or null when body is missing; isLocalCount and
     * getFailureTime read keys from this same map.
     */
    public Map<String, String> getExtInfo() {
        try {
            return getBody().getExtInfo();
        } catch (NullPointerException e) {
        }
        return null;
    }

    public String getCurrentLive() {
        try {
            return getBody().getContent().getCurrentLive();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getVrContentType() {
        try {
            return getBody().getContent().getVrContentType();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getDimension() {
        try {
            return getBody().getContent().getDimension();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getFormatOf3D() {
        try {
            return getBody().getContent().getFormatOf3D();
        } catch (NullPointerException e) {
        }
        return "";
    }

    public String getQrcode() {
        try {
            return getBody().getContent().getQrcode();
        } catch (NullPointerException e) {
        }
        return "";
    }
    /**
     * Case-sensitive compare: only "trial" counts, so "Trial" or the "" from a missing urlInfo
     * give false.
     */
    public boolean isTrial() {
        return TextUtils.equals(getUrlInfoUrlType(), "trial");
    }
    /**
     * Only the exact string "1" gives true; "0", "true" and null give false. Unlike the other
     * accessors, this one catches every Exception and prints its stack trace before falling back
     * to false.
     */
    public boolean isBanTimeShift(){
        String banTimeShift = "";
        try {
            banTimeShift = getBody().getContent().getBanTimeShift();
        }catch (Exception e){
            e.printStackTrace();
        }
        return TextUtils.equals(banTimeShift,"1");
    }

    /**
     * Builds one VideoInfoBean media bean per MediaFilesData entry, in list order. It returns an
     * empty list, never null, when getMediaFiles() gives null.
     */
    public List<VideoInfoBean.BodyBean.MediaFilesBean> getRatesCommon() {
        List<MediaFilesData> ratesCommon = getMediaFiles();
        List<VideoInfoBean.BodyBean.MediaFilesBean> rates = new ArrayList<>();
        if (ratesCommon != null) {
            for (MediaFilesData rates1 : ratesCommon) {
                VideoInfoBean.BodyBean.MediaFilesBean mediaFilesBean = new VideoInfoBean.BodyBean.MediaFilesBean();
                mediaFilesBean.setNeedAuth(rates1.isNeedAuth());
                mediaFilesBean.setRateDesc(rates1.getRateDesc());
                mediaFilesBean.setRateType(rates1.getRateType());
                // The file size is copied only when present and numeric; otherwise the bean keeps
                // its default.
                try {
                    mediaFilesBean.setFileSize(Long.parseLong(rates1.getFileSize()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The remaining fields are copied as they are, nulls included, with no checks.
                mediaFilesBean.setHdCodeType(rates1.getHdCodeType());
                mediaFilesBean.setUsageCode(rates1.getUsageCode());
                mediaFilesBean.setMediaType(rates1.getMediaType());
                mediaFilesBean.setCodeRate(rates1.getCodeRate());
                mediaFilesBean.setRateTypeDesc(rates1.getRateTypeDesc());
                mediaFilesBean.setCornerMarkImgUrl(rates1.getCornerMarkImgUrl());
                mediaFilesBean.setHdrType(rates1.getHdrType());
                rates.add(mediaFilesBean);
            }
        }
        return rates;
    }

    /**
     * Same conversion as getRatesCommon, but it reads the OTT media file list and returns an empty
     * list when that list is null or empty.
     */
    public List<VideoInfoBean.BodyBean.MediaFilesBean> getRates4K() {
        List<VideoInfoBean.BodyBean.MediaFilesBean> rates = new ArrayList<>();
        List<MediaFilesData> ratesData = getOttMediaFiles();
        if (ratesData != null && !ratesData.isEmpty()) {
            for (MediaFilesData rates1 : ratesData) {
                VideoInfoBean.BodyBean.MediaFilesBean mediaFilesBean = new VideoInfoBean.BodyBean.MediaFilesBean();
                mediaFilesBean.setNeedAuth(rates1.isNeedAuth());
                mediaFilesBean.setRateDesc(rates1.getRateDesc());
                mediaFilesBean.setRateType(rates1.getRateType());
                try {
                    // Catches any Exception, not only NumberFormatException, so any failure while
                    // reading or parsing the size leaves the bean's default file size.
                    mediaFilesBean.setFileSize(Long.parseLong(rates1.getFileSize()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaFilesBean.setHdCodeType(rates1.getHdCodeType());
                mediaFilesBean.setUsageCode(rates1.getUsageCode());
                mediaFilesBean.setMediaType(rates1.getMediaType());
                mediaFilesBean.setCodeRate(rates1.getCodeRate());
                mediaFilesBean.setRateTypeDesc(rates1.getRateTypeDesc());
                mediaFilesBean.setCornerMarkImgUrl(rates1.getCornerMarkImgUrl());
                mediaFilesBean.setHdrType(rates1.getHdrType());
                rates.add(mediaFilesBean);
            }
        }
        return rates;
    }
}
