/*
 * Holds typed references to two views of the video_tv_small_trialing_tips layout: a TextView and a
 * RelativeLayout container, under a RelativeLayout root. inflate builds the tree and passes its
 * root to bind. bind looks up the text view first, then the container, and builds the binding only
 * when both exist.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class VideoTvSmallTrialingTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView playVideoHalfTiralTipsId;

    /**
     * Found by its own id in bind, not by casting the root.
     */
    @NonNull
    public final RelativeLayout playVideoTiralHalfTipsContainer;

    private VideoTvSmallTrialingTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView playVideoHalfTiralTipsId,
            @NonNull RelativeLayout playVideoTiralHalfTipsContainer) {
        this.rootView = rootView;
        this.playVideoHalfTiralTipsId = playVideoHalfTiralTipsId;
        this.playVideoTiralHalfTipsContainer = playVideoTiralHalfTipsContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTvSmallTrialingTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTvSmallTrialingTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the layout root; parent only
        // provides layout params. A later addView needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.video_tv_small_trialing_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTvSmallTrialingTipsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // If the text view exists but the container does not, id ends at
        // R.id.play_video_tiral_half_tips_container and the message names it.
        missingId:
        {
            id = R.id.play_video_half_tiral_tips_id;
            TextView playVideoHalfTiralTipsId = rootView.findViewById(id);
            if (playVideoHalfTiralTipsId == null) {
                break missingId;
            }

            id = R.id.play_video_tiral_half_tips_container;
            RelativeLayout playVideoTiralHalfTipsContainer = rootView.findViewById(id);
            if (playVideoTiralHalfTipsContainer == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a non-RelativeLayout root
            // throws ClassCastException here.
            return new VideoTvSmallTrialingTipsBinding((RelativeLayout) rootView,
                    playVideoHalfTiralTipsId, playVideoTiralHalfTipsContainer);
        }
        // getResourceName returns the package:type/name form and throws
        // Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
