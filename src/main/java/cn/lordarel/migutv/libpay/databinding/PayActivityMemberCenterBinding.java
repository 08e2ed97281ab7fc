/*
 * Binds the pay_activity_member_center layout, whose root is a single FrameLayout with no
 * looked-up children. inflate creates the view and bind wraps it, exposing the same object through
 * getRoot and the content field.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayActivityMemberCenterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    /**
     * rootView and content always hold the same FrameLayout, since bind passes one object for
     * both.
     */
    private PayActivityMemberCenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the FrameLayout stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens through addView and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_activity_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayActivityMemberCenterBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only NullPointerException
        // path, and its message is just the word rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout content = (FrameLayout) rootView;

        return new PayActivityMemberCenterBinding((FrameLayout) rootView, content);
    }
}
