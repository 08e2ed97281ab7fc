package com.valrerex.capability.network.bean;

/**
 * Tag carried by a request that NetworkManager sends again: which attempt it is, and whether it
 * is the last one (then it is not retried again).
 */
public class OkhttpTag {
    private final int attempt;
    private final boolean retry;

    public OkhttpTag(int attempt, boolean retry) {
        this.attempt = attempt;
        this.retry = retry;
    }

    public int getAttempt() {
        return attempt;
    }

    public boolean isRetry() {
        return retry;
    }
}
