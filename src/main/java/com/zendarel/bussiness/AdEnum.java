package com.zendarel.bussiness;

/** Kinds of ad that an AdParam is built for. */
public class AdEnum {
    public enum AdType {
        NATIVE, VIDEO
    }
}
