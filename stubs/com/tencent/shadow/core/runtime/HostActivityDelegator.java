package com.tencent.shadow.core.runtime;

/** Stand-in for Tencent Shadow's host-activity delegator: gives the host Activity that backs a plug-in Activity. */
public interface HostActivityDelegator {

    HostActivity getHostActivity();
}
