/*
 * Binds a linear-layout root that holds a title image view and a vertical grid list. Each is found
 * by id once so callers can use the fields directly. inflate builds the tree from its layout and
 * hands it to bind. bind either returns a binding with both fields set or throws naming the first
 * id it could not find. The field values do not change for the life of the binding.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVMainPageVerticalGridView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayPresenterIdentityWallListParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MGSimpleDraweeView ivWallTitleImg;

    @NonNull
    public final MiGuTVMainPageVerticalGridView wallHorList;

    private PayPresenterIdentityWallListParentBinding(@NonNull LinearLayout rootView,
            @NonNull MGSimpleDraweeView ivWallTitleImg,
            @NonNull MiGuTVMainPageVerticalGridView wallHorList) {
        this.rootView = rootView;
        this.ivWallTitleImg = ivWallTitleImg;
        this.wallHorList = wallHorList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterIdentityWallListParentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The single-argument form builds a detached tree that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterIdentityWallListParentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, and the attach happens
        // through addView below. So attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_identity_wall_list_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterIdentityWallListParentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The title image is checked before the list, so if both are absent the message names
        // ivWallTitleImg.
        missingId: {
            id = R.id.ivWallTitleImg;
            MGSimpleDraweeView ivWallTitleImg = rootView.findViewById(id);
            if (ivWallTitleImg == null) {
                break missingId;
            }

            id = R.id.wall_hor_list;
            // findViewById searches the root and its descendants. The result is assigned to the
            // declared type, so a view of another class under this id throws ClassCastException.
            MiGuTVMainPageVerticalGridView wallHorList = rootView.findViewById(id);
            if (wallHorList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new PayPresenterIdentityWallListParentBinding((LinearLayout) rootView,
                    ivWallTitleImg, wallHorList);
        }
        // Reached only through a break, at which point id holds the id of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
