/*
 * Holds the views of a clarity-choice list item. The ConstraintLayout root, also exposed as
 * clContainer, contains four state containers (focus, normal, playing, playing-focus), four
 * background images, a selection image, two VIP background views, a centred episode-number text
 * and a placeholder view. The inflate methods funnel into bind, which resolves the thirteen
 * children by id in declaration order. It constructs the binding only when every one of them is
 * present. A missing view stops the search at once and raises an exception naming its id.
 * Otherwise the private constructor stores each view in a final field, so the instance reflects
 * one inflated tree.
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

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailClarityChooseItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so clContainer and getRoot return the same
   * view.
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
  public final MGSimpleDraweeView ivVipBg;

  @NonNull
  public final MGSimpleDraweeView ivVipBg2;

  @NonNull
  public final TextView tvEpisodeNumCenter;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewPlaceholderBg;

  private PlayDetailClarityChooseItemListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static PlayDetailClarityChooseItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailClarityChooseItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.play_detail_clarity_choose_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailClarityChooseItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Setting id before each findViewById lets the shared exit below report which view was
      // absent. Checks run in declaration order, so if cl_normal and view_placeholder_bg are both
      // missing, only cl_normal is reported.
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

      // rootView is cast again here; it is the same object as clContainer.
      return new PlayDetailClarityChooseItemListBinding((ConstraintLayout) rootView, clContainer,
          clFocus, clNormal, clPlaying, clPlayingFocus, ivFocusBg, ivNormalBg, ivPlayingBg,
          ivPlayingFocusBg, ivSelSelect, ivVipBg, ivVipBg2, tvEpisodeNumCenter, viewPlaceholderBg);
    }
    // getResourceName converts the stored id into a package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
