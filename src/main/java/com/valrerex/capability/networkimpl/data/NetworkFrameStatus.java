package com.valrerex.capability.networkimpl.data;

/**
 * Load of one NetType's client: calls running and waiting, connections open and idle.
 */
public class NetworkFrameStatus {
    public int runningCalls;
    public int queuedCalls;
    public int connections;
    public int idleConnections;
}
