package com.zendarel.uem.amberio.nps.npsevent;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers the tracked UI events of this process in order. */
public final class NpsEventSession {
    private static final NpsEventSession INSTANCE = new NpsEventSession();
    private final AtomicInteger sequence = new AtomicInteger();

    public static NpsEventSession getInstance() {
        return INSTANCE;
    }

    int next() {
        return sequence.incrementAndGet();
    }
}
