package com.valrerex.capability.networkimpl.data;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The network monitor's settings and records: which URLs it shows (filterUrlType: 0 all,
 * 1 images, 2 others) and which calls went through the Cronet transport.
 */
public class DataPoolHandleImpl {
    private static final DataPoolHandleImpl INSTANCE = new DataPoolHandleImpl();
    private final Set<String> cronetCalls = Collections.synchronizedSet(new HashSet<>());
    private volatile int filterUrlType;

    public static DataPoolHandleImpl getInstance() {
        return INSTANCE;
    }

    public int getFilterUrlType() {
        return filterUrlType;
    }

    public void setFilterUrlType(int filterUrlType) {
        this.filterUrlType = filterUrlType;
    }

    public void addCronetCall(String callId) {
        cronetCalls.add(callId);
    }

    public boolean isCronetCall(String callId) {
        return callId != null && cronetCalls.contains(callId);
    }
}
