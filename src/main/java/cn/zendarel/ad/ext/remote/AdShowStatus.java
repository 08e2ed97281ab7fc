package cn.zendarel.ad.ext.remote;

import cn.zendarel.ad.ext.remote.bean.AdResponse;

/** The ad being shown and the seconds of it played so far. */
public class AdShowStatus {
    private AdResponse adResponse;
    private int progress;

    public AdShowStatus setAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;
        return this;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    public AdShowStatus increaseProgress(int seconds) {
        progress += seconds;
        return this;
    }

    public int getProgress() {
        return progress;
    }
}
