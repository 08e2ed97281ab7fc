package com.ixvevik.player.bean;

/** Addresses the engine resolved for one host, and when. */
public class DnsCacheEntry {
    private String host;
    private String ipv4;
    private String ipv6;
    private long lastTime;

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getIpv4() { return ipv4; }
    public void setIpv4(String ipv4) { this.ipv4 = ipv4; }
    public String getIpv6() { return ipv6; }
    public void setIpv6(String ipv6) { this.ipv6 = ipv6; }
    public long getLastTime() { return lastTime; }
    public void setLastTime(long lastTime) { this.lastTime = lastTime; }
}
