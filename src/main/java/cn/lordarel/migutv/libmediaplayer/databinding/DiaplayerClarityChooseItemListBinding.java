/*
 * Binds the views of the clarity-choose item layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and ends in bind; bind can also be
 * called directly on an already inflated root. bind resolves thirteen child views by ID in a fixed
 * order and reuses the root itself as clContainer. It then hands every view to the private
 * constructor. The first ID that resolves to nothing aborts the whole bind with a
 * NullPointerException naming that ID.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * A view binding class for the resource layout/diaplayer_clarity_choose_item_list.xml.
 */
public final class DiaplayerClarityChooseItemListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which meets the ViewBinding contract; it holds the same object
     * as clContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID: bind assigns the root view itself here, so this field and getRoot return
     * the same instance.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clFocus;

    @NonNull
    public final ConstraintLayout clNormal;

    @NonNull
    public final ConstraintLayout clPlaying;

    @NonNull
    public final ConstraintLayout clPlayingFocus;

    @NonNull
    public final ImageView ivFocusBg;

    @NonNull
    public final ImageView ivNormalBg;

    @NonNull
    public final ImageView ivPlayingBg;

    @NonNull
    public final ImageView ivPlayingFocusBg;

    @NonNull
    public final ImageView ivSelSelect;

    /**
     * Typed as MGSimpleDraweeView, so the view at iv_vip_bg must be of that class or its
     * assignment in bind fails with a ClassCastException; the same holds for ivVipBg2.
     */
    @NonNull
    public final MGSimpleDraweeView ivVipBg;

    @NonNull
    public final MGSimpleDraweeView ivVipBg2;

    @NonNull
    public final TextView tvEpisodeNumCenter;

    @NonNull
    public final View viewPlaceholderBg;

    /**
     * Private, so instances come only from bind, which supplies every argument as a non-null view
     * from one hierarchy.
     */
    private DiaplayerClarityChooseItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFocus,
            @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clPlaying,
            @NonNull ConstraintLayout clPlayingFocus, @NonNull ImageView ivFocusBg,
            @NonNull ImageView ivNormalBg, @NonNull ImageView ivPlayingBg,
            @NonNull ImageView ivPlayingFocusBg, @NonNull ImageView ivSelSelect,
            @NonNull MGSimpleDraweeView ivVipBg, @NonNull MGSimpleDraweeView ivVipBg2,
            @NonNull TextView tvEpisodeNumCenter, @NonNull View viewPlaceholderBg) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clFocus = clFocus;
        this.clNormal = clNormal;
        this.clPlaying = clPlaying;
        this.clPlayingFocus = clPlayingFocus;
        this.ivFocusBg = ivFocusBg;
        this.ivNormalBg = ivNormalBg;
        this.ivPlayingBg = ivPlayingBg;
        this.ivPlayingFocusBg = ivPlayingFocusBg;
        this.ivSelSelect = ivSelSelect;
        this.ivVipBg = ivVipBg;
        this.ivVipBg2 = ivVipBg2;
        this.tvEpisodeNumCenter = tvEpisodeNumCenter;
        this.viewPlaceholderBg = viewPlaceholderBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds it to a view tree.
     */
    @NonNull
    public static DiaplayerClarityChooseItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent serves only to build layout params;
     * attaching happens afterwards through addView, and attachToParent true therefore needs a
     * non-null parent.
     */
    @NonNull
    public static DiaplayerClarityChooseItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diaplayer_clarity_choose_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not a ConstraintLayout, or NullPointerException if
     * any required child ID is absent from the root's subtree.
     */
    @NonNull
    public static DiaplayerClarityChooseItemListBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the ID of the view that was
        // missing.
        int id;
        // Each failed lookup breaks out to the single error path below; only a run where every
        // lookup succeeds returns from inside the block.
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails here even when
            // every ID would be found.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.cl_focus;
            // findViewById checks the root and then its descendants, so the child may sit at any
            // depth; if an ID repeats, the first match in that traversal wins.
            ConstraintLayout clFocus = rootView.findViewById(id);
            if (clFocus == null) {
                break missingId;
            }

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

            id = R.id.iv_sel_select;
            ImageView ivSelSelect = rootView.findViewById(id);
            if (ivSelSelect == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg;
            MGSimpleDraweeView ivVipBg = rootView.findViewById(id);
            if (ivVipBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg2;
            MGSimpleDraweeView ivVipBg2 = rootView.findViewById(id);
            if (ivVipBg2 == null) {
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

            // The constructor arguments are positional, and several share the type
            // ConstraintLayout or ImageView, so swapping two of them would still compile but bind
            // the wrong views.
            return new DiaplayerClarityChooseItemListBinding((ConstraintLayout) rootView, clContainer,
                    clFocus, clNormal, clPlaying, clPlayingFocus, ivFocusBg, ivNormalBg, ivPlayingBg,
                    ivPlayingFocusBg, ivSelSelect, ivVipBg, ivVipBg2, tvEpisodeNumCenter,
                    viewPlaceholderBg);
        }
        // Example: if cl_normal is absent, id still equals R.id.cl_normal here, and the message is
        // the fixed prefix followed by that ID's package:id/cl_normal resource name. Lookups after
        // the missing one never run, so only the first absent ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
