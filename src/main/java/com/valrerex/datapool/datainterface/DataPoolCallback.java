package com.valrerex.datapool.datainterface;

import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean;

import java.util.List;

/** The pool's answer to getData: the entries with their details, or why there are none. */
public interface DataPoolCallback {
    void onSuccess(List<DataPoolResBean<Object, Object>> data);

    void onFailed(int errorCode, String errorMsg);
}
