/*
 * Binds the cover layout, whose ConstraintLayout root must contain a NewFeedVideoFullView at
 * bsp_cover_view. Either inflate overload, or bind on an existing root, returns both views as
 * typed fields, and a missing cover view ends in a NullPointerException naming its ID.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.bsp.shortvideodemo.NewFeedVideoFullView;
import cn.lordarel.migutv.libmediaplayer.R;

/**
 * A view binding class for the resource layout/play_detail_bsp_new_feed_video_cover_layout.xml.
 */
public final class PlayDetailBspNewFeedVideoCoverLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a NewFeedVideoFullView in the layout; any other class at bsp_cover_view makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final NewFeedVideoFullView bspCoverView;

    private PlayDetailBspNewFeedVideoCoverLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull NewFeedVideoFullView bspCoverView) {
        this.rootView = rootView;
        this.bspCoverView = bspCoverView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root stays detached and has no parent-derived layout
     * params.
     */
    @NonNull
    public static PlayDetailBspNewFeedVideoCoverLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added through addView afterwards, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static PlayDetailBspNewFeedVideoCoverLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_detail_bsp_new_feed_video_cover_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, a missing ID throws at once instead of breaking out of a labelled
     * block.
     */
    @NonNull
    public static PlayDetailBspNewFeedVideoCoverLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.bsp_cover_view;
        NewFeedVideoFullView bspCoverView = rootView.findViewById(id);
        if (bspCoverView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the lookup succeeds, so a missing cover view is reported
        // before a wrong root type.
        return new PlayDetailBspNewFeedVideoCoverLayoutBinding((ConstraintLayout) rootView,
                bspCoverView);
    }
}
