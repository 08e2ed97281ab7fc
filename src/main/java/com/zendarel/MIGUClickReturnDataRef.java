package com.zendarel;

/** The landing data of a clicked ad that the app opens itself (shareable ads). */
public interface MIGUClickReturnDataRef {
    String getLandgingUrl();

    String getTitle();

    String getShare_url();

    String getDeeplink();
}
