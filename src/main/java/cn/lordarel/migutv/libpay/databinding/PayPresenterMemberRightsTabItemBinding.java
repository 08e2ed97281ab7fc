/*
 * Binds a constraint-layout tab item that holds an image view and a title text, each found by id
 * once. inflate builds the tree from its layout and passes it to bind. bind returns a binding with
 * both fields set, or throws naming the first id it could not find. getRoot returns the same view
 * bind was given.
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

public final class PayPresenterMemberRightsTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MGSimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvTitle;

    private PayPresenterMemberRightsTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MGSimpleDraweeView sdvIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvIcon = sdvIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterMemberRightsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterMemberRightsTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and addView attaches. So attachToParent set
        // to true needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_member_rights_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterMemberRightsTabItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // sdv_icon is searched before tv_title. If both are absent, the message names sdv_icon,
        // because the first break ends the block.
        missingId: {
            id = R.id.sdv_icon;
            MGSimpleDraweeView sdvIcon = rootView.findViewById(id);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PayPresenterMemberRightsTabItemBinding((ConstraintLayout) rootView, sdvIcon,
                    tvTitle);
        }
        // id holds the value assigned just before the failed search, and getResourceName turns it
        // into the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
