/*
 * Turns the episode tab group item layout into a typed holder of its views. Either inflate
 * overload creates the layout and hands its root to bind. bind finds the three child views by id,
 * reuses the root itself as the text group layout, and builds an immutable binding. Callers then
 * read the public final fields or getRoot. A missing child stops binding with an exception that
 * names the first absent id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailItemEpisodeTabGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTextGroupLayout;

    @NonNull
    public final ImageView ivBottomLine;

    @NonNull
    public final ImageView ivRightLine;

    @NonNull
    public final TextView tvEpisodeGroupCount;

    private PlayDetailItemEpisodeTabGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTextGroupLayout, @NonNull ImageView ivBottomLine,
            @NonNull ImageView ivRightLine, @NonNull TextView tvEpisodeGroupCount) {
        this.rootView = rootView;
        this.clTextGroupLayout = clTextGroupLayout;
        this.ivBottomLine = ivBottomLine;
        this.ivRightLine = ivRightLine;
        this.tvEpisodeGroupCount = tvEpisodeGroupCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailItemEpisodeTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and never attaches, so the caller must add getRoot to a parent
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailItemEpisodeTabGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while the view stays detached until the explicit addView below; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.play_detail_item_episode_tab_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailItemEpisodeTabGroupBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        missingId: {
            ConstraintLayout clTextGroupLayout = (ConstraintLayout) rootView;

            id = R.id.iv_bottom_line;
            ImageView ivBottomLine = rootView.findViewById(id);
            if (ivBottomLine == null) {
                // Jumps past the return with id still set to the view that failed, for example
                // iv_bottom_line when that view is absent, so the lookups after it are not tried.
                break missingId;
            }

            id = R.id.iv_right_line;
            ImageView ivRightLine = rootView.findViewById(id);
            if (ivRightLine == null) {
                break missingId;
            }

            id = R.id.tv_episode_group_count;
            TextView tvEpisodeGroupCount = rootView.findViewById(id);
            if (tvEpisodeGroupCount == null) {
                break missingId;
            }

            return new PlayDetailItemEpisodeTabGroupBinding((ConstraintLayout) rootView,
                    clTextGroupLayout, ivBottomLine, ivRightLine, tvEpisodeGroupCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
