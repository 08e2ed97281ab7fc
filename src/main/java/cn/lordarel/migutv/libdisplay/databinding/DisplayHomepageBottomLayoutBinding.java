/*
 * Binds the homepage bottom layout: a ConstraintLayout root with an ImageView, a LinearLayout and
 * three TextViews, all found by id. The root also appears as constBottomGroupview, so callers can
 * reach it by that name as well as through getRoot(). inflate builds the tree from
 * display_homepage_bottom_layout and hands it to bind, which checks the five children in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayHomepageBottomLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * This is the same object as rootView, since bind sets both from the root cast to
 * ConstraintLayout.
 */
@NonNull
public final ConstraintLayout constBottomGroupview;

@NonNull
public final ImageView imgBottomLeftIcon;

@NonNull
public final LinearLayout llyBottomGoTop;

@NonNull
public final TextView txtBottomBackKeyLeft;

@NonNull
public final TextView txtBottomBackKeyRight;

@NonNull
public final TextView txtBottomUp;

private DisplayHomepageBottomLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout constBottomGroupview,
                                           @NonNull ImageView imgBottomLeftIcon,
                                           @NonNull LinearLayout llyBottomGoTop,
                                           @NonNull TextView txtBottomBackKeyLeft,
                                           @NonNull TextView txtBottomBackKeyRight,
                                           @NonNull TextView txtBottomUp) {
    this.rootView = rootView;
    this.constBottomGroupview = constBottomGroupview;
    this.imgBottomLeftIcon = imgBottomLeftIcon;
    this.llyBottomGoTop = llyBottomGoTop;
    this.txtBottomBackKeyLeft = txtBottomBackKeyLeft;
    this.txtBottomBackKeyRight = txtBottomBackKeyRight;
    this.txtBottomUp = txtBottomUp;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayHomepageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayHomepageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The attaching is left to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.display_homepage_bottom_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayHomepageBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // This field is the root itself, so it is cast instead of looked up and needs no check.
        // That leaves five ids that can fail.
        ConstraintLayout constBottomGroupview = (ConstraintLayout) rootView;

        // Checks run in this order: img_bottom_left_icon, lly_bottom_go_top,
        // txt_bottom_back_key_left, txt_bottom_back_key_right, txt_bottom_up. If, for example,
        // both back-key texts are absent, the message names txt_bottom_back_key_left, since the
        // search stops at the first null.
        id = R.id.img_bottom_left_icon;
        ImageView imgBottomLeftIcon = (ImageView) rootView.findViewById(id);
        if (imgBottomLeftIcon == null) {
            break missingId;
        }

        id = R.id.lly_bottom_go_top;
        LinearLayout llyBottomGoTop = (LinearLayout) rootView.findViewById(id);
        if (llyBottomGoTop == null) {
            break missingId;
        }

        id = R.id.txt_bottom_back_key_left;
        TextView txtBottomBackKeyLeft = (TextView) rootView.findViewById(id);
        if (txtBottomBackKeyLeft == null) {
            break missingId;
        }

        id = R.id.txt_bottom_back_key_right;
        TextView txtBottomBackKeyRight = (TextView) rootView.findViewById(id);
        if (txtBottomBackKeyRight == null) {
            break missingId;
        }

        // This is the last lookup; once it passes, every field of the holder has a non-null view.
        id = R.id.txt_bottom_up;
        TextView txtBottomUp = (TextView) rootView.findViewById(id);
        if (txtBottomUp == null) {
            break missingId;
        }

        // The root is cast again for rootView. Since constBottomGroupview came from the same view,
        // the two fields are identical.
        return new DisplayHomepageBottomLayoutBinding((ConstraintLayout) rootView,
                constBottomGroupview, imgBottomLeftIcon, llyBottomGoTop, txtBottomBackKeyLeft,
                txtBottomBackKeyRight, txtBottomUp);
    }
    // Reached by any break, with id still set to the lookup that failed. Its resource name goes
    // into the message, so the message names the missing view rather than printing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
