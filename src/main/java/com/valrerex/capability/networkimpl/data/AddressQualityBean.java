package com.valrerex.capability.networkimpl.data;

/**
 * How connections to one address went: counts and the last connect time (ms).
 */
public class AddressQualityBean {
    public String address;
    public int successCount;
    public int failCount;
    public long lastCostTime;
}
