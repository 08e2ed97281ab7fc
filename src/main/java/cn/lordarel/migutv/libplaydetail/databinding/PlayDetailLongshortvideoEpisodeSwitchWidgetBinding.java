/*
 * Binds the episode-switch widget layout, whose root is a FrameLayout with two FrameLayout
 * containers and two text views. inflate leads into bind, which fetches the four children by id in
 * a fixed order. bind builds the binding only when each child is present, and otherwise throws
 * with the name of the first missing id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailLongshortvideoEpisodeSwitchWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both containers are plain FrameLayouts found by id; this binding adds nothing to them.
     */
    @NonNull
    public final FrameLayout flBottomContainer;

    @NonNull
    public final FrameLayout flTopContainer;

    @NonNull
    public final TextView tvUpdateEpisodeInfo;

    @NonNull
    public final TextView tvUpdateEpisodeTitle;

    private PlayDetailLongshortvideoEpisodeSwitchWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flBottomContainer, @NonNull FrameLayout flTopContainer,
            @NonNull TextView tvUpdateEpisodeInfo, @NonNull TextView tvUpdateEpisodeTitle) {
        this.rootView = rootView;
        this.flBottomContainer = flBottomContainer;
        this.flTopContainer = flTopContainer;
        this.tvUpdateEpisodeInfo = tvUpdateEpisodeInfo;
        this.tvUpdateEpisodeTitle = tvUpdateEpisodeTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailLongshortvideoEpisodeSwitchWidgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not converted to layout params
        // and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailLongshortvideoEpisodeSwitchWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params and returns the inflated view itself, because
        // attachToRoot is false; it then attaches the view separately when attachToParent is set.
        View root = inflater.inflate(R.layout.play_detail_longshortvideo_episode_switch_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailLongshortvideoEpisodeSwitchWidgetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: with only tv_update_episode_title missing, the first three lookups pass, id
            // is set to tv_update_episode_title, and the break sends control to the throw below.
            id = R.id.fl_bottom_container;
            FrameLayout flBottomContainer = rootView.findViewById(id);
            if (flBottomContainer == null) {
                break missingId;
            }

            id = R.id.fl_top_container;
            FrameLayout flTopContainer = rootView.findViewById(id);
            if (flTopContainer == null) {
                break missingId;
            }

            id = R.id.tv_update_episode_info;
            TextView tvUpdateEpisodeInfo = rootView.findViewById(id);
            if (tvUpdateEpisodeInfo == null) {
                break missingId;
            }

            id = R.id.tv_update_episode_title;
            TextView tvUpdateEpisodeTitle = rootView.findViewById(id);
            if (tvUpdateEpisodeTitle == null) {
                break missingId;
            }

            // The cast to FrameLayout happens after the lookups, so a root of another type that
            // has all four children fails here with ClassCastException.
            return new PlayDetailLongshortvideoEpisodeSwitchWidgetBinding((FrameLayout) rootView,
                    flBottomContainer, flTopContainer, tvUpdateEpisodeInfo, tvUpdateEpisodeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
