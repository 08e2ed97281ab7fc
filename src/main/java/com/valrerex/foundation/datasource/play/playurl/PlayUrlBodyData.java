package com.valrerex.foundation.datasource.play.playurl;

import cn.lordarel.migutv.libcore.bean.play.ContentData;
import cn.lordarel.migutv.libcore.bean.play.MediaFilesData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The body of the play-URL response, as the server sends it (read by PlayUrlResponse). */
public class PlayUrlBodyData implements Serializable {
    private UrlInfo urlInfo;
    private ContentData content;
    private List<MediaFilesData> mediaFiles;
    private List<MediaFilesData> ottMediaFiles;
    private AdvertInfo advertInfo;
    private Auth auth;
    private Terminal terminal;
    private Cpinfo cpinfo;
    private PlayBill playBill;
    private Map<String, String> extInfo;

    public UrlInfo getUrlInfo() {
        return urlInfo;
    }

    public ContentData getContent() {
        return content;
    }

    public List<MediaFilesData> getMediaFiles() {
        return mediaFiles;
    }

    public List<MediaFilesData> getOttMediaFiles() {
        return ottMediaFiles;
    }

    public AdvertInfo getAdvertInfo() {
        return advertInfo;
    }

    public Auth getAuth() {
        return auth;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public Cpinfo getCpinfo() {
        return cpinfo;
    }

    public PlayBill getPlayBill() {
        return playBill;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /** The higher rate offered with an equity (membership) and its prompt. */
    public static class HdEquityInfo implements Serializable {
        private String rateDesc;
        private String rateType;
        private String source;
        private String toast;

        public String getRateDesc() {
            return rateDesc;
        }

        public String getRateType() {
            return rateType;
        }

        public String getSource() {
            return source;
        }

        public String getToast() {
            return toast;
        }
    }

    /** The address to play and how it may be played (full, trial...). */
    public static class UrlInfo implements Serializable {
        private String url;
        private String urlType;
        private String rateType;
        private String rateDesc;
        private String mediaType;
        private String usageCode;
        private String trySeeDuration;
        private String videoCoding;
        private String hdrType;
        private String miguDefaultLogo;
        private boolean needClothHat;
        private HdEquityInfo hdEquityInfo;

        public String getUrl() {
            return url;
        }

        public String getUrlType() {
            return urlType;
        }

        public String getRateType() {
            return rateType;
        }

        public String getRateDesc() {
            return rateDesc;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getUsageCode() {
            return usageCode;
        }

        public String getTrySeeDuration() {
            return trySeeDuration;
        }

        public String getVideoCoding() {
            return videoCoding;
        }

        public String getHdrType() {
            return hdrType;
        }

        public String getMiguDefaultLogo() {
            return miguDefaultLogo;
        }

        public boolean isNeedClothHat() {
            return needClothHat;
        }

        public HdEquityInfo getHdEquityInfo() {
            return hdEquityInfo;
        }
    }

    /** Whether ads play before the content, and the member offer that skips them. */
    public static class AdvertInfo implements Serializable {
        private String isAdvert;
        private String playLengths;
        private String reason;
        private String source;
        private String toast;
        private String openMemberBenifitType;

        public String getIsAdvert() {
            return isAdvert;
        }

        public String getPlayLengths() {
            return playLengths;
        }

        public String getReason() {
            return reason;
        }

        public String getSource() {
            return source;
        }

        public String getToast() {
            return toast;
        }

        public String getOpenMemberBenifitType() {
            return openMemberBenifitType;
        }
    }

    /** The viewer's rights to the content. */
    public static class Auth implements Serializable {
        private String viewLiveTrial;

        public String getViewLiveTrial() {
            return viewLiveTrial;
        }
    }

    /** What the terminal supports for this content. */
    public static class Terminal implements Serializable {
        private boolean suitMultiView;
        private String suitMultiViewDesc;
        private boolean suitAvs2;
        private String suitAvs2Desc;

        public boolean isSuitAvs2() {
            return suitAvs2;
        }

        public String getSuitAvs2Desc() {
            return suitAvs2Desc;
        }

        public boolean isSuitMultiView() {
            return suitMultiView;
        }

        public String getSuitMultiViewDesc() {
            return suitMultiViewDesc;
        }
    }

    /** The content provider. */
    public static class Cpinfo implements Serializable {
        private String shortName;

        public String getShortName() {
            return shortName;
        }
    }

    /** The programme's start and end time (ms). */
    public static class PlayBill implements Serializable {
        private long sTime;
        private long eTime;

        public long getSTime() {
            return sTime;
        }

        public long getETime() {
            return eTime;
        }
    }
}
