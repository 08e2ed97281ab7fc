package com.zendarel.uem.amberio.nps.npsevent;

/** Kind of a tracked (non-coded) UI event; UNKNOWN events are dropped. */
public enum NpsEventType {
    UNKNOWN, CLICK
}
