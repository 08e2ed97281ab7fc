// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: an error with an HMS status code.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
