/*
 * Wraps the display_activity_filter_main layout, whose only bound view is its ConstraintLayout
 * root. bind does no id lookups: it checks the root for null and returns it both as the root and
 * as content.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayActivityFilterMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    private DisplayActivityFilterMainBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayActivityFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayActivityFilterMainBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.display_activity_filter_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayActivityFilterMainBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard, so a null root throws here with a
        // plain message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // content and getRoot refer to the same object. A root that is not a ConstraintLayout
        // throws ClassCastException.
        return new DisplayActivityFilterMainBinding((ConstraintLayout) rootView,
                (ConstraintLayout) rootView);
    }
}
