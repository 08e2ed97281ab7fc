package com.valrerex.datapool.datainterface;

import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean;

import java.util.List;

/** The loader's answer to the pool: the next page of ids (an empty list: no more). */
public interface IdListCallback {
    void onSuccess(List<? extends DataPoolResBean<?, ?>> ids);
}
