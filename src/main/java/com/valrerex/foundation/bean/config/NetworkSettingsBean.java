package com.valrerex.foundation.bean.config;

/** The NETWORK_SETTINGS config: the HTTP client's defaults (times in ms); unset numbers are 0. */
public class NetworkSettingsBean {
    private int dataSource = -1;
    private long latencyThreshold;
    private long recvTimeout;
    private long sendTimeout;
    private long connectTimeout;
    private int retryCount = -1;
    private long dnsParseTimeoutTime;
    private boolean supportH2 = true;

    public int getDataSource() { return dataSource; }
    public long getLatencyThreshold() { return latencyThreshold; }
    public long getRecvTimeout() { return recvTimeout; }
    public long getSendTimeout() { return sendTimeout; }
    public long getConnectTimeout() { return connectTimeout; }
    public int getRetryCount() { return retryCount; }
    public long getDnsParseTimeoutTime() { return dnsParseTimeoutTime; }
    public boolean isSupportH2() { return supportH2; }
}
