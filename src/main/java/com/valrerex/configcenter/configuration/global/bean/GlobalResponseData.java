package com.valrerex.configcenter.configuration.global.bean;

/** The global-settings answer: a status code and, on 200, the settings body. */
public class GlobalResponseData<T> {
    public int code;
    public String message;
    public T body;
}
