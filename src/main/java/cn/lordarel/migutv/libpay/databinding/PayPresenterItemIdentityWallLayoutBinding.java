/*
 * Binds a constraint-layout card that holds a text button, two image views and two text views.
 * Each is resolved by id once and kept in a final field. inflate builds the tree and passes it to
 * bind, which checks the views in order and throws naming the first id it cannot find. The field
 * llItemParentRoot is the root itself, so it and getRoot return the same view.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayPresenterItemIdentityWallLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final ConstraintLayout llItemParentRoot;

    @NonNull
    public final MGSimpleDraweeView sdvBg;

    @NonNull
    public final MGSimpleDraweeView sdvMemberState;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStateTip;

    private PayPresenterItemIdentityWallLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView button,
            @NonNull ConstraintLayout llItemParentRoot,
            @NonNull MGSimpleDraweeView sdvBg,
            @NonNull MGSimpleDraweeView sdvMemberState,
            @NonNull TextView tvDesc,
            @NonNull TextView tvStateTip) {
        this.rootView = rootView;
        this.button = button;
        this.llItemParentRoot = llItemParentRoot;
        this.sdvBg = sdvBg;
        this.sdvMemberState = sdvMemberState;
        this.tvDesc = tvDesc;
        this.tvStateTip = tvStateTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterItemIdentityWallLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the card is inflated detached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterItemIdentityWallLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView rather than the inflater, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_item_identity_wall_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterItemIdentityWallLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Five ids are searched in the order button, sdv_bg, sdv_member_state, tv_desc,
        // tv_state_tip. For example, if only tv_desc is absent, the first three lookups succeed
        // and the message names tv_desc.
        missingId: {
            id = R.id.button;
            TextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            // No lookup happens here, because the root itself becomes this field. This step cannot
            // break out of the block, but the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout llItemParentRoot = (ConstraintLayout) rootView;

            id = R.id.sdv_bg;
            MGSimpleDraweeView sdvBg = rootView.findViewById(id);
            if (sdvBg == null) {
                break missingId;
            }

            id = R.id.sdv_member_state;
            MGSimpleDraweeView sdvMemberState = rootView.findViewById(id);
            if (sdvMemberState == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_state_tip;
            TextView tvStateTip = rootView.findViewById(id);
            if (tvStateTip == null) {
                break missingId;
            }

            // Once control reaches this return, all six views are non-null, and rootView and
            // llItemParentRoot refer to the same object.
            return new PayPresenterItemIdentityWallLayoutBinding((ConstraintLayout) rootView,
                    button, llItemParentRoot, sdvBg, sdvMemberState, tvDesc, tvStateTip);
        }
        // id is always set just before each search, so here it names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
