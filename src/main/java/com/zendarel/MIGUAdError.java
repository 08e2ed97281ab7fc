package com.zendarel;

/** An ad SDK failure carrying its numeric code (70500 bad response, 71017 rewarded video left early, ...). */
public class MIGUAdError extends Exception {
    private final int errorCode;

    public MIGUAdError(int errorCode) {
        super("ad error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
