package com.valrerex.capability.network.encrypt;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hook of OkHttpBodyResolver: sees the response headers first, then gives the body to read.
 */
public interface OkHttpBodyInterceptor {
    void intercept(Headers headers);

    ResponseBody getResponse(Response response);
}
