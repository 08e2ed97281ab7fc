/*
 * Holds typed references to the four child views of the play_detail_episode_switch_widget layout:
 * two FrameLayout containers and two TextViews. Either inflate overload inflates that layout and
 * passes its root to bind, which looks the children up by ID in a fixed order and stops at the
 * first one that is absent. The finished object cannot be changed; it exposes the children as
 * public fields and the root through getRoot.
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

public final class PlayDetailEpisodeSwitchWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBottomContainer;

    @NonNull
    public final FrameLayout flTopContainer;

    @NonNull
    public final TextView tvUpdateEpisodeInfo;

    @NonNull
    public final TextView tvUpdateEpisodeTitle;

    private PlayDetailEpisodeSwitchWidgetBinding(@NonNull FrameLayout rootView,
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
    public static PlayDetailEpisodeSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailEpisodeSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and the view is added by hand afterwards, because inflating
        // with attach set to true would return the parent instead of the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.play_detail_episode_switch_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailEpisodeSwitchWidgetBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup fails and the block is left by
        // break, it still names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.fl_bottom_container;
            FrameLayout flBottomContainer = (FrameLayout) rootView.findViewById(id);
            if (flBottomContainer == null) {
                break missingId;
            }

            id = R.id.fl_top_container;
            FrameLayout flTopContainer = (FrameLayout) rootView.findViewById(id);
            if (flTopContainer == null) {
                break missingId;
            }

            id = R.id.tv_update_episode_info;
            TextView tvUpdateEpisodeInfo = (TextView) rootView.findViewById(id);
            if (tvUpdateEpisodeInfo == null) {
                break missingId;
            }

            id = R.id.tv_update_episode_title;
            TextView tvUpdateEpisodeTitle = (TextView) rootView.findViewById(id);
            if (tvUpdateEpisodeTitle == null) {
                break missingId;
            }

            return new PlayDetailEpisodeSwitchWidgetBinding((FrameLayout) rootView,
                    flBottomContainer, flTopContainer, tvUpdateEpisodeInfo, tvUpdateEpisodeTitle);
        }
        // Example: if both containers are found but tv_update_episode_info is not, the break
        // leaves id set to that ID. The title view is then never searched, and the message names
        // tv_update_episode_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
