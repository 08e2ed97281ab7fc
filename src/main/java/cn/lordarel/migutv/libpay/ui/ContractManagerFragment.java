/*
 * Shows the signed-in user's automatic-renewal contracts on a TV screen and lets the user cancel
 * one. initData fills the user header, switches to the loading state and starts two independent
 * pay-provider queries: the contract list fills fullContracts and the grid, and the goods list
 * supplies extra text that updataFullContracts copies onto matching contract rows. Moving the grid
 * selection sets currentFullContract and redraws the detail panel through showContractInfo.
 * Clicking that panel either confirms and runs stopAutoSubscription or opens a web page at the URL
 * passed in the arguments, and a confirmed success reloads the list with getContractList.
 */
package cn.lordarel.migutv.libpay.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import cn.lordarel.migutv.ApiProviders;
import cn.lordarel.migutv.api.home.bean.ContractCancelReq;
import cn.lordarel.migutv.api.home.bean.Head;
import cn.lordarel.migutv.api.home.bean.HomeBaseReq;
import cn.lordarel.migutv.api.home.bean.HomeBaseResp;
import cn.lordarel.migutv.api.vmesh.StopAutoSubscriptionResult;
import cn.lordarel.migutv.libcore.BaseFragment;
import cn.lordarel.migutv.libcore.Log.LogUtils;
import cn.lordarel.migutv.libcore.bean.CopyRightBean;
import cn.lordarel.migutv.libcore.bean.pay.Contract;
import cn.lordarel.migutv.libcore.bean.pay.FullContract;
import cn.lordarel.migutv.libcore.bean.pay.MyVipBean;
import cn.lordarel.migutv.libcore.data.CDNConfig;
import cn.lordarel.migutv.libcore.data.HttpCallback;
import cn.lordarel.migutv.libcore.ext.AccountExtKt;
import cn.lordarel.migutv.libcore.global.GlobalBridge;
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.libcore.provider.IPayProvider;
import cn.lordarel.migutv.libcore.utils.ArrayUtil;
import cn.lordarel.migutv.libcore.utils.IOUtil;
import cn.lordarel.migutv.libcore.utils.LowVersionH5Util;
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils;
import cn.lordarel.migutv.libcore.utils.ResUtil;
import cn.lordarel.migutv.libcore.utils.StringUtil;
import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.bean.AssetTypeContractBean;
import cn.lordarel.migutv.libpay.bean.StopSubscriptionResultEvent;
import cn.lordarel.migutv.libpay.ui.presenter.ContractInfoPresenter;
import cn.lordarel.migutv.libpay.ui.view.dialog.ConfirmListener;
import cn.lordarel.migutv.libpay.ui.view.dialog.DialogUtil;
import cn.lordarel.migutv.libpay.ui.view.dialog.StopAutoSubscriptionDialog;

import com.alibaba.fastjson.JSONException;
import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.custom.LowVersionProtocolWebActivity;
import com.valrerex.capability.custom.WebBrowserActivity;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.foundation.bean.arouter.Action;
import com.zendarel.capability.GlobalBuildConfig;
import com.zendarel.capability.process.ChainProcessor;
import com.zendarel.capability.process.Process;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * Its fields hold the view references bound in initView, plus the data shared between the
 * asynchronous query callbacks and the click handlers.
 */
public class ContractManagerFragment extends BaseFragment {
    private MGSimpleDraweeView iv_user_profile;
    private TextView tv_user_name;
    private MiGuTVVerticalGridView gv_contract_list;

    private TextView tv_service_name;
    private ConstraintLayout cl_contract_info;
    private TextView tv_amount;
    private TextView tv_pay_type;
    private TextView tv_pay_type_temp;
    private TextView tv_pay_time;
    private TextView tv_unsubscribe;
    private TextView tv_look_other_method;

    /**
     * These three groups and cl_no_contract form the page states, and showLoading, showComplete,
     * showError and the list callback switch between them.
     */
    private Group group_has_data;
    private Group group_loading;
    private Group group_load_error;
    private ConstraintLayout cl_no_contract;
    private Button btn_exit_page;
    private String contractManagerUrl;//退订查看更多方法跳转的webview url
    private TextView tv_info_temp;
    private ImageView line_left;
    private ImageView line_right;
    private TextView tv_charge_unit;
    private TextView tv_pay_time_temp;
    private TextView tv_amount_temp;
    /**
     * Parsed from a configuration string in setChargeUnit. It stays null if parsing fails, and
     * non-channel builds then hide the charge unit line in showContractInfo.
     */
    private CopyRightBean copyRightBean;

    /**
     * Rows from the contract-list query. After a load the adapter is filled from this same list,
     * so index i here is row i of contractListAdapter, and the select flags are set on these
     * entries.
     */
    private List<FullContract> fullContracts = new ArrayList<>();
    /**
     * The contract whose details are on the panel. It is null until a non-empty list loads, and
     * while it is null a panel click opens the web page instead of the cancel dialog.
     */
    private FullContract currentFullContract = null;

    private ArrayObjectAdapter contractListAdapter;
    /**
     * Read in initData before getContractList sends it. It stays null when no account provider is
     * returned.
     */
    private String userId;

    /**
     * Contracts from the goods-list query, used only as the lookup source in updataFullContracts.
     * It is replaced only when a response holds a non-empty list.
     */
    private ArrayList<Contract> contracts = new ArrayList<>();

    private IPayProvider payProvider;

    /**
     * The pay provider is looked up once here and is used by both queries and by the non-channel
     * cancel path.
     */
    public ContractManagerFragment() {
        payProvider = ArouterServiceManager.provide(IPayProvider.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_manager_contract;
    }

    @Override
    public void initView() {
        // getView is non-null only once the layout exists. Without it no widget can be bound, so
        // the host activity is closed instead.
        View layoutView = getView();
        if (layoutView != null) {
            iv_user_profile = layoutView.findViewById(R.id.iv_user_profile);
            tv_user_name = layoutView.findViewById(R.id.tv_user_name);
            gv_contract_list = layoutView.findViewById(R.id.gv_contract_list);
            tv_service_name = layoutView.findViewById(R.id.tv_service_name);
            cl_contract_info = layoutView.findViewById(R.id.cl_contract_info);
            tv_amount = layoutView.findViewById(R.id.tv_amount);
            tv_pay_type_temp = layoutView.findViewById(R.id.tv_pay_type_temp);
            tv_pay_type = layoutView.findViewById(R.id.tv_pay_type);
            tv_pay_time = layoutView.findViewById(R.id.tv_pay_time);
            tv_charge_unit = layoutView.findViewById(R.id.tv_charge_unit);
            tv_unsubscribe = layoutView.findViewById(R.id.tv_unsubscribe);
            tv_look_other_method = layoutView.findViewById(R.id.tv_look_other_method);
            group_has_data = layoutView.findViewById(R.id.group_has_data);
            group_loading = layoutView.findViewById(R.id.group_loading);
            group_load_error = layoutView.findViewById(R.id.group_load_error);
            cl_no_contract = layoutView.findViewById(R.id.cl_no_contract);
            btn_exit_page = layoutView.findViewById(R.id.btn_exit_page);
            tv_info_temp = layoutView.findViewById(R.id.tv_info_temp);
            line_left = layoutView.findViewById(R.id.line_left);
            line_right = layoutView.findViewById(R.id.line_right);
            tv_amount_temp = layoutView.findViewById(R.id.tv_amount_temp);
            tv_pay_time_temp = layoutView.findViewById(R.id.tv_pay_time_temp);

            // Each grid row is drawn by ContractInfoPresenter from a FullContract, and
            // ItemBridgeAdapter connects the ArrayObjectAdapter to the RecyclerView-based grid.
            contractListAdapter = new ArrayObjectAdapter(new ContractInfoPresenter());
            gv_contract_list.setAdapter(new ItemBridgeAdapter(contractListAdapter));

            // Listeners are set only after the adapter exists, because the selection listener
            // indexes fullContracts by adapter position.
            initListener();
            return;
        }
        if(getActivity()!=null){
            getActivity().finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Arguments are read first, so contractManagerUrl is set before any click handler can use
        // it.
        getIntentData();
        IAccountProvider accountProvider = ArouterServiceManager.provide(IAccountProvider.class);
        if (accountProvider != null) {
            userId = accountProvider.getUserId();
            String userPic = accountProvider.getUserInfoPic();
            String userName = accountProvider.getUserInfoName();

            // An empty picture path is passed to the image host helper as an empty string rather
            // than null. An empty name shows the fixed default user label.
            iv_user_profile.setImageURI(CDNConfig.Companion.getImgHost(TextUtils.isEmpty(userPic) ? "" : userPic));
            tv_user_name.setText(TextUtils.isEmpty(userName) ? "咪咕用户" : userName);
        }

        // The loading state hides every other group. Only the contract-list callback later
        // replaces it, with the list, the empty view or the error view; the goods-list query never
        // changes the visible state.
        showLoading();
        // Neither query waits for the other. Whichever answer arrives second finds both lists
        // filled and lets updataFullContracts merge the texts.
        getQueryAllGoodsList();
        getContractList();
        // Runs after both queries are started. The parsed bean is read later, when
        // showContractInfo draws a contract.
        setChargeUnit();
    }

    private void setChargeUnit() {
        try {
            String copywrite = MGConfigCenterSDKUtils.INSTANCE.getConfigurationString("DANPIAN_COPY_RIGHT", "CPYWMODULE");
            copyRightBean = JsonUtil.fromJson(copywrite, CopyRightBean.class);
            if (LogUtils.INSTANCE.getOpenLogManual()) {
                LogUtils.INSTANCE.d("setChargeUnit  copyRightBean  " + JsonUtil.toJson(copyRightBean));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getQueryAllGoodsList() {
        payProvider.queryAllGoodsList(new Function2<Boolean, MyVipBean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean, MyVipBean myVipBean) {
                // Logging happens only when manual logging is switched on.
                if (LogUtils.INSTANCE.getOpenLogManual()) {
                    LogUtils.INSTANCE.d("getQueryAllGoodsList Boolean " + aBoolean + " " + " copyRightBean " + " " + JsonUtil.toJson(myVipBean));
                }
                // A null bean, a null body or an empty contract list keeps the previous contracts,
                // so texts already merged onto rows are not removed.
                if (myVipBean != null && myVipBean.getBody() != null) {
                    if (ArrayUtil.isNotEmpty(myVipBean.getBody().getContracts())) {
                        contracts = myVipBean.getBody().getContracts();
                        updataFullContracts();
                    }
                }
                // The Kotlin Function2 expects a Unit result, and returning null is how this Java
                // callback ends.
                return null;
            }
        });
    }

    private void getIntentData() {
        Bundle bundle = this.getArguments();
        if(bundle!=null){
            // This URL is used by both web-page entry points and stays null when the argument is
            // missing.
            contractManagerUrl = bundle.getString("contract_manager_url");
        }
    }

    private void getContractList() {
        // The callback receives a success flag and the contract list. On failure only the error
        // view is shown, and the previous rows stay in fullContracts.
        payProvider.queryContractList(userId, new Function2<Boolean, List<? extends FullContract>, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean, List<? extends FullContract> contracts) {
                if (aBoolean) {
                    // Hides loading and error. The branches below then choose between the list
                    // group and the empty view.
                    showComplete();
                    currentFullContract = null;
                    // fullContracts is rebuilt from the response before the merge, so the merge
                    // sees the new rows. The adapter is then cleared and refilled, so the merged
                    // texts are drawn with the new rows.
                    fullContracts.clear();
                    fullContracts.addAll(contracts);
                    updataFullContracts();
                    contractListAdapter.clear();
                    // The contracts here is the callback parameter holding the fresh list, not the
                    // goods-list field of the same name.
                    if (contracts.size() > 0) {
                        // The first row becomes current and gets its select flag before the rows
                        // are added, so the presenter draws it as selected. The grid then takes
                        // focus; for three contracts, row 0 starts marked.
                        currentFullContract = contracts.get(0);
                        group_has_data.setVisibility(View.VISIBLE);
                        cl_no_contract.setVisibility(View.GONE);

                        // This is always true here, because fullContracts was just filled from the
                        // same non-empty list.
                        if (fullContracts.size() > 0) {
                            fullContracts.get(0).setSelect(true);
                        }
                        contractListAdapter.addAll(0, fullContracts);
                        gv_contract_list.requestFocus();
                    } else {
                        // With no contracts, focus moves to the exit button so the remote can
                        // close the page.
                        group_has_data.setVisibility(View.GONE);
                        cl_no_contract.setVisibility(View.VISIBLE);
                        btn_exit_page.requestFocus();
                    }
                } else {
                    showError();
                }

                return null;
            }
        });
    }

    /**
     * Copies the "getOperatingCopywriter" text of each goods-list contract onto every
     * contract-list row whose service code equals its goods code, and does nothing until both
     * lists are filled. For example, a row with service code A and a goods contract with goods
     * code A and non-empty text T gets service detail T, while goods code B leaves it unchanged.
     * When several goods contracts match one row, the last match in the goods list wins.
     */
    private void updataFullContracts() {
        if (!ArrayUtil.isEmpty(contracts) && !ArrayUtil.isEmpty(fullContracts)) {
            for (int i = 0; i < fullContracts.size(); i++) {
                FullContract fullContract = fullContracts.get(i);
                if (fullContract != null && !StringUtil.isNull(fullContract.getServiceCode())) {
                    String serviceCode = fullContracts.get(i).getServiceCode();
                    for (int j = 0; j < contracts.size(); j++) {
                        Contract contract = contracts.get(j);
                        if (contract != null && !StringUtil.isNull(contract.getGoodsCode())) {
                            String goodsCode = contract.getGoodsCode();
                            if(contract.getGoodsCustomInfo() != null) {
                                if (StringUtil.isNotEmpty((String) contract.getGoodsCustomInfo().get("getOperatingCopywriter")) && StringUtil.isNotEmpty(serviceCode) && StringUtil.isNotEmpty(goodsCode) && StringUtil.isEqual(serviceCode, goodsCode)) {
                                    String opertaingCopywriter = (String) contract.getGoodsCustomInfo().get("getOperatingCopywriter");
                                    fullContracts.get(i).setServiceDetail(opertaingCopywriter);
                                    // Only rows already in the adapter are redrawn. Rows added
                                    // later pick up the text when they are inserted.
                                    if (contractListAdapter.size() > i) {
                                        contractListAdapter.notifyArrayItemRangeChanged(i, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * 退订自动订购
     */
    private void stopAutoSubscription(FullContract fullContract) {
        // A point-loading dialog is created for the call and dismissed by each result branch.
        // Channel builds cancel through the home API in a one-step ChainProcessor, and other
        // builds call the pay provider. In both paths "SUCCESS" posts a
        // StopSubscriptionResultEvent and shows the success dialog; any other result shows the
        // SMS-pending message for "MOBILE_BOSS" contracts and the failure dialog otherwise.
        final Dialog dialog = DialogUtil.createPointLoadingDialog(getActivity(), "退订中");
        if (GlobalBuildConfig.Companion.getInstance().isForChannel()) {
            // The chain holds only this step: run starts it, and the callbacks below finish it
            // with chain.proceed.
            ChainProcessor.newChain().add(new Process() {
                @Override
                public void execute(int index, @NonNull Process.Chain chain, @NonNull Process.Chain.Callback callback) {
                    ApiProviders api = ApiProviders.INSTANCE;
                    // The request carries the contract id, the order id, the current user id, a
                    // fixed "15" and the channel code from the global channel configuration.
                    api.getHomeApiProvider().contractCancel(new HomeBaseReq<>(new Head(), new ContractCancelReq(
                                    fullContract.getId(),
                                    fullContract.getOrderId(),
                                    AccountExtKt.getAccountProvider().getUserId(),
                                    "15",
                                    GlobalBridge.Companion.getInstance().channelConfig().getChannelCode())
                                    ),
                            new HttpCallback<HomeBaseResp<StopAutoSubscriptionResult>>() {
                                @Override
                                public void onSuccess(HomeBaseResp<StopAutoSubscriptionResult> response) {
                                    // A finished or finishing activity cannot host dialogs, so the
                                    // result is dropped.
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    // A missing response, data or result code is routed through
                                    // onFailed, so the dialog is dismissed and the chain proceeds
                                    // on that path too.
                                    if (response == null || response.getData() == null || response.getData().getResultCode() == null) {
                                        onFailed(0, null); // a reply without a result is told like a failure
                                        return;
                                    }
                                    dialog.dismiss();
                                    if ("SUCCESS".equals(response.getData().getResultCode())) {
                                        EventBus.getDefault().post(new StopSubscriptionResultEvent(true));
                                        showUnscrisubptionSucessDialog("您已成功退订");
                                    } else {
                                        if ("MOBILE_BOSS".equals(fullContract.getType())) {
                                            showUnscrisubptionSucessDialog("您已经申请退订，退订结果以短信通知为准");
                                        } else {
                                            showUnscrisubptionFailDialog();
                                        }
                                    }
                                    // Every branch above ends here, so the one-step chain
                                    // completes after each result.
                                    chain.proceed(callback);
                                }

                                @Override
                                public void onFailed(int errorCode, String errorMsg) {
                                    dialog.dismiss();
                                    // Transport failures are reported like a non-success result,
                                    // so "MOBILE_BOSS" contracts still get the pending message.
                                    if ("MOBILE_BOSS".equals(fullContract.getType())) {
                                        showUnscrisubptionSucessDialog("您已经申请退订，退订结果以短信通知为准");
                                    } else {
                                        showUnscrisubptionFailDialog();
                                    }
                                    chain.proceed(callback);

                                }
                            });
                }
            }).run();
        } else {
            // The provider callback returns the contract type and the result code, and it is this
            // returned type that decides the "MOBILE_BOSS" message here.
            payProvider.stopAutoSubscription(fullContract.getType(), fullContract.getId(), fullContract.getOrderId(), new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String type, String resultCode) {
                    // Same guard as the channel path: a closing activity skips the dialogs.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return null;
                    }
                    dialog.dismiss();
                    if ("SUCCESS".equals(resultCode)) {
                        EventBus.getDefault().post(new StopSubscriptionResultEvent(true));
                        showUnscrisubptionSucessDialog("您已成功退订");
                    } else {
                        if ("MOBILE_BOSS".equals(type)) {
                            showUnscrisubptionSucessDialog("您已经申请退订，退订结果以短信通知为准");
                        } else {
                            showUnscrisubptionFailDialog();
                        }
                    }
                    return null;
                }
            });
        }
    }

    private void initListener() {
        // The grid reports the selected adapter position. Because the adapter was filled from
        // fullContracts, that position indexes the same contract there.
        gv_contract_list.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // A negative position reports no selection and is ignored.
                if (position < 0) {
                    return;
                }
                currentFullContract = fullContracts.get(position);
                if (currentFullContract == null) {
                    return;
                }
                // After this loop only the row at position keeps the select flag, and null rows
                // are skipped.
                for (int i = 0; i < fullContracts.size(); i++) {
                    if (fullContracts.get(i) != null) {
                        fullContracts.get(i).setSelect(i == position);
                    }
                }
                showContractInfo(currentFullContract);
            }
        });

        // Exit closes the host activity. It is also the focus target when the list is empty.
        btn_exit_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity()!=null){
                    getActivity().finish();
                }
            }
        });

        tv_look_other_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the other-methods page in a web activity, using the older-platform
                // activity when LowVersionH5Util.isJellyBeanMR2Below returns true. The URL is
                // passed both as "url" and inside the serialized Action, and both go in the bundle
                // stored under "extraBundle".
                String url = contractManagerUrl;
                Action action = new Action();
                action.type = "JUMP_H5_BY_WEB_VIEW";
                action.params.url = url;
                Intent intent = new Intent();

                if (LowVersionH5Util.INSTANCE.isJellyBeanMR2Below()) {
                    intent.setComponent(new ComponentName(requireActivity(), LowVersionProtocolWebActivity.class));
                } else {
                    intent.setComponent(new ComponentName(requireActivity(), WebBrowserActivity.class));
                }

                Bundle bundle = new Bundle();
                bundle.putString("url", action.params.url);
                bundle.putSerializable("actionBean", action);
                intent.putExtra("extraBundle", bundle);
                startActivity(intent);
            }
        });

        cl_contract_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a contract with service tag "2" can be cancelled from here. Any other
                // contract, or no selection, opens the same web page as the other-methods button.
                if (currentFullContract != null && "2".equals(currentFullContract.getServiceTag())) {//退订
                    showConfirmDialog();
                } else {
                    String url = contractManagerUrl;
                    Action action = new Action();
                    action.type = "JUMP_H5_BY_WEB_VIEW";
                    action.params.url = url;
                    Intent intent = new Intent();

                    if (LowVersionH5Util.INSTANCE.isJellyBeanMR2Below()) {
                        intent.setComponent(new ComponentName(requireActivity(), LowVersionProtocolWebActivity.class));
                    } else {
                        intent.setComponent(new ComponentName(requireActivity(), WebBrowserActivity.class));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("url", action.params.url);
                    bundle.putSerializable("actionBean", action);
                    intent.putExtra("extraBundle", bundle);
                    startActivity(intent);
                }
            }
        });

        cl_contract_info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus switches the whole panel between the _select backgrounds with color_562710
                // text and the resting backgrounds with white_70 text. Every label, the
                // unsubscribe button, both side lines and the charge unit change together, so the
                // panel reads as one control.
                if (hasFocus) {
                    tv_service_name.setBackgroundResource(R.mipmap.bg_contract_info_name_select);
                    tv_service_name.setTextColor(ResUtil.getColor(R.color.color_FEF0C7));

                    tv_info_temp.setTextColor(ResUtil.getColor(R.color.color_562710));
                    tv_amount_temp.setTextColor(ResUtil.getColor(R.color.color_562710));
                    tv_amount.setTextColor(ResUtil.getColor(R.color.color_562710));
                    tv_pay_type_temp.setTextColor(ResUtil.getColor(R.color.color_562710));
                    tv_pay_type.setTextColor(ResUtil.getColor(R.color.color_562710));
                    tv_pay_time_temp.setTextColor(ResUtil.getColor(R.color.color_562710));
                    tv_pay_time.setTextColor(ResUtil.getColor(R.color.color_562710));

                    tv_unsubscribe.setBackgroundResource(R.drawable.bg_btn_unsubscribe_select);
                    tv_unsubscribe.setTextColor(ResUtil.getColor(R.color.color_562710));
                    line_left.setImageResource(R.mipmap.ic_line_left_select);
                    line_right.setImageResource(R.mipmap.ic_line_right_select);

                    tv_charge_unit.setTextColor(ResUtil.getColor(R.color.color_4D562710));
                } else {
                    tv_service_name.setBackgroundResource(R.mipmap.bg_contract_info_name);
                    tv_service_name.setTextColor(ResUtil.getColor(R.color.color_FFD883));

                    tv_info_temp.setTextColor(ResUtil.getColor(R.color.white_70));
                    tv_amount_temp.setTextColor(ResUtil.getColor(R.color.white_70));
                    tv_amount.setTextColor(ResUtil.getColor(R.color.white_70));
                    tv_pay_type_temp.setTextColor(ResUtil.getColor(R.color.white_70));
                    tv_pay_type.setTextColor(ResUtil.getColor(R.color.white_70));
                    tv_pay_time_temp.setTextColor(ResUtil.getColor(R.color.white_70));
                    tv_pay_time.setTextColor(ResUtil.getColor(R.color.white_70));

                    tv_unsubscribe.setBackgroundResource(R.drawable.bg_ff_10_13_shape);
                    tv_unsubscribe.setTextColor(ResUtil.getColor(R.color.white_70));
                    line_left.setImageResource(R.drawable.ic_line_left_unselect);
                    line_right.setImageResource(R.drawable.ic_line_right_unselect);

                    tv_charge_unit.setTextColor(ResUtil.getColor(R.color.white_30));
                }
            }
        });

    }

    private void showConfirmDialog() {
        if (getActivity() != null) {
            // The second button starts the cancel for whichever contract is current at click time,
            // and the first button only closes the dialog. Nothing is shown without a host
            // activity.
            final StopAutoSubscriptionDialog dialog = new StopAutoSubscriptionDialog(getActivity(), "尊敬的用户您好，请确认是否要继续退订哦！", "取消", "继续退订");
            dialog.setConfirmListener(new ConfirmListener() {
                @Override
                public void callbackOneSelect() {
                    dialog.dismiss();
                }

                @Override
                public void callbackTwoSelect() {
                    dialog.dismiss();
                    if (currentFullContract != null) {
                        stopAutoSubscription(currentFullContract);
                    }
                }
            });
            dialog.show();
        }

    }


    private void showUnscrisubptionSucessDialog(String content) {
        if (getActivity() != null) {
            // A one-button result dialog. Its first callback reloads the contract list from the
            // provider so the page reflects the cancel; the second only closes it.
            final StopAutoSubscriptionDialog dialog = new StopAutoSubscriptionDialog(getActivity(), content, "确定", "");
            dialog.setConfirmListener(new ConfirmListener() {
                @Override
                public void callbackOneSelect() {
                    dialog.dismiss();
                    getContractList();
                }

                @Override
                public void callbackTwoSelect() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void showUnscrisubptionFailDialog() {
        if (getActivity() != null) {
            // Same one-button dialog, but closing it leaves the list as it is.
            final StopAutoSubscriptionDialog dialog = new StopAutoSubscriptionDialog(getActivity(), "退订失败，请稍后重新尝试", "确定", "");
            dialog.setConfirmListener(new ConfirmListener() {
                @Override
                public void callbackOneSelect() {
                    dialog.dismiss();
                }

                @Override
                public void callbackTwoSelect() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Fills the detail panel from one contract: name, amount, next charge time, pay type with
     * charge unit, and the unsubscribe label. A null contract leaves the panel untouched.
     */
    private void showContractInfo(FullContract contract) {
        if (contract != null) {
            tv_service_name.setText(contract.getServiceName());
            float amount = 0;
            if(contract.getExtInfo()!=null) {//支付金额优先使用price
                // A present "price" is parsed and divided by 100, so "990" shows "9.9元", and an
                // unparsable price keeps 0 and shows "0.0元". Without a price, "priceDesc" is shown
                // as is, and otherwise the field is blank.
                if (contract.getExtInfo().get("price") != null && !TextUtils.isEmpty(String.valueOf(contract.getExtInfo().get("price")))) {
                    String mAmount = String.valueOf(contract.getExtInfo().get("price"));
                    if (!TextUtils.isEmpty(mAmount)) {
                        try {
                            amount = Float.parseFloat(mAmount);
                        } catch (Exception e) { }
                    }
                    tv_amount.setText((amount / 100) + "元");
                }else if(contract.getExtInfo().get("priceDesc") != null && !TextUtils.isEmpty(String.valueOf(contract.getExtInfo().get("priceDesc")))){
                    String priceDesc = String.valueOf(contract.getExtInfo().get("priceDesc"));
                    tv_amount.setText(priceDesc);
                }else{
                    tv_amount.setText("");
                }
            }else{
                tv_amount.setText("");
            }


            // "MOBILE_BOSS" contracts always show the fixed start-of-month text. Others show the
            // first 16 characters of the next paid time, so a 19-character value loses its last 3,
            // and a shorter or missing value shows the fixed same-day-each-month text.
            if ("MOBILE_BOSS".equals(contract.getType())) {//移动话费
                tv_pay_time.setText("每月月初");
            } else {
                if (contract.getNextPaidTime() != null && contract.getNextPaidTime().length() >= 16) {
                    tv_pay_time.setText(contract.getNextPaidTime().substring(0, 16));
                } else {
                    tv_pay_time.setText("每月同首次订购日期");
                }
            }

            // The pay type line is made visible first, because drawing an earlier contract may
            // have hidden it.
            tv_pay_type.setVisibility(View.VISIBLE);
            //渠道版使用chargeEntity作为计费单位
            if (GlobalBuildConfig.Companion.getInstance().isForChannel()) {
                String chargeEntity= "";
                // The charge unit is read from currentFullContract's extInfo "chargeEntity", and
                // the line is hidden when that is empty. Only "ALI_PAY", and "MIGU_GROUP_V3_PAY"
                // with bank code "WX", get a pay-type label in this branch.
                if (currentFullContract!=null&&currentFullContract.getExtInfo()!=null && currentFullContract.getExtInfo().get("chargeEntity")!= null) {
                    chargeEntity = (String) currentFullContract.getExtInfo().get("chargeEntity");
                }
                if(StringUtil.isNotEmpty(chargeEntity)){
                    tv_charge_unit.setVisibility(View.VISIBLE);
                    tv_charge_unit.setText(chargeEntity);
                }else{
                    tv_charge_unit.setVisibility(View.GONE);
                }
                if ("ALI_PAY".equals(contract.getType())) {
                    tv_pay_type_temp.setVisibility(View.VISIBLE);
                    tv_pay_type.setText("支付宝支付");
                } else if ("MIGU_GROUP_V3_PAY".equals(contract.getType()) && "WX".equals(contract.getBankCode())) {
                    tv_pay_type_temp.setVisibility(View.VISIBLE);
                    tv_pay_type.setText("微信支付");
                } else {
                    tv_pay_type_temp.setVisibility(View.GONE);
                    tv_pay_type.setText( "");
                    tv_pay_type.setVisibility(View.GONE);
                }
            } else {

                if ("MOBILE_BOSS".equals(contract.getType())) {//移动话费
                    tv_pay_type_temp.setVisibility(View.VISIBLE);
                    tv_pay_type.setText("话费支付");
                    if(copyRightBean != null && StringUtil.isNotEmpty(copyRightBean.getMixcode_MIGU_Video())) {
                        tv_charge_unit.setVisibility(View.VISIBLE);
                        tv_charge_unit.setText(copyRightBean.getMixcode_MIGU_Video());
                    }else{
                        tv_charge_unit.setVisibility(View.GONE);
                    }
                } else if ("ALI_PAY".equals(contract.getType())) {
                    tv_pay_type_temp.setVisibility(View.VISIBLE);
                    tv_pay_type.setText("支付宝支付");
                    if(copyRightBean != null && StringUtil.isNotEmpty(copyRightBean.getAlipay_MIGU_Media())) {
                        tv_charge_unit.setVisibility(View.VISIBLE);
                        tv_charge_unit.setText(copyRightBean.getAlipay_MIGU_Media());
                    }else{
                        tv_charge_unit.setVisibility(View.GONE);
                    }
                } else if ("MIGU_GROUP_V3_PAY".equals(contract.getType()) && "WX".equals(contract.getBankCode())) {
                    tv_pay_type_temp.setVisibility(View.VISIBLE);
                    tv_pay_type.setText("微信支付");
                    if(copyRightBean != null && StringUtil.isNotEmpty(copyRightBean.getWechat_MIGU_Video())) {
                        tv_charge_unit.setVisibility(View.VISIBLE);
                        tv_charge_unit.setText(copyRightBean.getWechat_MIGU_Video());
                    }else{
                        tv_charge_unit.setVisibility(View.GONE);
                    }
                } else {
                    tv_pay_type_temp.setVisibility(View.GONE);
                    tv_pay_type.setText("");
                    tv_pay_type.setVisibility(View.GONE);
                    tv_charge_unit.setVisibility(View.GONE);
                }
            }

            // The label follows the same service-tag rule as the panel click: "2" offers direct
            // cancellation, and anything else points to the other-methods page.
            if ("2".equals(contract.getServiceTag())) {//退订
                tv_unsubscribe.setText("退订");
            } else {
                tv_unsubscribe.setText("查看退订方法");
            }
        }
    }

    private void showLoading() {
        group_loading.setVisibility(View.VISIBLE);
        group_has_data.setVisibility(View.GONE);
        cl_no_contract.setVisibility(View.GONE);
        group_load_error.setVisibility(View.GONE);
    }

    /**
     * Leaves group_has_data and cl_no_contract for the caller to set, since only the caller knows
     * whether the list is empty.
     */
    private void showComplete() {
        group_loading.setVisibility(View.GONE);
        group_load_error.setVisibility(View.GONE);

    }

    /**
     * The error state hides the list and the empty view together.
     */
    private void showError() {
        group_loading.setVisibility(View.GONE);
        group_load_error.setVisibility(View.VISIBLE);
        cl_no_contract.setVisibility(View.GONE);
        group_has_data.setVisibility(View.GONE);
    }

    /**
     * Builds a contract list from the "fullContractList.json" asset. A blank asset string returns
     * an empty list, and any exception while parsing or logging is printed and returns whatever
     * was gathered so far.
     */
    private ArrayList<FullContract> getFullContract() {
        ArrayList<FullContract> fullcontracts = new ArrayList<>();
        String contractsStr = IOUtil.INSTANCE.getStringFromAssets(getContext(), "fullContractList.json");
        if (StringUtil.isNotBlank(contractsStr)) {
            try {
                AssetTypeContractBean fullContract = JsonUtil.fromJson(contractsStr, AssetTypeContractBean.class);
                if (ArrayUtil.isNotEmpty(fullContract.getFullcontracts())) {
                    fullcontracts.addAll(0, fullContract.getFullcontracts());
                }
                if (LogUtils.INSTANCE.getOpenLogManual()) {
                    LogUtils.INSTANCE.d("getFullContract size  " + fullContract.getFullcontracts().size() + "  bean  " + JsonUtil.toJson(fullContract));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fullcontracts;
    }
}
