/*
 * Holds typed references to the views of the play_detail_episode_list_widget layout. Either
 * inflate overload inflates the layout and hands the root to bind, which looks up the
 * mgtvh_gridview child by ID, casts the root to FrameLayout and builds the object. Callers then
 * reach the grid view through the public field and the root through getRoot.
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

public final class PlayDetailEpisodeListWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MiGuTVHorizontalGridView mgtvhGridview;

    /**
     * Private, so instances come only from bind, which has already checked that both views are
     * present.
     */
    private PlayDetailEpisodeListWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull MiGuTVHorizontalGridView mgtvhGridview) {
        this.rootView = rootView;
        this.mgtvhGridview = mgtvhGridview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailEpisodeListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailEpisodeListWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but attachToRoot is false so the call returns the
        // inflated layout root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.play_detail_episode_list_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailEpisodeListWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mgtvh_gridview;
            MiGuTVHorizontalGridView mgtvhGridview = (MiGuTVHorizontalGridView) rootView.findViewById(id);
            if (mgtvhGridview == null) {
                break missingId;
            }

            return new PlayDetailEpisodeListWidgetBinding((FrameLayout) rootView, mgtvhGridview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
