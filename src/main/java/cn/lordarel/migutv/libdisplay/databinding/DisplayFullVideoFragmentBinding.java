/*
 * Binds the full video fragment layout: a ConstraintLayout root that holds three plain View masks,
 * an MGSimpleDraweeView with id full_logo_img and a FrameLayout with id
 * full_video_fragment_container. inflate builds the tree from display_full_video_fragment and
 * passes it to bind, which finds all five children in a fixed order. The first missing one stops
 * the search and is reported by resource name, so a holder is built only when every field can be
 * set.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayFullVideoFragmentBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * The three mask fields are typed as plain View, so callers get only the View API on them,
 * whatever class the layout uses for those views.
 */
@NonNull
public final View firstScreenFixed03FullMask;

@NonNull
public final View firstScreenFixed03MaskDown;

@NonNull
public final View firstScreenFixed03MaskLeft;

@NonNull
public final MGSimpleDraweeView fullLogoImg;

/**
 * Exposed as a FrameLayout, so the view with id full_video_fragment_container must be a
 * FrameLayout or the cast in bind fails.
 */
@NonNull
public final FrameLayout fullVideoFragmentContainer;

private DisplayFullVideoFragmentBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull View firstScreenFixed03FullMask,
                                        @NonNull View firstScreenFixed03MaskDown,
                                        @NonNull View firstScreenFixed03MaskLeft,
                                        @NonNull MGSimpleDraweeView fullLogoImg,
                                        @NonNull FrameLayout fullVideoFragmentContainer) {
    this.rootView = rootView;
    this.firstScreenFixed03FullMask = firstScreenFixed03FullMask;
    this.firstScreenFixed03MaskDown = firstScreenFixed03MaskDown;
    this.firstScreenFixed03MaskLeft = firstScreenFixed03MaskLeft;
    this.fullLogoImg = fullLogoImg;
    this.fullVideoFragmentContainer = fullVideoFragmentContainer;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayFullVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFullVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. attachToParent is handled by the addView
    // call below, which calls a method on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.display_full_video_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFullVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The five lookups run top to bottom: full mask, mask down, mask left, logo, container.
        // For example, if only the logo is absent, the first three succeed, id is left at
        // full_logo_img, and the break sends it to the error path.
        id = R.id.first_screen_fixed_03_full_mask;
        // The masks need no cast, since findViewById already returns a View.
        View firstScreenFixed03FullMask = rootView.findViewById(id);
        if (firstScreenFixed03FullMask == null) {
            break missingId;
        }

        id = R.id.first_screen_fixed_03_mask_down;
        View firstScreenFixed03MaskDown = rootView.findViewById(id);
        if (firstScreenFixed03MaskDown == null) {
            break missingId;
        }

        id = R.id.first_screen_fixed_03_mask_left;
        View firstScreenFixed03MaskLeft = rootView.findViewById(id);
        if (firstScreenFixed03MaskLeft == null) {
            break missingId;
        }

        id = R.id.full_logo_img;
        // A null result passes the cast and is caught by the check below. A non-null view of
        // another type throws ClassCastException here instead.
        MGSimpleDraweeView fullLogoImg = (MGSimpleDraweeView) rootView.findViewById(id);
        if (fullLogoImg == null) {
            break missingId;
        }

        id = R.id.full_video_fragment_container;
        FrameLayout fullVideoFragmentContainer = (FrameLayout) rootView.findViewById(id);
        if (fullVideoFragmentContainer == null) {
            break missingId;
        }

        // Reached only when all five lookups are non-null, which matches the NonNull annotations
        // on the fields.
        return new DisplayFullVideoFragmentBinding((ConstraintLayout) rootView,
                firstScreenFixed03FullMask, firstScreenFixed03MaskDown, firstScreenFixed03MaskLeft,
                fullLogoImg, fullVideoFragmentContainer);
    }
    // id holds the id whose lookup failed; its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
