package com.valrerex.foundation.bean.player;

import java.io.Serializable;

/** The video info the player reads: its body's list of rates. */
public class VideoInfoBean implements Serializable {

    public static class BodyBean implements Serializable {

        /** One rate (clarity) of a video. */
        public static class MediaFilesBean implements Serializable {
            private boolean needAuth;
            private String rateDesc;
            private String rateType;
            private long fileSize;
            private String hdCodeType;
            private String usageCode;
            private String mediaType;
            private String codeRate;
            private String rateTypeDesc;
            private String cornerMarkImgUrl;
            private String hdrType;

            public boolean isNeedAuth() { return needAuth; }
            public void setNeedAuth(boolean needAuth) { this.needAuth = needAuth; }

            public String getRateDesc() { return rateDesc; }
            public void setRateDesc(String rateDesc) { this.rateDesc = rateDesc; }

            public String getRateType() { return rateType; }
            public void setRateType(String rateType) { this.rateType = rateType; }

            public long getFileSize() { return fileSize; }
            public void setFileSize(long fileSize) { this.fileSize = fileSize; }

            public String getHdCodeType() { return hdCodeType; }
            public void setHdCodeType(String hdCodeType) { this.hdCodeType = hdCodeType; }

            public String getUsageCode() { return usageCode; }
            public void setUsageCode(String usageCode) { this.usageCode = usageCode; }

            public String getMediaType() { return mediaType; }
            public void setMediaType(String mediaType) { this.mediaType = mediaType; }

            public String getCodeRate() { return codeRate; }
            public void setCodeRate(String codeRate) { this.codeRate = codeRate; }

            public String getRateTypeDesc() { return rateTypeDesc; }
            public void setRateTypeDesc(String rateTypeDesc) { this.rateTypeDesc = rateTypeDesc; }

            public String getCornerMarkImgUrl() { return cornerMarkImgUrl; }
            public void setCornerMarkImgUrl(String cornerMarkImgUrl) { this.cornerMarkImgUrl = cornerMarkImgUrl; }

            public String getHdrType() { return hdrType; }
            public void setHdrType(String hdrType) { this.hdrType = hdrType; }
        }
    }
}
