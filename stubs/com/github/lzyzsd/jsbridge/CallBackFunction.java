package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's CallBackFunction (not on Maven Central): the page's reply to one bridge call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
