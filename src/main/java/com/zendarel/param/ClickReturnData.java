package com.zendarel.param;

import com.zendarel.MIGUClickReturnDataRef;

/** What a click hands back to the app when the ad lets the app open the landing page itself. */
public class ClickReturnData implements MIGUClickReturnDataRef {
    private String iconUrl;
    private String landgingUrl;
    private String subTitle;
    private String title;
    private String shareTitle;
    private String share_sub_title;
    private String share_url;
    private String deeplink;

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setLandgingUrl(String landgingUrl) { this.landgingUrl = landgingUrl; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public void setTitle(String title) { this.title = title; }
    public void setShareTitle(String shareTitle) { this.shareTitle = shareTitle; }
    public void setShare_sub_title(String share_sub_title) { this.share_sub_title = share_sub_title; }
    public void setShare_url(String share_url) { this.share_url = share_url; }
    public void setDeeplink(String deeplink) { this.deeplink = deeplink; }

    public String getLandgingUrl() { return landgingUrl; }
    public String getTitle() { return title; }
    public String getShare_url() { return share_url; }
    public String getDeeplink() { return deeplink; }
}
