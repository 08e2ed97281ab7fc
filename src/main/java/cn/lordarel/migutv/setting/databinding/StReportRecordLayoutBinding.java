/*
 * Wraps the st_report_record_layout tree, whose root ConstraintLayout is its only bound view.
 * inflate builds the tree and passes it to bind, which looks up no children and only checks and
 * casts the root.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class StReportRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private StReportRecordLayoutBinding(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StReportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StReportRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the flag stays false; attachToParent then triggers
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.st_report_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StReportRecordLayoutBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. A non-null root of
        // the wrong type still fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new StReportRecordLayoutBinding((ConstraintLayout) rootView);
    }
}
