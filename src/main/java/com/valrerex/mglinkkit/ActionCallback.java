package com.valrerex.mglinkkit;

/** The outcome of a request sent to a device: success (code 200), time-out, and the answer's data. */
public interface ActionCallback {
    void onResult(boolean success, boolean timeout, Object data);
}
