/*
 * Binds the play_detail_picture_ratio_choose_item_list layout, whose root is a ConstraintLayout,
 * to thirteen typed fields. The root fills two of them, rootView and clContainer. bind looks up
 * the other twelve views by ID and throws, naming the first one missing. Callers reach bind
 * through either inflate overload, or they call it directly on an existing view tree.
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

public final class PlayDetailPictureRatioChooseItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself to this field. It is therefore the same
   * object that getRoot returns, and it is present even if the root has no ID.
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

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView tvEpisodeNumCenter;

  /**
   * Typed as a plain View, so a view of any class under R.id.view_placeholder_bg satisfies the
   * lookup; only its absence makes bind fail.
   */
  @NonNull
  public final View viewPlaceholderBg;

  private PlayDetailPictureRatioChooseItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFocus,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clPlaying,
      @NonNull ConstraintLayout clPlayingFocus, @NonNull ImageView ivFocusBg,
      @NonNull ImageView ivNormalBg, @NonNull ImageView ivPlayingBg,
      @NonNull ImageView ivPlayingFocusBg, @NonNull ImageView ivSelSelect,
      @NonNull ImageView ivVipBg, @NonNull TextView tvEpisodeNumCenter,
      @NonNull View viewPlaceholderBg) {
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
    this.tvEpisodeNumCenter = tvEpisodeNumCenter;
    this.viewPlaceholderBg = viewPlaceholderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailPictureRatioChooseItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailPictureRatioChooseItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the root by hand. A non-null parent still
    // sets the root's LayoutParams, and attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.play_detail_picture_ratio_choose_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailPictureRatioChooseItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing ID could be reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here on, each lookup sets id before it searches, so a break leaves id naming the view
      // that is missing.
      id = R.id.cl_focus;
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
      ImageView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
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

      // The root goes in twice, as rootView and as clContainer, so both fields refer to one view.
      return new PlayDetailPictureRatioChooseItemListBinding((ConstraintLayout) rootView,
          clContainer, clFocus, clNormal, clPlaying, clPlayingFocus, ivFocusBg, ivNormalBg,
          ivPlayingBg, ivPlayingFocusBg, ivSelSelect, ivVipBg, tvEpisodeNumCenter,
          viewPlaceholderBg);
    }
    // Builds the exception message from the resource name of the failed ID, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
