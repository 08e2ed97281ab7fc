package com.valrerex.capability.base;

/** A request to one of the app's servers, answered to its observer once. */
public abstract class Request<T> {

    public interface RestfulApiObserver2<T> {
        void onSuccess(T response);

        void onError(int statusCode, String message, Throwable throwable);
    }

    public abstract void subscribe(RestfulApiObserver2<T> observer);
}
