/*
 * Binds the views of layout item_person_collect_detail_live_brodcast_layout to typed final fields,
 * so callers reach each child without their own lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which finds every child by id, casts the root, and only then calls the private
 * constructor. If any required view is absent, no binding is built and a NullPointerException
 * naming the missing resource is thrown instead.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemPersonCollectDetailLiveBrodcastLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * llItemLiveParentRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIvNovideo;

  @NonNull
  public final MiGuMarqueeView itemLongTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MGSimpleDraweeView liveImgTip;

  @NonNull
  public final LinearLayout liveItemLongTitleParentView;

  @NonNull
  public final ConstraintLayout liveViewAntagonisticGroup;

  /**
   * Holds the root view itself, not a child; bind gets it by casting the root rather than by
   * findViewById.
   */
  @NonNull
  public final LinearLayout llItemLiveParentRoot;

  @NonNull
  public final FrameLayout llItemLiveRoot;

  @NonNull
  public final TextView posterItemShortTitle;

  @NonNull
  public final MGSimpleDraweeView videoItemImgAlbum;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemPersonCollectDetailLiveBrodcastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIvNovideo, @NonNull MiGuMarqueeView itemLongTitle,
      @NonNull ImageView ivDelete, @NonNull MGSimpleDraweeView liveImgTip,
      @NonNull LinearLayout liveItemLongTitleParentView,
      @NonNull ConstraintLayout liveViewAntagonisticGroup,
      @NonNull LinearLayout llItemLiveParentRoot, @NonNull FrameLayout llItemLiveRoot,
      @NonNull TextView posterItemShortTitle, @NonNull MGSimpleDraweeView videoItemImgAlbum) {
    this.rootView = rootView;
    this.imgIvNovideo = imgIvNovideo;
    this.itemLongTitle = itemLongTitle;
    this.ivDelete = ivDelete;
    this.liveImgTip = liveImgTip;
    this.liveItemLongTitleParentView = liveItemLongTitleParentView;
    this.liveViewAntagonisticGroup = liveViewAntagonisticGroup;
    this.llItemLiveParentRoot = llItemLiveParentRoot;
    this.llItemLiveRoot = llItemLiveRoot;
    this.posterItemShortTitle = posterItemShortTitle;
    this.videoItemImgAlbum = videoItemImgAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ItemPersonCollectDetailLiveBrodcastLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root's layout params match the
   * parent's type, and the root is added by hand only when attachToParent is true; in that case
   * parent must not be null.
   */
  @NonNull
  public static ItemPersonCollectDetailLiveBrodcastLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_collect_detail_live_brodcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first one that is missing. For example, if
   * iv_delete is absent, the two earlier lookups succeed, id is left at R.id.iv_delete, and that
   * name is reported. findViewById searches the root and its descendants, and each result is cast
   * to the declared type, so a view of another type fails with a ClassCastException.
   */
  @NonNull
  public static ItemPersonCollectDetailLiveBrodcastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the shared
    // error path below with id still set.
    missingId: {
      id = R.id.img_iv_novideo;
      ImageView imgIvNovideo = rootView.findViewById(id);
      if (imgIvNovideo == null) {
        break missingId;
      }

      id = R.id.item_long_title;
      MiGuMarqueeView itemLongTitle = rootView.findViewById(id);
      if (itemLongTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.live_img_tip;
      MGSimpleDraweeView liveImgTip = rootView.findViewById(id);
      if (liveImgTip == null) {
        break missingId;
      }

      id = R.id.live_item_long_title_parent_view;
      LinearLayout liveItemLongTitleParentView = rootView.findViewById(id);
      if (liveItemLongTitleParentView == null) {
        break missingId;
      }

      id = R.id.live_view_antagonistic_group;
      ConstraintLayout liveViewAntagonisticGroup = rootView.findViewById(id);
      if (liveViewAntagonisticGroup == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout llItemLiveParentRoot = (LinearLayout) rootView;

      id = R.id.llItemLiveRoot;
      FrameLayout llItemLiveRoot = rootView.findViewById(id);
      if (llItemLiveRoot == null) {
        break missingId;
      }

      id = R.id.poster_item_short_title;
      TextView posterItemShortTitle = rootView.findViewById(id);
      if (posterItemShortTitle == null) {
        break missingId;
      }

      id = R.id.video_item_img_album;
      MGSimpleDraweeView videoItemImgAlbum = rootView.findViewById(id);
      if (videoItemImgAlbum == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llItemLiveParentRoot, so both fields refer to
      // one view.
      return new ItemPersonCollectDetailLiveBrodcastLayoutBinding((LinearLayout) rootView, imgIvNovideo,
          itemLongTitle, ivDelete, liveImgTip, liveItemLongTitleParentView,
          liveViewAntagonisticGroup, llItemLiveParentRoot, llItemLiveRoot, posterItemShortTitle,
          videoItemImgAlbum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as package:id/name, for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
