/*
 * Binds the variety episode image list item, whose root holds fifteen child views: containers,
 * images, draweeviews, two text views and a plain view. inflate creates the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and reuses the root as the
 * container field. The first lookup that returns null leaves the labeled block, the exception
 * names that id, and later views are not looked up.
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

import cn.lordarel.migutv.libcore.widget.AutoWrapTextView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailItemVarietyEpisodeImgListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child: bind assigns the cast root here, so clContainer is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clNormal;

    @NonNull
    public final ConstraintLayout clPlaying;

    @NonNull
    public final ConstraintLayout clPlayingFocus;

    @NonNull
    public final ConstraintLayout clTextContainer;

    @NonNull
    public final ImageView ivNormalBg;

    @NonNull
    public final ImageView ivPlayingBg;

    @NonNull
    public final ImageView ivPlayingFocusBg;

    @NonNull
    public final MGSimpleDraweeView playGifFocus;

    @NonNull
    public final MGSimpleDraweeView playGifPlaying;

    @NonNull
    public final MGSimpleDraweeView posterItemRightTopFlag;

    @NonNull
    public final TextView tvEpisodeLabel;

    /**
     * Typed as AutoWrapTextView, so the view at tv_episode_num_center must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AutoWrapTextView tvEpisodeNumCenter;

    @NonNull
    public final MGSimpleDraweeView viewBg;

    @NonNull
    public final MGSimpleDraweeView viewBgFocused;

    /**
     * Plain View, so any view class at view_placeholder_bg is accepted.
     */
    @NonNull
    public final View viewPlaceholderBg;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private PlayDetailItemVarietyEpisodeImgListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clNormal,
            @NonNull ConstraintLayout clPlaying, @NonNull ConstraintLayout clPlayingFocus,
            @NonNull ConstraintLayout clTextContainer, @NonNull ImageView ivNormalBg,
            @NonNull ImageView ivPlayingBg, @NonNull ImageView ivPlayingFocusBg,
            @NonNull MGSimpleDraweeView playGifFocus, @NonNull MGSimpleDraweeView playGifPlaying,
            @NonNull MGSimpleDraweeView posterItemRightTopFlag, @NonNull TextView tvEpisodeLabel,
            @NonNull AutoWrapTextView tvEpisodeNumCenter, @NonNull MGSimpleDraweeView viewBg,
            @NonNull MGSimpleDraweeView viewBgFocused, @NonNull View viewPlaceholderBg) {
        // Stores references as given, so the fields share views with the inflated hierarchy and
        // changes made through them affect the displayed layout.
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clNormal = clNormal;
        this.clPlaying = clPlaying;
        this.clPlayingFocus = clPlayingFocus;
        this.clTextContainer = clTextContainer;
        this.ivNormalBg = ivNormalBg;
        this.ivPlayingBg = ivPlayingBg;
        this.ivPlayingFocusBg = ivPlayingFocusBg;
        this.playGifFocus = playGifFocus;
        this.playGifPlaying = playGifPlaying;
        this.posterItemRightTopFlag = posterItemRightTopFlag;
        this.tvEpisodeLabel = tvEpisodeLabel;
        this.tvEpisodeNumCenter = tvEpisodeNumCenter;
        this.viewBg = viewBg;
        this.viewBgFocused = viewBgFocused;
        this.viewPlaceholderBg = viewPlaceholderBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailItemVarietyEpisodeImgListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without parent layout params and returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailItemVarietyEpisodeImgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here; a true attachToParent requires it to be
        // non-null for the addView step.
        View root = inflater.inflate(R.layout.play_detail_item_variety_episode_img_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated roots pass the same checks as roots bound
        // directly.
        return bind(root);
    }

    @NonNull
    public static PlayDetailItemVarietyEpisodeImgListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException ahead of every id check.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // Lookups run in this fixed order, and the first null decides the message: with
            // cl_playing and view_bg both absent, it names cl_playing.
            id = R.id.cl_normal;
            ConstraintLayout clNormal = rootView.findViewById(id);
            if (clNormal == null) {
                break missingId;
            }

            id = R.id.cl_playing;
            ConstraintLayout clPlaying = rootView.findViewById(id);
            if (clPlaying == null) {
                break missingId;
            }

            id = R.id.cl_playing_focus;
            ConstraintLayout clPlayingFocus = rootView.findViewById(id);
            if (clPlayingFocus == null) {
                break missingId;
            }

            id = R.id.cl_text_container;
            ConstraintLayout clTextContainer = rootView.findViewById(id);
            if (clTextContainer == null) {
                break missingId;
            }

            id = R.id.iv_normal_bg;
            ImageView ivNormalBg = rootView.findViewById(id);
            if (ivNormalBg == null) {
                break missingId;
            }

            id = R.id.iv_playing_bg;
            ImageView ivPlayingBg = rootView.findViewById(id);
            if (ivPlayingBg == null) {
                break missingId;
            }

            id = R.id.iv_playing_focus_bg;
            ImageView ivPlayingFocusBg = rootView.findViewById(id);
            if (ivPlayingFocusBg == null) {
                break missingId;
            }

            id = R.id.play_gif_focus;
            MGSimpleDraweeView playGifFocus = rootView.findViewById(id);
            if (playGifFocus == null) {
                break missingId;
            }

            id = R.id.play_gif_playing;
            MGSimpleDraweeView playGifPlaying = rootView.findViewById(id);
            if (playGifPlaying == null) {
                break missingId;
            }

            id = R.id.poster_item_right_top_flag;
            MGSimpleDraweeView posterItemRightTopFlag = rootView.findViewById(id);
            if (posterItemRightTopFlag == null) {
                break missingId;
            }

            id = R.id.tv_episode_label;
            TextView tvEpisodeLabel = rootView.findViewById(id);
            if (tvEpisodeLabel == null) {
                break missingId;
            }

            // The implicit cast to AutoWrapTextView happens on this assignment; a null result
            // passes the cast and is caught by the check below.
            id = R.id.tv_episode_num_center;
            AutoWrapTextView tvEpisodeNumCenter = rootView.findViewById(id);
            if (tvEpisodeNumCenter == null) {
                break missingId;
            }

            id = R.id.view_bg;
            MGSimpleDraweeView viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so an id nested inside one
            // of the inner containers is still found.
            id = R.id.view_bg_focused;
            MGSimpleDraweeView viewBgFocused = rootView.findViewById(id);
            if (viewBgFocused == null) {
                break missingId;
            }

            // The last check; getting past it means all fifteen lookups succeeded.
            id = R.id.view_placeholder_bg;
            View viewPlaceholderBg = rootView.findViewById(id);
            if (viewPlaceholderBg == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView for getRoot and once as clContainer.
            return new PlayDetailItemVarietyEpisodeImgListBinding((ConstraintLayout) rootView,
                    clContainer, clNormal, clPlaying, clPlayingFocus, clTextContainer, ivNormalBg,
                    ivPlayingBg, ivPlayingFocusBg, playGifFocus, playGifPlaying,
                    posterItemRightTopFlag, tvEpisodeLabel, tvEpisodeNumCenter, viewBg,
                    viewBgFocused, viewPlaceholderBg);
        }
        // id holds whichever of the fifteen ids failed, and the thrown NullPointerException
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
