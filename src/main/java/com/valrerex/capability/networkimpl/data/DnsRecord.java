package com.valrerex.capability.networkimpl.data;

import java.util.List;

/**
 * One host's resolution: the addresses, how long it took, and whether they came from the DNS
 * config (backup addresses) or HTTP-DNS.
 */
public class DnsRecord {
    public String host;
    public List<String> addresses;
    public long costTime;
    private boolean configDns;
    private boolean httpDns;

    public boolean isConfigDns() {
        return configDns;
    }

    public void setConfigDns(boolean configDns) {
        this.configDns = configDns;
    }

    public boolean isHttpDns() {
        return httpDns;
    }

    public void setHttpDns(boolean httpDns) {
        this.httpDns = httpDns;
    }
}
