package com.valrerex.capability.network.bean;

import android.text.TextUtils;

import com.valrerex.capability.network.OkhttpCallback;

import java.util.Objects;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * @describe 拦截组合-将url，method，header判断为一组
 */
public class NetworkRequestBean {
   private Call call;
   private OkhttpCallback okhttpCallback;

    public NetworkRequestBean(Call call, OkhttpCallback okhttpCallback) {
        this.call = call;
        this.okhttpCallback = okhttpCallback;
    }

    public NetworkRequestBean(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public OkhttpCallback getOkhttpCallback() {
        return okhttpCallback;
    }

    public void setOkhttpCallback(OkhttpCallback okhttpCallback) {
        this.okhttpCallback = okhttpCallback;
    }


    @Override
    public boolean equals(Object obj) {
        //重写equals方法，保证只要满足特定条件自定义对象就是相等的
        if (obj instanceof NetworkRequestBean) {
            NetworkRequestBean bean = (NetworkRequestBean) obj;
            String oldMethod = bean.getCall() == null || bean.getCall().request() == null ? null : bean.getCall().request().method();
            String newMethod = this.call == null || this.call.request() == null ? null : this.call.request().method();

            HttpUrl oldUrl = bean.getCall() == null || bean.getCall().request() == null ? null : bean.getCall().request().url();
            HttpUrl newUrl = this.call == null || this.call.request() == null ? null : this.call.request().url();

            //剔除特定刷参数后进行拦截
            //剔除-"timeStamp","l_t","l_c","l_s",
            Headers oldHeaders = bean.getCall() == null || bean.getCall().request() == null ? null : bean.getCall().request().headers().newBuilder()
                    .removeAll("timeStamp")
                    .removeAll("l_t")
                    .removeAll("l_c")
                    .removeAll("l_s").build();

            Headers newHeaders = this.call == null || this.call.request() == null ? null : this.call.request().headers().newBuilder()
                    .removeAll("timeStamp")
                    .removeAll("l_t")
                    .removeAll("l_c")
                    .removeAll("l_s").build();

            return TextUtils.equals(oldMethod, newMethod)
                    && Objects.equals(oldUrl, newUrl)
                    && Objects.equals(oldHeaders, newHeaders);
        }
        return super.equals(obj);
    }
}
