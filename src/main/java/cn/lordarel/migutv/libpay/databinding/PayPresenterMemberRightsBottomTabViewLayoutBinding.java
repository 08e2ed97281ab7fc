/*
 * Binds a linear layout holding three text views whose ids are center, left and right buttons.
 * Each is found once and kept in a final field. inflate builds the tree and passes it to bind.
 * bind searches the three ids in order and throws naming the first one absent. Once bind returns,
 * every field is non-null and keeps its view for the life of the binding.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterMemberRightsBottomTabViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView memberRightsCenterBtn;

    @NonNull
    public final TextView memberRightsLeftBtn;

    @NonNull
    public final TextView memberRightsRightBtn;

    private PayPresenterMemberRightsBottomTabViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView memberRightsCenterBtn, @NonNull TextView memberRightsLeftBtn,
            @NonNull TextView memberRightsRightBtn) {
        this.rootView = rootView;
        this.memberRightsCenterBtn = memberRightsCenterBtn;
        this.memberRightsLeftBtn = memberRightsLeftBtn;
        this.memberRightsRightBtn = memberRightsRightBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterMemberRightsBottomTabViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the tree is inflated detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterMemberRightsBottomTabViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView rather than the inflater, so attachToParent set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_member_rights_bottom_tab_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterMemberRightsBottomTabViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The lookups go center, then left, then right, following field order. If the left and
        // right views are both absent, the message names member_rights_left_btn, since the block
        // exits at the first failure.
        missingId: {
            id = R.id.member_rights_center_btn;
            TextView memberRightsCenterBtn = rootView.findViewById(id);
            if (memberRightsCenterBtn == null) {
                break missingId;
            }

            id = R.id.member_rights_left_btn;
            TextView memberRightsLeftBtn = rootView.findViewById(id);
            if (memberRightsLeftBtn == null) {
                break missingId;
            }

            id = R.id.member_rights_right_btn;
            TextView memberRightsRightBtn = rootView.findViewById(id);
            if (memberRightsRightBtn == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PayPresenterMemberRightsBottomTabViewLayoutBinding((LinearLayout) rootView,
                    memberRightsCenterBtn, memberRightsLeftBtn, memberRightsRightBtn);
        }
        // Reached only after a break. id then holds the id whose search returned null, shown by
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
