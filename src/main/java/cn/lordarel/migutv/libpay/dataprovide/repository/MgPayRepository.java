package cn.lordarel.migutv.libpay.dataprovide.repository;

import java.util.List;

import cn.lordarel.migutv.libcore.bean.CommonGoodsPricingRequestParams;
import cn.lordarel.migutv.libcore.bean.QueryOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.SaleCenterOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.SingleCreateOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.SingleGoodsPricingRequestBean;
import cn.lordarel.migutv.libpay.bean.QueryContactRequestBean;
import cn.lordarel.migutv.libpay.dataprovide.callback.CommonGoodsPricingCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.OrderInfosCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.QueryContractCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.QueryOrderCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.QueryTabSettingCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.SaleCenterOrderCallBack;
import cn.lordarel.migutv.libpay.dataprovide.callback.SingleCreateOrderCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.SingleGoodsPricingCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.StopContractCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.UserMemberRightCallback;

/** The pay server's calls: tab config, pricing, orders, paid checks, member rights, contracts. */
public interface MgPayRepository {
    void getGoodsTabSettingInfo(QueryTabSettingCallback tabSettingCallback);

    void getCommonGoodsPricing(List<String> productCodes, CommonGoodsPricingRequestParams params, CommonGoodsPricingCallback callback);

    void getCommonGoodsPricing(List<String> productCodes, CommonGoodsPricingCallback callback);

    void requestCommonCreateOrder(SaleCenterOrderRequestBean requestBean, SaleCenterOrderCallBack callBack);

    void getSingleGoodsPricing(SingleGoodsPricingRequestBean requestBean, SingleGoodsPricingCallback callback);

    void requestSingleCreateOrder(SingleCreateOrderRequestBean requestBean, SingleCreateOrderCallback callback);

    void querySingleOrder(QueryOrderRequestBean requestBean, QueryOrderCallback callback);

    void queryOrder(QueryOrderRequestBean requestBean, QueryOrderCallback callback);

    void queryOrderInfos(int pageNo, int pageSize, OrderInfosCallback callback);

    void getUserMemberRightData(UserMemberRightCallback callback);

    void getUserMemberRightByType(String[] memberTypes, UserMemberRightCallback callback);

    void queryContractList(QueryContactRequestBean requestBean, QueryContractCallback callback);

    void stopAutoSubscription(String userId, String phoneNumber, String code, StopContractCallback stopContractCallback);
}
