package com.zendarel.uem.task.net;

import com.zendarel.uem.util.DeviceIdentity;

/** The outcome of one upload request. */
public interface Callback2 {
    void onSuccess(String response, DeviceIdentity request);

    void onError(int code, String message, DeviceIdentity request);
}
