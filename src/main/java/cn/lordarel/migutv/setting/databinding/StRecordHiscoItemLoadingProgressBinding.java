/*
 * Binds the st_record_hisco_item_loading_progress tree, which has a ConstraintLayout root and one
 * ProgressBar found by id. inflate builds the tree and calls bind, which throws if the bar is
 * absent.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class StRecordHiscoItemLoadingProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    private StRecordHiscoItemLoadingProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbLoading
    ) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StRecordHiscoItemLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StRecordHiscoItemLoadingProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but left unattached; the
        // attachToParent branch below adds it when asked, and that branch requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.st_record_hisco_item_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StRecordHiscoItemLoadingProgressBinding bind(@NonNull View rootView) {
        int id;
        // There is only one child lookup, so when the block is exited the message always names
        // pb_loading.
        missingId:
        {
            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            // The root is cast after the bar is found. A tree that has pb_loading but a root that
            // is not a ConstraintLayout fails with ClassCastException.
            return new StRecordHiscoItemLoadingProgressBinding((ConstraintLayout) rootView,
                    pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
