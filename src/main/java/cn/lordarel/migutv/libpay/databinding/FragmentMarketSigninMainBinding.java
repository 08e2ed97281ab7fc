/*
 * Binds the fragment_market_signin_main layout to typed fields for its thirteen required views,
 * following the same flow as the manager-contract binding. Either inflate overload produces the
 * root, bind looks up each view by ID, and the private constructor stores them. bind throws when
 * any ID is absent, so a returned binding never has a null field.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.marketing.page.widget.MHorizontalGridView;
import cn.lordarel.migutv.libpay.marketing.page.widget.MVerticalGridView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentMarketSigninMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MiGuTVButton btnLoginMgbtn;

    @NonNull
    public final MiGuTVButton btnRuleMgbtn;

    @NonNull
    public final ConstraintLayout clBalance;

    @NonNull
    public final ConstraintLayout clBaseInfo;

    @NonNull
    public final MGSimpleDraweeView iconUserPhotoProfileMgsd;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * rvSign and rvSignCalender are typed as the package's own MHorizontalGridView and
     * MVerticalGridView, so the layout must declare those classes under these IDs, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final MHorizontalGridView rvSign;

    @NonNull
    public final MVerticalGridView rvSignCalender;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvLjSign;

    @NonNull
    public final TextView tvLogin;

    /**
     * Declared as plain View, so any view class under the tvStar ID satisfies bind despite the tv
     * prefix.
     */
    @NonNull
    public final View tvStar;

    /**
     * Private; reached only from bind after every argument has passed its null check.
     */
    private FragmentMarketSigninMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull MiGuTVButton btnLoginMgbtn, @NonNull MiGuTVButton btnRuleMgbtn,
            @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clBaseInfo,
            @NonNull MGSimpleDraweeView iconUserPhotoProfileMgsd, @NonNull LinearLayout llLoading,
            @NonNull ProgressBar pbLoading, @NonNull MHorizontalGridView rvSign,
            @NonNull MVerticalGridView rvSignCalender, @NonNull TextView tvBalance,
            @NonNull TextView tvLjSign, @NonNull TextView tvLogin, @NonNull View tvStar) {
        this.rootView = rootView;
        this.btnLoginMgbtn = btnLoginMgbtn;
        this.btnRuleMgbtn = btnRuleMgbtn;
        this.clBalance = clBalance;
        this.clBaseInfo = clBaseInfo;
        this.iconUserPhotoProfileMgsd = iconUserPhotoProfileMgsd;
        this.llLoading = llLoading;
        this.pbLoading = pbLoading;
        this.rvSign = rvSign;
        this.rvSignCalender = rvSignCalender;
        this.tvBalance = tvBalance;
        this.tvLjSign = tvLjSign;
        this.tvLogin = tvLogin;
        this.tvStar = tvStar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketSigninMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the one-argument overload, parent only supplies layout parameters during inflation;
     * addView attaches the root afterwards, and attaching requires parent to be non-null.
     */
    @NonNull
    public static FragmentMarketSigninMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_market_signin_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketSigninMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the ID that was not found;
        // every earlier ID in the sequence has been found at that point.
        missingId: {
            id = R.id.btn_login_mgbtn;
            MiGuTVButton btnLoginMgbtn = rootView.findViewById(id);
            if (btnLoginMgbtn == null) {
                break missingId;
            }

            id = R.id.btn_rule_mgbtn;
            MiGuTVButton btnRuleMgbtn = rootView.findViewById(id);
            if (btnRuleMgbtn == null) {
                break missingId;
            }

            // IDs in this layout mix camelCase names such as clBalance with snake_case names such
            // as btn_login_mgbtn, and each R.id constant must match the layout spelling exactly.
            id = R.id.clBalance;
            ConstraintLayout clBalance = rootView.findViewById(id);
            if (clBalance == null) {
                break missingId;
            }

            id = R.id.clBaseInfo;
            ConstraintLayout clBaseInfo = rootView.findViewById(id);
            if (clBaseInfo == null) {
                break missingId;
            }

            id = R.id.icon_user_photo_profile_mgsd;
            MGSimpleDraweeView iconUserPhotoProfileMgsd = rootView.findViewById(id);
            if (iconUserPhotoProfileMgsd == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvSign;
            MHorizontalGridView rvSign = rootView.findViewById(id);
            if (rvSign == null) {
                break missingId;
            }

            id = R.id.rvSignCalender;
            MVerticalGridView rvSignCalender = rootView.findViewById(id);
            if (rvSignCalender == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvLjSign;
            TextView tvLjSign = rootView.findViewById(id);
            if (tvLjSign == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvStar;
            // Looked up as plain View, so only absence, not the view's class, can fail this step.
            View tvStar = rootView.findViewById(id);
            if (tvStar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all thirteen lookups, so a
            // root of another type is detected last.
            return new FragmentMarketSigninMainBinding((ConstraintLayout) rootView, btnLoginMgbtn,
                    btnRuleMgbtn, clBalance, clBaseInfo, iconUserPhotoProfileMgsd, llLoading,
                    pbLoading, rvSign, rvSignCalender, tvBalance, tvLjSign, tvLogin, tvStar);
        }
        // Example: if rvSign is the first absent view, id still equals R.id.rvSign and
        // getResourceName yields a name of the form package:id/rvSign for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
