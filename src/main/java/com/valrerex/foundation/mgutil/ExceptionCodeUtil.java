package com.valrerex.foundation.mgutil;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * A number for the kind of a request's failure, for reports: 0 none, 1 time-out, 2 unknown host,
 * 3 connection refused, 4 no route, 5 TLS, 6 interrupted, 7 other I/O, 9 anything else.
 */
public class ExceptionCodeUtil {
    public static int exceptionToCode(Throwable e) {
        if (e == null) {
            return 0;
        }
        if (e instanceof SocketTimeoutException) {
            return 1;
        }
        if (e instanceof UnknownHostException) {
            return 2;
        }
        if (e instanceof ConnectException) {
            return 3;
        }
        if (e instanceof NoRouteToHostException) {
            return 4;
        }
        if (e instanceof SSLException) {
            return 5;
        }
        if (e instanceof InterruptedIOException) {
            return 6;
        }
        if (e instanceof java.io.IOException) {
            return 7;
        }
        return e.getCause() != null && e.getCause() != e ? exceptionToCode(e.getCause()) : 9;
    }
}
