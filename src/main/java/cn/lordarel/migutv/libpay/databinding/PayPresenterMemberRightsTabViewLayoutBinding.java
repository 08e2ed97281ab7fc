/*
 * Binds a linear-layout tab view that holds one image view and three text views for info, name and
 * title. All four are found by id once and kept in final fields. inflate builds the tree and
 * passes it to bind, which searches the ids in a fixed order and throws naming the first that is
 * absent. On success, getRoot returns the view bind was given, and every field is non-null and
 * does not change.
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

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayPresenterMemberRightsTabViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MGSimpleDraweeView memberRightsTabImg;

    @NonNull
    public final TextView memberRightsTabInfo;

    @NonNull
    public final TextView memberRightsTabName;

    @NonNull
    public final TextView memberRightsTabTitle;

    private PayPresenterMemberRightsTabViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MGSimpleDraweeView memberRightsTabImg, @NonNull TextView memberRightsTabInfo,
            @NonNull TextView memberRightsTabName, @NonNull TextView memberRightsTabTitle) {
        this.rootView = rootView;
        this.memberRightsTabImg = memberRightsTabImg;
        this.memberRightsTabInfo = memberRightsTabInfo;
        this.memberRightsTabName = memberRightsTabName;
        this.memberRightsTabTitle = memberRightsTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterMemberRightsTabViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the tree is inflated detached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterMemberRightsTabViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater reads layout params from the parent but never attaches, and addView does
        // that. So attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_member_rights_tab_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterMemberRightsTabViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Searches go img, info, name, title. For example, if name and title are both absent, img
        // and info are found first and the message names member_rights_tab_name.
        missingId: {
            id = R.id.member_rights_tab_img;
            MGSimpleDraweeView memberRightsTabImg = rootView.findViewById(id);
            if (memberRightsTabImg == null) {
                break missingId;
            }

            id = R.id.member_rights_tab_info;
            // findViewById searches the root and its descendants. A view of another class under
            // this id throws ClassCastException on assignment, rather than taking the break.
            TextView memberRightsTabInfo = rootView.findViewById(id);
            if (memberRightsTabInfo == null) {
                break missingId;
            }

            id = R.id.member_rights_tab_name;
            TextView memberRightsTabName = rootView.findViewById(id);
            if (memberRightsTabName == null) {
                break missingId;
            }

            id = R.id.member_rights_tab_title;
            TextView memberRightsTabTitle = rootView.findViewById(id);
            if (memberRightsTabTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PayPresenterMemberRightsTabViewLayoutBinding((LinearLayout) rootView,
                    memberRightsTabImg, memberRightsTabInfo, memberRightsTabName,
                    memberRightsTabTitle);
        }
        // Reached only through a break, with id left on the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
