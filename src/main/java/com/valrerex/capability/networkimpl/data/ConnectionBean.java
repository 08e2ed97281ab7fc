package com.valrerex.capability.networkimpl.data;

/**
 * One connection a call used: host, address, port, protocol, and when it was made.
 */
public class ConnectionBean {
    public String host;
    public String ip;
    public int port;
    public String protocol;
    public long connectedTime;
}
