package cn.lordarel.migutv.libpay.dataprovide.callback;

import java.util.List;

import cn.lordarel.migutv.libcore.bean.pay.TabDataBean;

/** The order centre's tabs, or null when there are none. */
public interface QueryTabSettingCallback {
    void onCallBackQueryResult(List<TabDataBean> tabs);
}
