package com.valrerex.capability.network;

import android.util.Log;

import com.valrerex.capability.network.bean.NetworkRequestBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * @describe 相同的请求分发
 */
public class RequestDispatcher {
    private static RequestDispatcher instance;

    private boolean isDebug = false;
    //是否开启，默认关闭，关闭时都走正常逻辑
    private boolean isEnable = false;
    //正在请求中的call
    private final Map<NetworkRequestBean, List<NetworkRequestBean>> runningRequests = new HashMap<>();


    private RequestDispatcher() {}

    public static synchronized RequestDispatcher getInstance() {
        if (instance == null) {
            instance = new RequestDispatcher();
        }

        return instance;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * @describe 该请求是否可以继续发送
     * @return true:可以继续请求，false：不可以继续请求，已拦截
     */
    public boolean requestWillBeSend(Call call, OkhttpCallback okhttpCallback) {
        //未开启时正常走流程
       if(!isEnable){
           return true;
       }
       NetworkRequestBean requestBean = new NetworkRequestBean(call, okhttpCallback);
        synchronized (runningRequests){
            boolean shouldRequest = true;
            for (NetworkRequestBean key : runningRequests.keySet()) {
                if (Objects.equals(key, requestBean)) {
                    List<NetworkRequestBean> values = runningRequests.get(key);
                    if (values == null) {
                        values = new ArrayList<>();
                    }
                    values.add(requestBean);
                    runningRequests.put(key, values);
                    shouldRequest = false;
                    if (isDebug) {
                        Log.e("Net-Z", "重复请求-拦截 values = " + values.size() + " url=" + requestBean.getCall().request().url().toString());
                    }
                    break;
                }
            }
            if (shouldRequest) {
                runningRequests.put(requestBean, null);
                if (isDebug) {
                    Log.i("Net-Z", "普通请求 " + call.request().url().toString());
                }
                return true;
            }

            return false;
        }
    }

    /**
     * @describe 请求成功之后如果有其他拦截返回一样的数据,进行数据分发，通知有请求待返回的接口回调
     */
    public void callSuccess(Call call, NetworkManager okHttpManager, NetworkSession manager, Object response, int code) {
        //分发result，此时请求已经不会有重复
        if(code == 4){
            return;
        }

        NetworkRequestBean requestBean = new NetworkRequestBean(call);
        synchronized (runningRequests) {
            Iterator<NetworkRequestBean> iterator = runningRequests.keySet().iterator();
            while (iterator.hasNext()) {
                NetworkRequestBean key = iterator.next();
                boolean shouldNotify = Objects.equals(key, requestBean);
                if (shouldNotify) {
                    List<NetworkRequestBean> values = runningRequests.get(key);

                    if (isDebug) {
                        Log.e("Net-Z", "请求回调-成功-匹配成功 values size = " + (values == null ? "null" : values.size()));
                    }
                    if (values != null) {
                        if (isDebug) {
                            Log.e("Net-Z", "请求回调-成功-有请求待返回");
                        }
                        for (NetworkRequestBean networkRequestBean : values) {
                            OkhttpCallback okhttpCallback = networkRequestBean.getOkhttpCallback();
                            if (isDebug) {
                                Log.e("Net-Z", "请求回调-成功-有请求待返回-for");
                            }
                            if(okhttpCallback != null){
                                okhttpCallback.notifySuccess(okHttpManager, manager, response, false);
                                if (isDebug) {
                                    Log.e("Net-Z", "请求回调-成功 url=" + networkRequestBean.getCall().request().url().toString());
                                }
                            }
                        }
                    }

                    if (isDebug) {
                        Log.i("Net-Z", "请求回调-成功-匹配成功-删除key");
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * @describe 请求失败时如果有其他拦截返回一样的异常,进行数据分发，通知有请求待返回的接口回调
     */
    public void callFail(Call call, NetworkManager okHttpManager, NetworkSession manager, IOException error, int code) {
        //分发result，此时请求已经不会有重复
        if(code == 4){
            return;
        }

        NetworkRequestBean requestBean = new NetworkRequestBean(call);
        synchronized (runningRequests) {
            Iterator<NetworkRequestBean> iterator = runningRequests.keySet().iterator();
            while (iterator.hasNext()) {
                NetworkRequestBean key = iterator.next();
                boolean shouldNotify = Objects.equals(key, requestBean);
                if (shouldNotify) {
                    List<NetworkRequestBean> values = runningRequests.get(key);
                    if (isDebug) {
                        Log.e("Net-Z", "请求回调-失败-匹配成功 values size = " + (values == null ? "null" : values.size()));
                    }

                    if (values != null) {
                        if (isDebug) {
                            Log.e("Net-Z", "请求回调-失败-有请求待返回");
                        }
                        for (NetworkRequestBean networkRequestBean : values) {
                            OkhttpCallback okhttpCallback = networkRequestBean.getOkhttpCallback();
                            if (isDebug) {
                                Log.e("Net-Z", "请求回调-失败-有请求待返回-for");
                            }
                            if(okhttpCallback != null){
                                okhttpCallback.notifyFailure(okHttpManager, manager, error);
                                if (isDebug) {
                                    Log.e("Net-Z", "请求回调-失败 url=" + networkRequestBean.getCall().request().url().toString());
                                }
                            }
                        }

                    }

                    if (isDebug) {
                        Log.i("Net-Z", "请求回调-失败-匹配成功-删除key");
                    }
                    iterator.remove();
                }
            }
        }
    }

}
