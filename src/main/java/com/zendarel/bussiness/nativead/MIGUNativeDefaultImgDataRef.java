package com.zendarel.bussiness.nativead;

import android.content.Context;

import com.zendarel.param.AdParam;

import org.json.JSONObject;

/** An image material of a native ad unit (boot screen styles 0 and 1). */
public class MIGUNativeDefaultImgDataRef extends NativeImgData {
    public MIGUNativeDefaultImgDataRef(JSONObject result, Context ctx, AdParam adParam, String adUnitId) {
        super(result, ctx, adParam, adUnitId);
    }
}
