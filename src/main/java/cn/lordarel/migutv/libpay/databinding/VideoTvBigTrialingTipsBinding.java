/*
 * Holds typed references to three views of the video_tv_big_trialing_tips layout: a
 * PayButtonWidget, a ConstraintLayout container and a TextView. inflate builds the tree and passes
 * its root to bind. bind finds all three by id, in that order, and builds the binding only if each
 * is present. The root is a RelativeLayout, while the container comes from its own id.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.playcommon.widget.PayButtonWidget;
import cn.lordarel.migutv.libpay.R;

public final class VideoTvBigTrialingTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PayButtonWidget playVideoPayButton;

    /**
     * Looked up by id in bind, not taken from a cast of the root.
     */
    @NonNull
    public final ConstraintLayout playVideoTiralFullTipsContainer;

    @NonNull
    public final TextView playVideoTiralFullTipsId;

    private VideoTvBigTrialingTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull PayButtonWidget playVideoPayButton,
            @NonNull ConstraintLayout playVideoTiralFullTipsContainer,
            @NonNull TextView playVideoTiralFullTipsId) {
        this.rootView = rootView;
        this.playVideoPayButton = playVideoPayButton;
        this.playVideoTiralFullTipsContainer = playVideoTiralFullTipsContainer;
        this.playVideoTiralFullTipsId = playVideoTiralFullTipsId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTvBigTrialingTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTvBigTrialingTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; parent still shapes
        // its layout params. Attaching is done by hand afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.video_tv_big_trialing_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTvBigTrialingTipsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // With play_video_pay_button found but the container missing, id stays at
        // R.id.play_video_tiral_full_tips_container and the NullPointerException message names it.
        missingId:
        {
            id = R.id.play_video_pay_button;
            PayButtonWidget playVideoPayButton = rootView.findViewById(id);
            if (playVideoPayButton == null) {
                break missingId;
            }

            id = R.id.play_video_tiral_full_tips_container;
            ConstraintLayout playVideoTiralFullTipsContainer = rootView.findViewById(id);
            if (playVideoTiralFullTipsContainer == null) {
                break missingId;
            }

            id = R.id.play_video_tiral_full_tips_id;
            TextView playVideoTiralFullTipsId = rootView.findViewById(id);
            if (playVideoTiralFullTipsId == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all three lookups succeed. A wrongly
            // typed root therefore throws ClassCastException, not the missing-view error.
            return new VideoTvBigTrialingTipsBinding((RelativeLayout) rootView, playVideoPayButton,
                    playVideoTiralFullTipsContainer, playVideoTiralFullTipsId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
