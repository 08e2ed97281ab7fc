package com.valrerex.capability.networkimpl.dns;

/**
 * Told the outcome of an HTTP-DNS resolution (DnsCore.HTTP_DNS_SUCCESS or HTTP_DNS_FAILED).
 */
public interface HttpDnsPoint {
    void onHttpDnsResult(String host, int code);
}
