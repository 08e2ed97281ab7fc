/*
 * Wraps one inflated episode-list item layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind, and bind can also be called directly on a root the caller already holds. bind
 * looks up thirteen child ids in a fixed order. It builds the instance only if every one is found,
 * and otherwise throws, naming the first id that is absent. The root itself fills two fields, so
 * no container is looked up by id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailItemVarietyEpisodeListBinding implements ViewBinding {
    /**
     * Same object as clContainer: bind passes the cast root into both slots, so getRoot and
     * clContainer return one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id; bind fills it with the root itself, so the layout needs no id for it.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * A ConstraintLayout Group: a visibility set on it is applied to each view it references, so
     * it shows or hides several views at once.
     */
    @NonNull
    public final Group groupPlaying;

    @NonNull
    public final Group groupPlayingFocus;

    @NonNull
    public final ImageView ivFocusBg;

    @NonNull
    public final ImageView ivNormalBg;

    @NonNull
    public final ImageView ivPlayingBg;

    @NonNull
    public final ImageView ivPlayingFocusBg;

    @NonNull
    public final ImageView ivUnfocusVipBg;

    @NonNull
    public final ImageView ivVipBg;

    @NonNull
    public final MGSimpleDraweeView playGifFocus;

    @NonNull
    public final MGSimpleDraweeView playGifPlaying;

    @NonNull
    public final MGSimpleDraweeView posterItemRightTopFlag;

    @NonNull
    public final TextView tvEpisodeNumCenter;

    @NonNull
    public final View viewPlaceholderBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; all fields are final.
     */
    private PlayDetailItemVarietyEpisodeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull Group groupPlaying,
            @NonNull Group groupPlayingFocus, @NonNull ImageView ivFocusBg,
            @NonNull ImageView ivNormalBg, @NonNull ImageView ivPlayingBg,
            @NonNull ImageView ivPlayingFocusBg, @NonNull ImageView ivUnfocusVipBg,
            @NonNull ImageView ivVipBg, @NonNull MGSimpleDraweeView playGifFocus,
            @NonNull MGSimpleDraweeView playGifPlaying,
            @NonNull MGSimpleDraweeView posterItemRightTopFlag,
            @NonNull TextView tvEpisodeNumCenter, @NonNull View viewPlaceholderBg) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.groupPlaying = groupPlaying;
        this.groupPlayingFocus = groupPlayingFocus;
        this.ivFocusBg = ivFocusBg;
        this.ivNormalBg = ivNormalBg;
        this.ivPlayingBg = ivPlayingBg;
        this.ivPlayingFocusBg = ivPlayingFocusBg;
        this.ivUnfocusVipBg = ivUnfocusVipBg;
        this.ivVipBg = ivVipBg;
        this.playGifFocus = playGifFocus;
        this.playGifPlaying = playGifPlaying;
        this.posterItemRightTopFlag = posterItemRightTopFlag;
        this.tvEpisodeNumCenter = tvEpisodeNumCenter;
        this.viewPlaceholderBg = viewPlaceholderBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root element's layout_ attributes are not turned into
     * layout params, and the caller must add the view to a container itself.
     */
    @NonNull
    public static PlayDetailItemVarietyEpisodeListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailItemVarietyEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent, and bind
        // would then search the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.play_detail_item_variety_episode_list, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailItemVarietyEpisodeListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child id exists.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // Lookup order decides which id is reported: with iv_normal_bg and iv_vip_bg both
            // absent, the first three lookups pass, id stays at iv_normal_bg, and iv_vip_bg is
            // never checked.
            id = R.id.group_playing;
            Group groupPlaying = rootView.findViewById(id);
            if (groupPlaying == null) {
                break missingId;
            }

            id = R.id.group_playing_focus;
            Group groupPlayingFocus = rootView.findViewById(id);
            if (groupPlayingFocus == null) {
                break missingId;
            }

            id = R.id.iv_focus_bg;
            ImageView ivFocusBg = rootView.findViewById(id);
            if (ivFocusBg == null) {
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

            id = R.id.iv_unfocus_vip_bg;
            ImageView ivUnfocusVipBg = rootView.findViewById(id);
            if (ivUnfocusVipBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg;
            ImageView ivVipBg = rootView.findViewById(id);
            if (ivVipBg == null) {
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

            id = R.id.tv_episode_num_center;
            TextView tvEpisodeNumCenter = rootView.findViewById(id);
            if (tvEpisodeNumCenter == null) {
                break missingId;
            }

            id = R.id.view_placeholder_bg;
            View viewPlaceholderBg = rootView.findViewById(id);
            if (viewPlaceholderBg == null) {
                break missingId;
            }

            // The root goes in twice: once as the private root and once, through rootView_, as
            // clContainer.
            return new PlayDetailItemVarietyEpisodeListBinding((ConstraintLayout) rootView,
                    rootView_, groupPlaying, groupPlayingFocus, ivFocusBg, ivNormalBg, ivPlayingBg,
                    ivPlayingFocusBg, ivUnfocusVipBg, ivVipBg, playGifFocus, playGifPlaying,
                    posterItemRightTopFlag, tvEpisodeNumCenter, viewPlaceholderBg);
        }
        // getResourceName turns the int id into its package:id/entry name, so the message shows
        // id/iv_normal_bg, for example, instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; callers that expect a missing view must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
