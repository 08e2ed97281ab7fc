/*
 * Declares the callbacks an implementation supplies to answer JavaScript bridge calls from a web
 * view. Most receive a raw data string, an Action and a jsbridge CallBackFunction used to reply to
 * the page. Only webViewSyncEvent2Client, webViewGetPhotoVc and businessOtherJsHandle are
 * abstract. Every other method defaults to an empty body, so an implementer overrides just the
 * calls it supports.
 */
package com.valrerex.capability.custom.js;

import com.valrerex.capability.custom.web.IWebViewProxy;
import com.valrerex.foundation.bean.arouter.Action;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public interface BusinessJsPromoteHandler {
    void webViewSyncEvent2Client(String data, Action action,
                                 CallBackFunction function);

    void webViewGetPhotoVc(String data, Action action, CallBackFunction function);

    /**
     * The empty default never calls function, so unless it is overridden the page gets no reply
     * through this callback.
     */
    default void setCashierCallBack(String data, Action action,
                                    CallBackFunction function) {
    }

    default void webViewPayResult(Action action, CallBackFunction function) {
    }

    default void webViewCreateOrderResult(Action action, CallBackFunction function) {
    }

    /**
     * Unlike most handlers here, it also receives the IWebViewProxy alongside the callback.
     */
    default void webViewGetCommentInputView(Action action,
                                            CallBackFunction function,
                                            IWebViewProxy webViewProxy) {
    }

    default void disablePullRefresh(IWebViewProxy webView) {
    }

    default void enablePullRefresh(IWebViewProxy webView) {
    }

    /**
     * Abstract, and the only method here with a result. It takes the method name instead of a data
     * string, and the meaning of the returned boolean is left to implementers.
     */
    boolean businessOtherJsHandle(String methodName,
                                  Action action,
                                  CallBackFunction function);

    default void h5CloseWebView(Action action,
                                CallBackFunction function) {
    }

    default void getLocationTitude(Action action,
                                   CallBackFunction function) {
    }

    /**
     * Takes the on/off state as a flag, whereas disablePullRefresh and enablePullRefresh split it
     * into two methods; both pairs default to doing nothing.
     */
    default void setPullDownEnableCall(boolean enable, IWebViewProxy webViewProxy) {
    }

    default void setPullUpEnableCall(boolean enable, IWebViewProxy webViewProxy) {
    }

    default void calculateHeight(String data,
                                 Action action,
                                 CallBackFunction function) {
    }

    default void setTitleBarStyle4FullScreen(String data,
                                             Action action,
                                             CallBackFunction function) {
    }

    default void setRightButton4FullScreen(String data,
                                           Action action,
                                           CallBackFunction function) {
    }

    default void setCloseIconVisible4FullScreen(Action action,
                                                CallBackFunction function) {
    }

    default void userInteractionShare(String data,
                                      Action action,
                                      CallBackFunction function) {
    }

    default void userInteractionWatchADVideo(String data,
                                             Action action,
                                             CallBackFunction function) {
    }
}
