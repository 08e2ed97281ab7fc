package com.valrerex.capability.network.encrypt;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpBodyResolver {

    private static OkHttpBodyInterceptor sOkHttpBodyInterceptor;

    public static void setBodyInterceptor(OkHttpBodyInterceptor interceptor) {
        sOkHttpBodyInterceptor = interceptor;
    }


    public static ResponseBody getBody(Response response) {
        if(sOkHttpBodyInterceptor != null) {
            return sOkHttpBodyInterceptor.getResponse(response);
        }else{
            return response.body();
        }
    }

    public static void intercept(Headers headers){
        if(sOkHttpBodyInterceptor!=null){
            sOkHttpBodyInterceptor.intercept(headers);
        }
    }

    // 是否跳过解密处理
    public static boolean skipDecrypt() {
        return sOkHttpBodyInterceptor == null;
    }
}
