package com.valrerex.foundation.bean.network;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

/**
 * One failed request as reported to the statistics service (httpFailEvent): what was asked, where
 * it went, how long it took, and the state of the network then.
 */
public class HttpFailEvent {
    private String scenesType;
    private String networkType;
    private String exceptionType;
    private String requestUrl;
    private Map<String, String> requestHeader;
    private String hostIp;
    private String deviceIp;
    private List<InetAddress> dnsList;
    private int responseCode;
    private Long startTime;
    private Long costTime;
    private Long lastConnectedTime;
    private int connectCount;
    private String processInfo;
    private String pingResult;
    private String frameStatus;
    private String allConnections;
    private String currentConnections;
    private int mobileLevel;
    private int wifiLevel;
    private String dnsRecord;
    private boolean configDns;
    private boolean httpDns;
    private Exception exception;
    private String srvCode;
    private String menhuVersion;
    private String traceId;
    private String businessSessionId;
    private String login;
    private String dsource;
    private String networkFramework;

    public HttpFailEvent(String scenesType, String networkType, String exceptionType,
            String requestUrl, Map<String, String> requestHeader, String hostIp, String deviceIp,
            List<InetAddress> dnsList, int responseCode, Long startTime, Long costTime,
            Long lastConnectedTime, int connectCount, String processInfo, String pingResult,
            String frameStatus, String allConnections, String currentConnections, int mobileLevel,
            int wifiLevel, String dnsRecord, boolean configDns, boolean httpDns,
            Exception exception, String srvCode, String menhuVersion, String traceId,
            String businessSessionId) {
        this.scenesType = scenesType;
        this.networkType = networkType;
        this.exceptionType = exceptionType;
        this.requestUrl = requestUrl;
        this.requestHeader = requestHeader;
        this.hostIp = hostIp;
        this.deviceIp = deviceIp;
        this.dnsList = dnsList;
        this.responseCode = responseCode;
        this.startTime = startTime;
        this.costTime = costTime;
        this.lastConnectedTime = lastConnectedTime;
        this.connectCount = connectCount;
        this.processInfo = processInfo;
        this.pingResult = pingResult;
        this.frameStatus = frameStatus;
        this.allConnections = allConnections;
        this.currentConnections = currentConnections;
        this.mobileLevel = mobileLevel;
        this.wifiLevel = wifiLevel;
        this.dnsRecord = dnsRecord;
        this.configDns = configDns;
        this.httpDns = httpDns;
        this.exception = exception;
        this.srvCode = srvCode;
        this.menhuVersion = menhuVersion;
        this.traceId = traceId;
        this.businessSessionId = businessSessionId;
    }

    public String getScenesType() {
        return scenesType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Map<String, String> getRequestHeader() {
        return requestHeader;
    }

    public String getHostIp() {
        return hostIp;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public List<InetAddress> getDnsList() {
        return dnsList;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getCostTime() {
        return costTime;
    }

    public Long getLastConnectedTime() {
        return lastConnectedTime;
    }

    public int getConnectCount() {
        return connectCount;
    }

    public String getProcessInfo() {
        return processInfo;
    }

    public String getPingResult() {
        return pingResult;
    }

    public String getFrameStatus() {
        return frameStatus;
    }

    public String getAllConnections() {
        return allConnections;
    }

    public String getCurrentConnections() {
        return currentConnections;
    }

    public int getMobileLevel() {
        return mobileLevel;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public String getDnsRecord() {
        return dnsRecord;
    }

    public boolean isConfigDns() {
        return configDns;
    }

    public boolean isHttpDns() {
        return httpDns;
    }

    public Exception getException() {
        return exception;
    }

    public String getSrvCode() {
        return srvCode;
    }

    public String getMenhuVersion() {
        return menhuVersion;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getBusinessSessionId() {
        return businessSessionId;
    }

    public String isLogin() {
        return login;
    }

    public String getDsource() {
        return dsource;
    }

    public String getNetworkFramework() {
        return networkFramework;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setDsource(String dsource) {
        this.dsource = dsource;
    }

    public void setNetworkFramework(String networkFramework) {
        this.networkFramework = networkFramework;
    }
}
