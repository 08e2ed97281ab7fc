/*
 * Binds the st_mine_info_floor_layout tree to typed fields. The children are a login button, a
 * header image view, two LinearLayouts, two text views and a horizontal grid. The root
 * LinearLayout is kept both as getRoot() and as llUserTempFloor. inflate builds the tree and hands
 * it to bind, which resolves each child by id in a fixed sequence and throws on the first one it
 * cannot find. bind also accepts a tree inflated elsewhere, provided the root is a LinearLayout.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class StMineInfoFloorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MiGuTVButton btnMineUserLogin;

    @NonNull
    public final MGSimpleDraweeView ivMineUserHeader;

    @NonNull
    public final LinearLayout llMineUserLoginin;

    @NonNull
    public final LinearLayout llMineUserUnlogin;

    @NonNull
    public final LinearLayout llUserTempFloor;

    @NonNull
    public final TextView tvMineUserLogininMobile;

    @NonNull
    public final TextView tvMineUserLogininName;

    @NonNull
    public final MiGuTVHorizontalGridView vipGroup;

    private StMineInfoFloorLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull MiGuTVButton btnMineUserLogin,
            @NonNull MGSimpleDraweeView ivMineUserHeader,
            @NonNull LinearLayout llMineUserLoginin,
            @NonNull LinearLayout llMineUserUnlogin,
            @NonNull LinearLayout llUserTempFloor,
            @NonNull TextView tvMineUserLogininMobile,
            @NonNull TextView tvMineUserLogininName,
            @NonNull MiGuTVHorizontalGridView vipGroup
    ) {
        this.rootView = rootView;
        this.btnMineUserLogin = btnMineUserLogin;
        this.ivMineUserHeader = ivMineUserHeader;
        this.llMineUserLoginin = llMineUserLoginin;
        this.llMineUserUnlogin = llMineUserUnlogin;
        this.llUserTempFloor = llUserTempFloor;
        this.tvMineUserLogininMobile = tvMineUserLogininMobile;
        this.tvMineUserLogininName = tvMineUserLogininName;
        this.vipGroup = vipGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StMineInfoFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StMineInfoFloorLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so the root gets layout params that suit it. The
        // false flag keeps the inflater from attaching, and the branch below does that instead.
        View root = inflater.inflate(R.layout.st_mine_info_floor_layout, parent, false);
        // This branch requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StMineInfoFloorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps all lookups on one success path. Any break skips the constructor
        // call and falls through to the error code below, with id naming the lookup that failed.
        missingId:
        {
            id = R.id.btn_mine_user_login;
            MiGuTVButton btnMineUserLogin = rootView.findViewById(id);
            if (btnMineUserLogin == null) {
                break missingId;
            }

            id = R.id.iv_mine_user_header;
            MGSimpleDraweeView ivMineUserHeader = rootView.findViewById(id);
            if (ivMineUserHeader == null) {
                break missingId;
            }

            id = R.id.ll_mine_user_loginin;
            LinearLayout llMineUserLoginin = rootView.findViewById(id);
            if (llMineUserLoginin == null) {
                break missingId;
            }

            id = R.id.ll_mine_user_unlogin;
            LinearLayout llMineUserUnlogin = rootView.findViewById(id);
            if (llMineUserUnlogin == null) {
                break missingId;
            }

            // llUserTempFloor is the root itself, not a child, so no id is set or checked for it.
            // A mismatched root type ends in ClassCastException, not in the missing-view message.
            LinearLayout llUserTempFloor = (LinearLayout) rootView;

            id = R.id.tv_mine_user_loginin_mobile;
            TextView tvMineUserLogininMobile = rootView.findViewById(id);
            if (tvMineUserLogininMobile == null) {
                break missingId;
            }

            id = R.id.tv_mine_user_loginin_name;
            TextView tvMineUserLogininName = rootView.findViewById(id);
            if (tvMineUserLogininName == null) {
                break missingId;
            }

            id = R.id.vip_group;
            // vipGroup is the last lookup, so it is reached only after the six earlier children
            // were all found.
            MiGuTVHorizontalGridView vipGroup = rootView.findViewById(id);
            if (vipGroup == null) {
                break missingId;
            }

            // The constructor receives the root twice, once as rootView and once as
            // llUserTempFloor, and stores the two references to the same view in separate fields.
            return new StMineInfoFloorLayoutBinding((LinearLayout) rootView, btnMineUserLogin,
                    ivMineUserHeader, llMineUserLoginin, llMineUserUnlogin, llUserTempFloor,
                    tvMineUserLogininMobile, tvMineUserLogininName, vipGroup);
        }
        // getResourceName turns the numeric id into its full resource name, giving a readable
        // message. If tv_mine_user_loginin_name were absent, id would still be
        // R.id.tv_mine_user_loginin_name, and that name would end the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
