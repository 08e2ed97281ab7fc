/*
 * Holds typed references to the views of the play_detail_episode_tab_group_widget layout. bind
 * treats the root itself as the clContainer FrameLayout and looks up only the mgtvh_gridview child
 * by ID, so a missing grid is the one case that raises the missing-view exception. inflate builds
 * the layout and delegates to bind.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailEpisodeTabGroupWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout clContainer;

    @NonNull
    public final MiGuTVHorizontalGridView mgtvhGridview;

    private PlayDetailEpisodeTabGroupWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout clContainer, @NonNull MiGuTVHorizontalGridView mgtvhGridview) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.mgtvhGridview = mgtvhGridview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailEpisodeTabGroupWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailEpisodeTabGroupWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_detail_episode_tab_group_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailEpisodeTabGroupWidgetBinding bind(@NonNull View rootView) {
        // The root is cast rather than searched, so a root that is not a FrameLayout throws
        // ClassCastException here, before any ID lookup.
        FrameLayout clContainer = (FrameLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.mgtvh_gridview;
            MiGuTVHorizontalGridView mgtvhGridview = (MiGuTVHorizontalGridView) rootView.findViewById(id);
            if (mgtvhGridview == null) {
                break missingId;
            }

            return new PlayDetailEpisodeTabGroupWidgetBinding((FrameLayout) rootView, clContainer,
                    mgtvhGridview);
        }
        // Reached only if the grid lookup returned null. id still holds the grid's ID, which
        // getResourceName renders for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
