package com.valrerex.foundation.modularization.promotion;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The promotion (campaign) the app was installed through, sent with config requests. */
public interface IPromotionService extends IProvider {

    String getPromotionId();
}
