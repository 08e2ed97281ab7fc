package com.valrerex.datapool.bean;

/** How a data pool loads: how many entries it asks its loader for, how long it waits for an answer. */
public class DataPoolConfig {
    private int maxPreLoadCount = 12;
    /** 远程数据源获取数据的超时时间 (ms) */
    private long timeOut = 1000;

    public int getMaxPreLoadCount() { return maxPreLoadCount; }
    public void setMaxPreLoadCount(int maxPreLoadCount) { this.maxPreLoadCount = maxPreLoadCount; }
    public long getTimeOut() { return timeOut; }
    public void setTimeOut(long timeOut) { this.timeOut = timeOut; }
}
