package com.zendarel.utils.installation;

/** Download progress of an ad APK, in whole percent. */
public interface InstallPrecent {
    void getPrecent(int precent);
}
