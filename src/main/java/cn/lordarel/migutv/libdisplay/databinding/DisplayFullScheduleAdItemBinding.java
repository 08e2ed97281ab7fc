/*
 * Binds the ad item layout, whose root view is itself a Focus, so bind needs no child lookups.
 * bind checks the view for null and casts it, and inflate reaches bind after it creates the view
 * tree.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.Focus;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayFullScheduleAdItemBinding implements ViewBinding {
@NonNull
private final Focus rootView;

@NonNull
public final Focus root;

/**
 * bind passes the same Focus instance for both arguments, so getRoot() and the root field refer to
 * one view.
 */
private DisplayFullScheduleAdItemBinding(@NonNull Focus rootView, @NonNull Focus root) {
    this.rootView = rootView;
    this.root = root;
}

@Override
@NonNull
public Focus getRoot() {
    return rootView;
}

@NonNull
public static DisplayFullScheduleAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFullScheduleAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_full_schedule_ad_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFullScheduleAdItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException whose message is "rootView", before
    // the cast below runs.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not a Focus.
    Focus focus = (Focus) rootView;


    return new DisplayFullScheduleAdItemBinding((Focus) rootView, focus);
}
}
