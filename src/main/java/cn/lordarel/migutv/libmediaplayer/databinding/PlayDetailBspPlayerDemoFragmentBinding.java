/*
 * Binds the player layout, whose ConstraintLayout root must contain a FrameLayout at
 * player_container. Either inflate overload, or bind on an existing root, yields both views as
 * typed fields.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

/**
 * A view binding class for the resource layout/play_detail_bsp_player_demo_fragment.xml.
 */
public final class PlayDetailBspPlayerDemoFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved by ID in bind; if the lookup finds nothing, bind throws, so the field is never
     * null.
     */
    @NonNull
    public final FrameLayout playerContainer;

    private PlayDetailBspPlayerDemoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout playerContainer) {
        this.rootView = rootView;
        this.playerContainer = playerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached and gets no parent-derived layout params.
     */
    @NonNull
    public static PlayDetailBspPlayerDemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added through addView,
     * which needs a non-null parent.
     */
    @NonNull
    public static PlayDetailBspPlayerDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_detail_bsp_player_demo_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing player_container throws NullPointerException naming that ID; a non-FrameLayout
     * view at that ID throws ClassCastException.
     */
    @NonNull
    public static PlayDetailBspPlayerDemoFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.player_container;
        FrameLayout playerContainer = rootView.findViewById(id);
        if (playerContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs after the lookup, so a missing container is reported before a wrong
        // root type.
        return new PlayDetailBspPlayerDemoFragmentBinding((ConstraintLayout) rootView, playerContainer);
    }
}
