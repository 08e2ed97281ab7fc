package com.valrerex.foundation.base;

/** A failed request as listeners get it: status code, message and the cause as text. */
public class ErrorResponse {
    public int statusCode;
    public String message;
    public String throwable;

    public ErrorResponse(int statusCode, String message, Throwable throwable) {
        this.statusCode = statusCode;
        this.message = message;
        this.throwable = throwable == null ? null : throwable.toString();
    }
}
