package com.valrerex.capability.network.bean;

/** The app servers' reply envelope: a code (200 is success), a message and the body. */
public class ResponseData<T> {
    public int code;
    public String message;
    public T body;

    @Override
    public String toString() {
        return "ResponseData{code=" + code + ", message=" + message + ", body=" + body + "}";
    }
}
