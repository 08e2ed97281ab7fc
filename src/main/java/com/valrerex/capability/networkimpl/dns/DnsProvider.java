package com.valrerex.capability.networkimpl.dns;

import java.net.InetAddress;

/**
 * Backup addresses of a host, used when the system lookup gives none.
 */
public interface DnsProvider {
    InetAddress[] getAllByName(String host);
}
