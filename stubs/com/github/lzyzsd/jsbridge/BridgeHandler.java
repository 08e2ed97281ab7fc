package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's BridgeHandler (not on Maven Central): handles one named bridge call from the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
