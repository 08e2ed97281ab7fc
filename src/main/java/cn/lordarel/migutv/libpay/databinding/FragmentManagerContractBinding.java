/*
 * Wraps the inflated fragment_manager_contract layout in one object that holds typed references to
 * its views, so calling code reads fields instead of looking views up by ID. Both inflate
 * overloads funnel into bind, which looks up every required view under the given root in a fixed
 * order and hands them all to the private constructor; no other path creates an instance. If any
 * lookup finds nothing, bind throws instead of returning a partly filled binding, so every public
 * field of a returned object is non-null. Instances hold no state beyond these final references.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot without knowing
 * the concrete layout type.
 */
public final class FragmentManagerContractBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the supplied root to
     * ConstraintLayout, so the layout's top element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExitPage;

    @NonNull
    public final ConstraintLayout clContractInfo;

    @NonNull
    public final ConstraintLayout clNoContract;

    /**
     * The three Group fields refer to ConstraintLayout Group helpers, which set visibility on the
     * views the layout lists for them; this class never changes their visibility itself.
     */
    @NonNull
    public final Group groupHasData;

    @NonNull
    public final Group groupLoadError;

    @NonNull
    public final Group groupLoading;

    /**
     * Guidelines are invisible positioning anchors in ConstraintLayout, yet they are bound like
     * any other view, and a layout without them makes bind fail.
     */
    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    /**
     * Declared as the project's MiGuTVVerticalGridView rather than a framework grid, so bind
     * requires that class, or a subclass, under gv_contract_list.
     */
    @NonNull
    public final MiGuTVVerticalGridView gvContractList;

    @NonNull
    public final ImageView ivBgNoContract;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivTitle;

    /**
     * The only field typed as MGSimpleDraweeView; bind requires that class under iv_user_profile.
     */
    @NonNull
    public final MGSimpleDraweeView ivUserProfile;

    /**
     * ivVip1 to ivVip6 and tvVip1 to tvVip6 form six numbered ImageView and TextView pairs by
     * name, and each is looked up separately, so dropping any one of them from the layout breaks
     * bind.
     */
    @NonNull
    public final ImageView ivVip1;

    @NonNull
    public final ImageView ivVip2;

    @NonNull
    public final ImageView ivVip3;

    @NonNull
    public final ImageView ivVip4;

    @NonNull
    public final ImageView ivVip5;

    @NonNull
    public final ImageView ivVip6;

    @NonNull
    public final ImageView lineLeft;

    @NonNull
    public final ImageView lineRight;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountTemp;

    @NonNull
    public final TextView tvChargeUnit;

    @NonNull
    public final TextView tvErrorContent;

    @NonNull
    public final TextView tvInfoTemp;

    @NonNull
    public final TextView tvLoadingContent;

    @NonNull
    public final TextView tvLookOtherMethod;

    @NonNull
    public final TextView tvManagerTemp;

    @NonNull
    public final TextView tvNoContactTemp1;

    @NonNull
    public final TextView tvNoContactTemp2;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayTimeTemp;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPayTypeTemp;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvUnsubscribe;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVip1;

    @NonNull
    public final TextView tvVip2;

    @NonNull
    public final TextView tvVip3;

    @NonNull
    public final TextView tvVip4;

    @NonNull
    public final TextView tvVip5;

    @NonNull
    public final TextView tvVip6;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null; the constructor itself does no checks and only stores references.
     */
    private FragmentManagerContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnExitPage, @NonNull ConstraintLayout clContractInfo,
            @NonNull ConstraintLayout clNoContract, @NonNull Group groupHasData,
            @NonNull Group groupLoadError, @NonNull Group groupLoading,
            @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
            @NonNull MiGuTVVerticalGridView gvContractList, @NonNull ImageView ivBgNoContract,
            @NonNull ImageView ivError, @NonNull ImageView ivTitle,
            @NonNull MGSimpleDraweeView ivUserProfile, @NonNull ImageView ivVip1,
            @NonNull ImageView ivVip2, @NonNull ImageView ivVip3, @NonNull ImageView ivVip4,
            @NonNull ImageView ivVip5, @NonNull ImageView ivVip6, @NonNull ImageView lineLeft,
            @NonNull ImageView lineRight, @NonNull ProgressBar pbLoading, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountTemp, @NonNull TextView tvChargeUnit,
            @NonNull TextView tvErrorContent, @NonNull TextView tvInfoTemp,
            @NonNull TextView tvLoadingContent, @NonNull TextView tvLookOtherMethod,
            @NonNull TextView tvManagerTemp, @NonNull TextView tvNoContactTemp1,
            @NonNull TextView tvNoContactTemp2, @NonNull TextView tvPayTime,
            @NonNull TextView tvPayTimeTemp, @NonNull TextView tvPayType,
            @NonNull TextView tvPayTypeTemp, @NonNull TextView tvServiceName,
            @NonNull TextView tvUnsubscribe, @NonNull TextView tvUserName, @NonNull TextView tvVip1,
            @NonNull TextView tvVip2, @NonNull TextView tvVip3, @NonNull TextView tvVip4,
            @NonNull TextView tvVip5, @NonNull TextView tvVip6) {
        // Stores the root that getRoot returns; the remaining assignments copy each looked-up view
        // into the public field of the same name.
        this.rootView = rootView;
        this.btnExitPage = btnExitPage;
        this.clContractInfo = clContractInfo;
        this.clNoContract = clNoContract;
        this.groupHasData = groupHasData;
        this.groupLoadError = groupLoadError;
        this.groupLoading = groupLoading;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.gvContractList = gvContractList;
        this.ivBgNoContract = ivBgNoContract;
        this.ivError = ivError;
        this.ivTitle = ivTitle;
        this.ivUserProfile = ivUserProfile;
        this.ivVip1 = ivVip1;
        this.ivVip2 = ivVip2;
        this.ivVip3 = ivVip3;
        this.ivVip4 = ivVip4;
        this.ivVip5 = ivVip5;
        this.ivVip6 = ivVip6;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.pbLoading = pbLoading;
        this.tvAmount = tvAmount;
        this.tvAmountTemp = tvAmountTemp;
        this.tvChargeUnit = tvChargeUnit;
        this.tvErrorContent = tvErrorContent;
        this.tvInfoTemp = tvInfoTemp;
        this.tvLoadingContent = tvLoadingContent;
        this.tvLookOtherMethod = tvLookOtherMethod;
        this.tvManagerTemp = tvManagerTemp;
        this.tvNoContactTemp1 = tvNoContactTemp1;
        this.tvNoContactTemp2 = tvNoContactTemp2;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeTemp = tvPayTimeTemp;
        this.tvPayType = tvPayType;
        this.tvPayTypeTemp = tvPayTypeTemp;
        this.tvServiceName = tvServiceName;
        this.tvUnsubscribe = tvUnsubscribe;
        this.tvUserName = tvUserName;
        this.tvVip1 = tvVip1;
        this.tvVip2 = tvVip2;
        this.tvVip3 = tvVip3;
        this.tvVip4 = tvVip4;
        this.tvVip5 = tvVip5;
        this.tvVip6 = tvVip6;
    }

    /**
     * Returns the same root instance that was passed to bind, typed as ConstraintLayout rather
     * than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, which leaves the caller to add getRoot to a
     * container; the layout attributes of the root element get no parent to produce LayoutParams
     * from.
     */
    @NonNull
    public static FragmentManagerContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root receives layout parameters suited to that
     * parent, then attaches separately with addView; attaching requires a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentManagerContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here, so the inflater returns the layout's own root
        // instead of the parent; attaching happens in the next step when requested.
        View root = inflater.inflate(R.layout.fragment_manager_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so a layout missing any required ID fails right after inflation,
        // after the root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, as long as it is a
     * ConstraintLayout containing every required ID; findViewById searches the root and its
     * descendants, so the views may sit at any depth.
     */
    @NonNull
    public static FragmentManagerContractBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Labeled block used as a single exit for failure: each lookup that returns null breaks
        // out to the error code below, and only a run where every lookup succeeds reaches the
        // return.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view, so only the
            // first absent ID is reported even when several are missing.
            id = R.id.btn_exit_page;
            // The generic result type is inferred from the variable, so a view of the wrong class
            // under an ID throws ClassCastException here rather than taking the null branch.
            Button btnExitPage = rootView.findViewById(id);
            if (btnExitPage == null) {
                break missingId;
            }

            id = R.id.cl_contract_info;
            ConstraintLayout clContractInfo = rootView.findViewById(id);
            if (clContractInfo == null) {
                break missingId;
            }

            id = R.id.cl_no_contract;
            ConstraintLayout clNoContract = rootView.findViewById(id);
            if (clNoContract == null) {
                break missingId;
            }

            id = R.id.group_has_data;
            Group groupHasData = rootView.findViewById(id);
            if (groupHasData == null) {
                break missingId;
            }

            id = R.id.group_load_error;
            Group groupLoadError = rootView.findViewById(id);
            if (groupLoadError == null) {
                break missingId;
            }

            id = R.id.group_loading;
            Group groupLoading = rootView.findViewById(id);
            if (groupLoading == null) {
                break missingId;
            }

            id = R.id.guide_line1;
            Guideline guideLine1 = rootView.findViewById(id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.guide_line2;
            Guideline guideLine2 = rootView.findViewById(id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = R.id.gv_contract_list;
            MiGuTVVerticalGridView gvContractList = rootView.findViewById(id);
            if (gvContractList == null) {
                break missingId;
            }

            id = R.id.iv_bg_no_contract;
            ImageView ivBgNoContract = rootView.findViewById(id);
            if (ivBgNoContract == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = rootView.findViewById(id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_user_profile;
            MGSimpleDraweeView ivUserProfile = rootView.findViewById(id);
            if (ivUserProfile == null) {
                break missingId;
            }

            id = R.id.iv_vip1;
            ImageView ivVip1 = rootView.findViewById(id);
            if (ivVip1 == null) {
                break missingId;
            }

            id = R.id.iv_vip2;
            ImageView ivVip2 = rootView.findViewById(id);
            if (ivVip2 == null) {
                break missingId;
            }

            id = R.id.iv_vip3;
            ImageView ivVip3 = rootView.findViewById(id);
            if (ivVip3 == null) {
                break missingId;
            }

            id = R.id.iv_vip4;
            ImageView ivVip4 = rootView.findViewById(id);
            if (ivVip4 == null) {
                break missingId;
            }

            id = R.id.iv_vip5;
            ImageView ivVip5 = rootView.findViewById(id);
            if (ivVip5 == null) {
                break missingId;
            }

            id = R.id.iv_vip6;
            ImageView ivVip6 = rootView.findViewById(id);
            if (ivVip6 == null) {
                break missingId;
            }

            id = R.id.line_left;
            ImageView lineLeft = rootView.findViewById(id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            ImageView lineRight = rootView.findViewById(id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_temp;
            TextView tvAmountTemp = rootView.findViewById(id);
            if (tvAmountTemp == null) {
                break missingId;
            }

            id = R.id.tv_charge_unit;
            TextView tvChargeUnit = rootView.findViewById(id);
            if (tvChargeUnit == null) {
                break missingId;
            }

            id = R.id.tv_error_content;
            TextView tvErrorContent = rootView.findViewById(id);
            if (tvErrorContent == null) {
                break missingId;
            }

            id = R.id.tv_info_temp;
            TextView tvInfoTemp = rootView.findViewById(id);
            if (tvInfoTemp == null) {
                break missingId;
            }

            id = R.id.tv_loading_content;
            TextView tvLoadingContent = rootView.findViewById(id);
            if (tvLoadingContent == null) {
                break missingId;
            }

            id = R.id.tv_look_other_method;
            TextView tvLookOtherMethod = rootView.findViewById(id);
            if (tvLookOtherMethod == null) {
                break missingId;
            }

            id = R.id.tv_manager_temp;
            TextView tvManagerTemp = rootView.findViewById(id);
            if (tvManagerTemp == null) {
                break missingId;
            }

            id = R.id.tv_no_contact_temp1;
            TextView tvNoContactTemp1 = rootView.findViewById(id);
            if (tvNoContactTemp1 == null) {
                break missingId;
            }

            id = R.id.tv_no_contact_temp2;
            TextView tvNoContactTemp2 = rootView.findViewById(id);
            if (tvNoContactTemp2 == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = rootView.findViewById(id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_time_temp;
            TextView tvPayTimeTemp = rootView.findViewById(id);
            if (tvPayTimeTemp == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = rootView.findViewById(id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_pay_type_temp;
            TextView tvPayTypeTemp = rootView.findViewById(id);
            if (tvPayTypeTemp == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = rootView.findViewById(id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_unsubscribe;
            TextView tvUnsubscribe = rootView.findViewById(id);
            if (tvUnsubscribe == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip1;
            TextView tvVip1 = rootView.findViewById(id);
            if (tvVip1 == null) {
                break missingId;
            }

            id = R.id.tv_vip2;
            TextView tvVip2 = rootView.findViewById(id);
            if (tvVip2 == null) {
                break missingId;
            }

            id = R.id.tv_vip3;
            TextView tvVip3 = rootView.findViewById(id);
            if (tvVip3 == null) {
                break missingId;
            }

            id = R.id.tv_vip4;
            TextView tvVip4 = rootView.findViewById(id);
            if (tvVip4 == null) {
                break missingId;
            }

            id = R.id.tv_vip5;
            TextView tvVip5 = rootView.findViewById(id);
            if (tvVip5 == null) {
                break missingId;
            }

            // Last lookup; once it passes, every local is known to be non-null and the constructor
            // call below is reached.
            id = R.id.tv_vip6;
            TextView tvVip6 = rootView.findViewById(id);
            if (tvVip6 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all lookups succeed, so a root of
            // another type with every ID present fails here with ClassCastException, while a
            // missing ID is reported first.
            return new FragmentManagerContractBinding((ConstraintLayout) rootView, btnExitPage,
                    clContractInfo, clNoContract, groupHasData, groupLoadError, groupLoading,
                    guideLine1, guideLine2, gvContractList, ivBgNoContract, ivError, ivTitle,
                    ivUserProfile, ivVip1, ivVip2, ivVip3, ivVip4, ivVip5, ivVip6, lineLeft,
                    lineRight, pbLoading, tvAmount, tvAmountTemp, tvChargeUnit, tvErrorContent,
                    tvInfoTemp, tvLoadingContent, tvLookOtherMethod, tvManagerTemp, tvNoContactTemp1,
                    tvNoContactTemp2, tvPayTime, tvPayTimeTemp, tvPayType, tvPayTypeTemp,
                    tvServiceName, tvUnsubscribe, tvUserName, tvVip1, tvVip2, tvVip3, tvVip4,
                    tvVip5, tvVip6);
        }
        // Reached only through a break; getResourceName turns the stored ID into its full resource
        // name. Example: if iv_vip3 is the first missing view, id still equals R.id.iv_vip3 and
        // the message ends with a name of the form package:id/iv_vip3.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, but with the missing ID named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
