package com.zendarel.pay.dataservice.bean.response;

import com.zendarel.pay.dataservice.bean.common.MGPayGuideNextLayoutBean;

import java.io.Serializable;

/** The pay-guide service's answer for one place in the app: the layout to show next. */
public class MGPayGuideResponseBean implements Serializable {
    public Next next;

    public static class Next implements Serializable {
        public MGPayGuideNextLayoutBean layout;
    }
}
