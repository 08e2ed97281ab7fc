package cn.lordarel.migutv.libpay.dataprovide.repository.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lordarel.migutv.libcore.Log.LogUtils;
import cn.lordarel.migutv.libcore.bean.CommonGoodsPricingRequestParams;
import cn.lordarel.migutv.libcore.bean.CommonGoodsPricingResponse;
import cn.lordarel.migutv.libcore.bean.QueryOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.QueryOrderResponse;
import cn.lordarel.migutv.libcore.bean.SaleCenterOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.SaleCenterOrderResponse;
import cn.lordarel.migutv.libcore.bean.SingleCreateOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.SingleCreateOrderResponse;
import cn.lordarel.migutv.libcore.bean.SingleGoodsPricingRequestBean;
import cn.lordarel.migutv.libcore.bean.SingleGoodsPricingResponse;
import cn.lordarel.migutv.libcore.bean.UserMemberResponse;
import cn.lordarel.migutv.libcore.bean.pay.Order;
import cn.lordarel.migutv.libcore.bean.pay.TabDataBean;
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import com.valrerex.capability.mgkit.util.FormatUtils;
import cn.lordarel.migutv.libcore.viewmodel.API;
import cn.lordarel.migutv.libpay.bean.GlobalData;
import cn.lordarel.migutv.libpay.bean.QueryContactRequestBean;
import cn.lordarel.migutv.libpay.bean.TabInfoResponse;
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
import cn.lordarel.migutv.libpay.dataprovide.repository.MgPayRepository;

import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.capability.network.bean.ResponseData;
import com.valrerex.capability.router.ArouterServiceManager;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Repository that sends each payment, pricing, order and membership request as one asynchronous
 * call through HttpManager and reports the outcome only through the callback passed in. Nothing is
 * returned directly.
 */
public class MgPayRepositoryImpl implements MgPayRepository {
    private final Context mContext;

    public MgPayRepositoryImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getGoodsTabSettingInfo(QueryTabSettingCallback tabSettingCallback) {
        String url = "app-management/v1/staticcache/settings-type/lordarelTV/GLOBAL2";
        Map<String, String> header = new HashMap<>();

        HttpManager.Companion.getInstance().api(API.Domain.Companion.getAPP_SC()).get(url, header, null, 0, new NetworkManager.Callback<ResponseData<TabInfoResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<TabInfoResponse> data) {
                // Every path that is not a usable list ends in onCallBackQueryResult(null), so
                // callers only need to handle null or a list. The list can still be empty if
                // paramValue holds an empty JSON array.
                if (data == null || data.body == null) {
                    tabSettingCallback.onCallBackQueryResult(null);
                    return;
                }
                TabInfoResponse infoResponse = data.body;
                GlobalData memberOrderTv = infoResponse.getMEMBER_ORDER_TV();
                if (memberOrderTv == null) {
                    tabSettingCallback.onCallBackQueryResult(null);
                    return;
                }
                // paramValue carries the tab list as JSON text inside the settings response, so it
                // needs a second parse with an explicit List<TabDataBean> type.
                String paramValue = memberOrderTv.getParamValue();
                if (!TextUtils.isEmpty(paramValue)) {
                    List<TabDataBean> list = JsonUtil.fromJson(paramValue, new TypeToken<List<TabDataBean>>() {
                    }.getType());
                    if (list != null) {
                        tabSettingCallback.onCallBackQueryResult(list);
                    } else {
                        tabSettingCallback.onCallBackQueryResult(null);
                    }
                } else {
                    tabSettingCallback.onCallBackQueryResult(null);
                }
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                tabSettingCallback.onCallBackQueryResult(null);
            }

            // The TypeToken subclass keeps the full generic type ResponseData<TabInfoResponse>,
            // which erasure would otherwise hide from the parser. Every callback in this class
            // repeats this for its own body type.
            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<TabInfoResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void getCommonGoodsPricing(List<String> productCodes, CommonGoodsPricingRequestParams params, CommonGoodsPricingCallback commonGoodsPricingCallback) {
        // A caller-supplied params object wins, and productCodes is then ignored. Only a null
        // params is built from productCodes.
        if (params == null) {
            params = new CommonGoodsPricingRequestParams(productCodes);
        }
        // Fixed upper-bound app version sent with every pricing request
        params.setAppVersion(9999999999L);
        // setAppVersion runs before serialisation and writes into the caller's params object, so a
        // reused params object keeps the fixed version.
        String body = JsonUtil.toJson(params);

        if (LogUtils.INSTANCE.getOpenLogManual()) {
            LogUtils.INSTANCE.d("getCommonGoodsPricing", "body " + body);
        }

        String url = "morder/v1/common/goods/pricing";
        Map<String, String> header = new HashMap<>();

        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVMESH()).postBody(url, header, body, 0, new NetworkManager.Callback<ResponseData<CommonGoodsPricingResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<CommonGoodsPricingResponse> responseData) {
                if (LogUtils.INSTANCE.getOpenLogManual()) {
                    // A null responseData logs an empty string rather than failing inside the log
                    // statement.
                    LogUtils.INSTANCE.d("getCommonGoodsPricing", "response:" + JsonUtil.toJson(responseData == null ? "":responseData.body));
                }

                if (responseData == null || responseData.body == null) {
                    // -1 marks a reply that arrived but had no body or no data. Transport failures
                    // pass the network resultCode instead.
                    commonGoodsPricingCallback.onCommonPricingFail(-1, "数据异常");
                    return;
                }
                CommonGoodsPricingResponse commonGoodsPricingResponse = responseData.body;
                if (commonGoodsPricingResponse.getData() != null) {
                    commonGoodsPricingCallback.onCommonPricingSuccess(commonGoodsPricingResponse.getData());
                } else {
                    commonGoodsPricingCallback.onCommonPricingFail(-1, "数据异常");
                }
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                // The exception message may be null, so the callback must accept a null message.
                commonGoodsPricingCallback.onCommonPricingFail(resultCode, e.getMessage());
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<CommonGoodsPricingResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void getCommonGoodsPricing(List<String> productCodes, CommonGoodsPricingCallback commonGoodsPricingCallback) {
        // Convenience overload: passing null params makes the main overload build them from
        // productCodes.
        getCommonGoodsPricing(productCodes, null, commonGoodsPricingCallback);
    }

    /**
     * requestBean is final because the anonymous callback reads it after this method returns.
     */
    @Override
    public void requestCommonCreateOrder(final SaleCenterOrderRequestBean requestBean, SaleCenterOrderCallBack saleCenterOrderCallBack) {
        String body = JsonUtil.toJson(requestBean);

        String url = "morder/v1/sales-center/createOrder";
        Map<String, String> header = new HashMap<>();

        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVMESH()).postBody(url, header, body, 0, new NetworkManager.Callback<ResponseData<SaleCenterOrderResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<SaleCenterOrderResponse> responseData) {
                if (responseData == null || responseData.body == null) {
                    // Every success and failure callback receives the request's external order id,
                    // so the caller can match replies to concurrent orders.
                    saleCenterOrderCallBack.onCreateOrderFailPro(requestBean.getExternalOrderId(), -1, "数据异常");
                    return;
                }
                SaleCenterOrderResponse saleCenterOrderResponse = responseData.body;
                if (saleCenterOrderResponse.getData() != null) {
                    saleCenterOrderCallBack.onCreateOrderSuccessPro(requestBean.getExternalOrderId(), saleCenterOrderResponse.getData());
                } else {
                    saleCenterOrderCallBack.onCreateOrderFailPro(requestBean.getExternalOrderId(), -1, "数据异常");
                }
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                saleCenterOrderCallBack.onCreateOrderFailPro(requestBean.getExternalOrderId(), resultCode, e.getMessage());
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<SaleCenterOrderResponse>>() {
                }.getType();
            }
        });

    }

    @Override
    public void getSingleGoodsPricing(SingleGoodsPricingRequestBean requestBean, SingleGoodsPricingCallback singleGoodsPricingCallback) {
        Map<String, String> headers = new HashMap<>();
        // Identity headers are added only for a logged-in user. Without a provider or login,
        // pricing is requested with no user identity.
        IAccountProvider provider = ArouterServiceManager.provide(IAccountProvider.class);
        if (provider != null) {
            if (provider.isLogin()) {
                headers.put("userIdentity", provider.getUserId());
                headers.put("userIdentityType", "USERID");
            }
        }
        String url = "sales-center/v1/sales-pricing";
        // The pricing endpoint takes a list, so the single bean is wrapped as a one-element JSON
        // array. The array is then passed through FormatUtils.formatEncode before it goes into the
        // query string.
        List<SingleGoodsPricingRequestBean> requestList = new ArrayList<>();
        requestList.add(requestBean);
        HashMap<String, String> params = new HashMap<>(1);
        params.put("request", FormatUtils.formatEncode(JsonUtil.toJson(requestList)));
        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVOT()).get(url, headers, params, 0, new NetworkManager.Callback<ResponseData<SingleGoodsPricingResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<SingleGoodsPricingResponse> responseData) {
                // This method alone tolerates a null callback and checks it on every path. The
                // other methods call theirs unconditionally.
                if (responseData == null) {
                    if (singleGoodsPricingCallback != null) {
                        singleGoodsPricingCallback.onSingleGoodsPricingFail(-1, "数据异常");
                    }
                    return;
                }
                // Only a null body counts as failure here. Unlike the sales-center order flow, the
                // body is passed on without checking an inner data field.
                SingleGoodsPricingResponse response = responseData.body;
                if (response != null) {
                    if (singleGoodsPricingCallback != null) {
                        singleGoodsPricingCallback.onSingleGoodsPricingSuccess(response);
                    }
                } else {
                    if (singleGoodsPricingCallback != null) {
                        singleGoodsPricingCallback.onSingleGoodsPricingFail(-1, "数据异常");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                if (singleGoodsPricingCallback != null) {
                    singleGoodsPricingCallback.onSingleGoodsPricingFail(resultCode, e.getMessage());
                }
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<SingleGoodsPricingResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void requestSingleCreateOrder(SingleCreateOrderRequestBean requestBean, SingleCreateOrderCallback singleCreateOrderCallback) {
        Map<String, String> headers = new HashMap<>();
        // tokenIssuer is sent on every order request, logged in or not.
        headers.put("tokenIssuer", "LORDAREL_USER_CENTER");

        IAccountProvider provider = ArouterServiceManager.provide(IAccountProvider.class);
        if (provider != null) {
            if (provider.isLogin()) {
                // The same phone number goes out under both "phoneNumber" and "mobile".
                headers.put("phoneNumber", provider.getUserPhone());
                headers.put("mobile", provider.getUserPhone());
                headers.put("userIdentity", provider.getUserId());
                headers.put("userIdentityType", "USERID");
            }
        }

        String url = "sales-center/v1/order-info";
        HashMap<String, String> params = new HashMap<>(1);
        // Unlike the pricing request, this JSON is put into the form params without
        // FormatUtils.formatEncode.
        params.put("request", JsonUtil.toJson(requestBean));
        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVOT()).post(url, headers, params, 0, new NetworkManager.Callback<ResponseData<SingleCreateOrderResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<SingleCreateOrderResponse> responseData) {
                if (responseData == null) {
                    singleCreateOrderCallback.onCreateOrderFail(requestBean.getExternalOrderId(), -1, "数据异常");
                    return;
                }
                SingleCreateOrderResponse singleCreateOrderResponse = responseData.body;
                if (singleCreateOrderResponse != null) {
                    singleCreateOrderCallback.onCreateOrderSuccess(singleCreateOrderResponse);
                } else {
                    singleCreateOrderCallback.onCreateOrderFail(requestBean.getExternalOrderId(), -1, "数据异常");
                }
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                singleCreateOrderCallback.onCreateOrderFail(requestBean.getExternalOrderId(), resultCode, e.getMessage());
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<SingleCreateOrderResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void querySingleOrder(QueryOrderRequestBean requestBean, QueryOrderCallback callback) {
        // Same path as order creation, but a GET on the VOT domain reads the order instead of
        // creating it.
        String url = "sales-center/v1/order-info";
        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVOT()).get(url, new HashMap<>(), requestBean.toParams(), 0, new NetworkManager.Callback<ResponseData<QueryOrderResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<QueryOrderResponse> responseData) {
                // The answer collapses to a boolean. It is true only when resultCode is "ACCEPTED"
                // and the order status is "SUCCESS". Network failure, an empty body and any other
                // status all report false, so callers cannot tell them apart.
                boolean result = false;
                if (responseData != null && responseData.body != null) {
                    QueryOrderResponse response = responseData.body;
                    if ("ACCEPTED".equals(response.getResultCode())) {
                        if (response.getOrder() != null && "SUCCESS".equals(response.getOrder().status)) {
                            result = true;
                        }
                    }
                }
                callback.onCallBackQueryResult(result);
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                callback.onCallBackQueryResult(false);
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<QueryOrderResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void queryOrder(QueryOrderRequestBean requestBean, QueryOrderCallback callback) {
        // Same check as querySingleOrder, but against the order service path on the VMESH domain.
        String url = "order/v1/order-info";


        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVMESH()).get(url, new HashMap<>(), requestBean.toParams(), 0, new NetworkManager.Callback<ResponseData<QueryOrderResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<QueryOrderResponse> responseData) {
                boolean result = false;
                if (responseData != null && responseData.body != null) {
                    QueryOrderResponse response = responseData.body;
                    if ("ACCEPTED".equals(response.getResultCode())) {
                        if (response.getOrder() != null && "SUCCESS".equals(response.getOrder().status)) {
                            result = true;
                        }
                    }
                }
                callback.onCallBackQueryResult(result);
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                callback.onCallBackQueryResult(false);
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<QueryOrderResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void queryOrderInfos(int pageNo, int pageSize, OrderInfosCallback callback) {
        // One page of the user's orders, newest first; null when they could not be read.
        Map<String, String> params = new HashMap<>(2);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVMESH()).get("order/v1/order-infos", new HashMap<>(), params, 0, new NetworkManager.Callback<ResponseData<List<Order>>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<List<Order>> responseData) {
                callback.onCallBackQueryResult(responseData == null || responseData.code != 200 ? null : responseData.body);
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                callback.onCallBackQueryResult(null);
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<List<Order>>>() {
                }.getType();
            }
        });
    }

    @Override
    public void getUserMemberRightData(UserMemberRightCallback callback) {

        Map<String, String> params = new HashMap<>(4);
        Map<String, Object> params_temp = new HashMap<>(4);
        // The timestamp is taken per call, so two requests never share the same serialised body
        // unless made in the same millisecond.
        params_temp.put("timestamp", System.currentTimeMillis());
        params_temp.put("productLine", 56);
        // UTF-8 is always supported on the Java platform, so this catch is not reached in
        // practice. If it were, "request" would be missing from params.
        try {
            params.put("request", URLEncoder.encode(JsonUtil.toJson(params_temp), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String url = "ability/v2/member-info";
        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVMESH()).get(url, new HashMap<>(), params, 0, new NetworkManager.Callback<ResponseData<UserMemberResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<UserMemberResponse> responseData) {
                if (LogUtils.INSTANCE.getOpenLogManual()) {
                    LogUtils.INSTANCE.w("cj2023 responseData = " + responseData);
                }
                if (responseData == null || responseData.body == null || responseData.code != 200) {
                    callback.onGetUserMemberRightFailed();
                    return;
                }
                UserMemberResponse response = responseData.body;
                callback.onGetUserMemberRightSuccess(response);
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                callback.onGetUserMemberRightFailed();
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<UserMemberResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void getUserMemberRightByType(String[] memberTypes,UserMemberRightCallback callback) {
        Map<String, String> params = new HashMap<>(4);
        Map<String, Object> params_temp = new HashMap<>(4);
        params_temp.put("timestamp", System.currentTimeMillis());
        params_temp.put("productLine", 56);
        // A null or empty memberTypes leaves the key out entirely. The request then carries the
        // same fields as getUserMemberRightData.
        if (memberTypes!=null && memberTypes.length>0){
            params_temp.put("memberTypes", memberTypes);
        }
        try {
            params.put("request", URLEncoder.encode(JsonUtil.toJson(params_temp), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpManager.Companion.getInstance().api(API.Domain.Companion.getVMESH()).get("ability/v2/member-info", new HashMap<>(), params, 0, new NetworkManager.Callback<ResponseData<UserMemberResponse>>() {
            @Override
            public void onSuccess(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @Nullable ResponseData<UserMemberResponse> responseData) {
                // Success needs a body and an envelope code of exactly 200. Anything else is
                // reported as a failure with no details.
                if (responseData == null || responseData.body == null || responseData.code != 200) {
                    callback.onGetUserMemberRightFailed();
                    return;
                }
                UserMemberResponse response = responseData.body;
                callback.onGetUserMemberRightSuccess(response);
            }

            @Override
            public void onFailure(@NonNull NetworkManager manager, @NonNull NetworkSession session, int resultCode, @NonNull Exception e) {
                callback.onGetUserMemberRightFailed();
            }

            @NonNull
            @Override
            public Type getResponseType() {
                return new TypeToken<ResponseData<UserMemberResponse>>() {
                }.getType();
            }
        });
    }

    @Override
    public void queryContractList(QueryContactRequestBean requestBean, QueryContractCallback callback) {

    }

    @Override
    public void stopAutoSubscription(String userId, String phoneNumber, String code, StopContractCallback stopContractCallback) {

    }
}
