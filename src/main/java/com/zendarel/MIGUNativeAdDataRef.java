package com.zendarel;

/** The texts and kind of a native ad as the app shows them. */
public interface MIGUNativeAdDataRef {
    String getTitle();

    String getSubTitle();

    String getIcon();

    String getAdMarkFlag();

    String getAdMark();

    String getAdOwnerFlag();

    String getAdOwner();

    String getAdType();

    String getImgeTextTemplate();

    int getMaterialStyle();

    String getDuration();
}
