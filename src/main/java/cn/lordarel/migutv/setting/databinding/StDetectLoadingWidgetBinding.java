/*
 * Gives typed access to the progress bar and two text views of the loading widget layout. inflate
 * builds the tree and passes its root to bind. bind finds the three ids in order, casts each view
 * and the ConstraintLayout root, and builds the binding through the private constructor. The first
 * id not found is reported in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

/**
 * All fields are final and set once by bind through the private constructor.
 */
public final class StDetectLoadingWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final TextView videoLoadingTips;

    @NonNull
    public final TextView videoLoadingTitle;

    private StDetectLoadingWidgetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ProgressBar loadingProgressBar,
                                         @NonNull TextView videoLoadingTips,
                                         @NonNull TextView videoLoadingTitle) {
        this.rootView = rootView;
        this.loadingProgressBar = loadingProgressBar;
        this.videoLoadingTips = videoLoadingTips;
        this.videoLoadingTitle = videoLoadingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StDetectLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and has no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StDetectLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached even when attachToParent is true. The next step adds it,
        // and that step requires parent to be non-null.
        View root = inflater.inflate(R.layout.st_detect_loading_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StDetectLoadingWidgetBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        // For example, if video_loading_tips is absent, the progress bar lookup succeeds and id is
        // then set to video_loading_tips. Its null check breaks out here, so the exception names
        // video_loading_tips and video_loading_title is never looked up.
        missingId:
        {
            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.video_loading_tips;
            TextView videoLoadingTips = (TextView) rootView.findViewById(id);
            if (videoLoadingTips == null) {
                break missingId;
            }

            id = R.id.video_loading_title;
            TextView videoLoadingTitle = (TextView) rootView.findViewById(id);
            if (videoLoadingTitle == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed. A root of another type
            // throws ClassCastException instead of the missing-view error.
            return new StDetectLoadingWidgetBinding((ConstraintLayout) rootView, loadingProgressBar,
                    videoLoadingTips, videoLoadingTitle);
        }
        // The id is turned into its full resource name, in the form package:type/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
