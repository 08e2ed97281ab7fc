/*
 * Binds a linear layout that holds a left and a right group, each made of a frame layout, an image
 * view and a title text. All six views are resolved by id once and kept in final fields. inflate
 * builds the tree and passes it to bind. bind runs six checks in a fixed order and throws naming
 * the first absent id. On success every field is non-null and does not change, and getRoot returns
 * the view bind was given.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayPresenterMemberCardExchangeButton01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLeft;

    @NonNull
    public final FrameLayout flRight;

    @NonNull
    public final MGSimpleDraweeView sdvLeft;

    @NonNull
    public final MGSimpleDraweeView sdvRight;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvRightTitle;

    private PayPresenterMemberCardExchangeButton01Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight,
            @NonNull MGSimpleDraweeView sdvLeft, @NonNull MGSimpleDraweeView sdvRight,
            @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle) {
        this.rootView = rootView;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.sdvLeft = sdvLeft;
        this.sdvRight = sdvRight;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightTitle = tvRightTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterMemberCardExchangeButton01Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the tree is inflated detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterMemberCardExchangeButton01Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here, and attaching is done by addView below. So
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_member_card_exchange_button01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterMemberCardExchangeButton01Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The checks alternate between left and right: fl_left, fl_right, sdv_left, sdv_right,
        // tv_left_title, tv_right_title. For example, if sdv_right and tv_left_title are both
        // absent, the message names sdv_right, because it is checked fourth and the block exits
        // there.
        missingId: {
            id = R.id.fl_left;
            FrameLayout flLeft = rootView.findViewById(id);
            if (flLeft == null) {
                break missingId;
            }

            id = R.id.fl_right;
            FrameLayout flRight = rootView.findViewById(id);
            if (flRight == null) {
                break missingId;
            }

            id = R.id.sdv_left;
            // findViewById searches the root and its descendants. A view of another class under
            // this id throws ClassCastException on assignment, rather than taking the break.
            MGSimpleDraweeView sdvLeft = rootView.findViewById(id);
            if (sdvLeft == null) {
                break missingId;
            }

            id = R.id.sdv_right;
            MGSimpleDraweeView sdvRight = rootView.findViewById(id);
            if (sdvRight == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            TextView tvLeftTitle = rootView.findViewById(id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PayPresenterMemberCardExchangeButton01Binding((LinearLayout) rootView,
                    flLeft, flRight, sdvLeft, sdvRight, tvLeftTitle, tvRightTitle);
        }
        // id still holds the value set just before the failed search, and getResourceName turns it
        // into the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
