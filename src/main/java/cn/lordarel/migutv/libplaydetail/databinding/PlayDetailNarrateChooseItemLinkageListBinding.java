/*
 * Binds the play_detail_narrate_choose_item_linkage_list layout, whose ConstraintLayout root is
 * exposed both by getRoot and as clContainer. inflate passes the inflated root to bind. bind looks
 * up twelve child views by id in a fixed order and throws naming the first id it cannot find;
 * otherwise it builds the binding through the private constructor. All fields are final and
 * non-null, so a binding stays tied to the one view tree it was built from.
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

public final class PlayDetailNarrateChooseItemLinkageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the root here without an id lookup.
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
   * Typed as a plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View viewPlaceholderBg;

  /**
   * Only bind calls this, after every child lookup has succeeded, so the arguments are never null.
   */
  private PlayDetailNarrateChooseItemLinkageListBinding(@NonNull ConstraintLayout rootView,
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
  public static PlayDetailNarrateChooseItemLinkageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailNarrateChooseItemLinkageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so inflate returns the layout's own root even when a parent is
    // given. The parent still supplies LayoutParams, and addView below attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.play_detail_narrate_choose_item_linkage_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailNarrateChooseItemLinkageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // An early-exit block: a null lookup breaks to the throw below with id left on the failed
    // lookup. For example, if cl_normal is missing, cl_focus passes, id becomes R.id.cl_normal,
    // that lookup returns null, and the message names cl_normal. The ten lookups after it never
    // run.
    missingId: {
      // Taken before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. No null check is needed here because the
      // parameter itself is the root.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_focus;
      // findViewById searches the root and its descendants. A view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      ConstraintLayout clFocus = (ConstraintLayout) rootView.findViewById(id);
      if (clFocus == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = (ConstraintLayout) rootView.findViewById(id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_playing;
      ConstraintLayout clPlaying = (ConstraintLayout) rootView.findViewById(id);
      if (clPlaying == null) {
        break missingId;
      }

      id = R.id.cl_playing_focus;
      ConstraintLayout clPlayingFocus = (ConstraintLayout) rootView.findViewById(id);
      if (clPlayingFocus == null) {
        break missingId;
      }

      id = R.id.iv_focus_bg;
      ImageView ivFocusBg = (ImageView) rootView.findViewById(id);
      if (ivFocusBg == null) {
        break missingId;
      }

      id = R.id.iv_normal_bg;
      ImageView ivNormalBg = (ImageView) rootView.findViewById(id);
      if (ivNormalBg == null) {
        break missingId;
      }

      id = R.id.iv_playing_bg;
      ImageView ivPlayingBg = (ImageView) rootView.findViewById(id);
      if (ivPlayingBg == null) {
        break missingId;
      }

      id = R.id.iv_playing_focus_bg;
      ImageView ivPlayingFocusBg = (ImageView) rootView.findViewById(id);
      if (ivPlayingFocusBg == null) {
        break missingId;
      }

      id = R.id.iv_sel_select;
      ImageView ivSelSelect = (ImageView) rootView.findViewById(id);
      if (ivSelSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = (ImageView) rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_episode_num_center;
      TextView tvEpisodeNumCenter = (TextView) rootView.findViewById(id);
      if (tvEpisodeNumCenter == null) {
        break missingId;
      }

      id = R.id.view_placeholder_bg;
      // Stored uncast, matching the field's plain View type.
      View viewPlaceholderBg = rootView.findViewById(id);
      if (viewPlaceholderBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContainer; the repeated cast
      // matches the one already made for clContainer and cannot fail here.
      return new PlayDetailNarrateChooseItemLinkageListBinding((ConstraintLayout) rootView,
          clContainer, clFocus, clNormal, clPlaying, clPlayingFocus, ivFocusBg, ivNormalBg,
          ivPlayingBg, ivPlayingFocusBg, ivSelSelect, ivVipBg, tvEpisodeNumCenter,
          viewPlaceholderBg);
    }
    // Reached only through a break, so getResourceName always resolves the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
