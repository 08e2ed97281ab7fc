/*
 * Binds the loading widget layout: a progress bar, two AppCompatTextView fields, and the root
 * exposed again as loadingContainer. Both inflate overloads end in bind. bind casts the root, then
 * looks up three child IDs in order. It builds the binding through the private constructor, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

/**
 * A view binding class for the resource layout/play_detail_all_loading_widget.xml.
 */
public final class PlayDetailAllLoadingWidgetBinding implements ViewBinding {
    /**
     * Reached only through getRoot; it is the same object as loadingContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID: bind assigns the root itself, so it is identical to getRoot's result.
     */
    @NonNull
    public final ConstraintLayout loadingContainer;

    /**
     * 视频加载菊花
     */
    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final AppCompatTextView videoLoadingTitle;

    @NonNull
    public final AppCompatTextView videoNetTips;

    /**
     * Private, so every instance comes from bind with its views already resolved.
     */
    private PlayDetailAllLoadingWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout loadingContainer, @NonNull ProgressBar loadingProgressBar,
            @NonNull AppCompatTextView videoLoadingTitle, @NonNull AppCompatTextView videoNetTips) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.loadingProgressBar = loadingProgressBar;
        this.videoLoadingTitle = videoLoadingTitle;
        this.videoNetTips = videoNetTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root stays detached and gets no parent-derived layout params.
     */
    @NonNull
    public static PlayDetailAllLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; with attachToParent true the root is added through addView, so
     * parent must then be non-null.
     */
    @NonNull
    public static PlayDetailAllLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_detail_all_loading_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not a ConstraintLayout, or NullPointerException for
     * the first missing child ID.
     */
    @NonNull
    public static PlayDetailAllLoadingWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a wrong root type fails here even when every child
            // exists.
            ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = rootView.findViewById(id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.video_loading_title;
            AppCompatTextView videoLoadingTitle = rootView.findViewById(id);
            if (videoLoadingTitle == null) {
                break missingId;
            }

            id = R.id.video_net_tips;
            AppCompatTextView videoNetTips = rootView.findViewById(id);
            if (videoNetTips == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as loadingContainer.
            return new PlayDetailAllLoadingWidgetBinding((ConstraintLayout) rootView, loadingContainer,
                    loadingProgressBar, videoLoadingTitle, videoNetTips);
        }
        // Example: if video_loading_title is absent, id equals R.id.video_loading_title, the
        // message ends in its id/video_loading_title resource name, and video_net_tips is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
