package com.valrerex.foundation.modularization.mars;

/**
 * What the Mars network library reports: net-check errors, net status changes and signal logs.
 */
public interface IMarsCallback {
    void onShortLinkNetCheckError(int finalResult, int errType, String host, String hostIp, short port);

    void onLongLinkNetCheckError(int finalResult, int errType, String host, String hostIp, short port);

    void onNetStatusChanged(int netstatus);

    void reportSignalDetectResults(String logStr);
}
