/*
 * Binds the children of layout item_person_collect_detail_special_subject_layout to typed final
 * fields, with a LinearLayout as the root. Both inflate methods inflate the layout and pass the
 * root to bind, which callers may also use directly on an existing view. bind looks up each
 * required child by id in field order and reuses the root for one field. It builds the binding
 * only if nothing is missing, and otherwise throws a NullPointerException that names the first
 * missing id.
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

public final class ItemPersonCollectDetailSpecialSubjectLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind also stores it in llItemLiveParentRoot.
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

  /**
   * Same object as the root; bind casts rather than searches for it.
   */
  @NonNull
  public final LinearLayout llItemLiveParentRoot;

  @NonNull
  public final FrameLayout llItemLiveRoot;

  @NonNull
  public final ConstraintLayout posterItemBg;

  @NonNull
  public final TextView posterItemShortTitle;

  @NonNull
  public final MGSimpleDraweeView videoItemImgAlbum;

  /**
   * Private: only bind creates instances, after all lookups have returned non-null views.
   */
  private ItemPersonCollectDetailSpecialSubjectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIvNovideo, @NonNull MiGuMarqueeView itemLongTitle,
      @NonNull ImageView ivDelete, @NonNull MGSimpleDraweeView liveImgTip,
      @NonNull LinearLayout liveItemLongTitleParentView, @NonNull LinearLayout llItemLiveParentRoot,
      @NonNull FrameLayout llItemLiveRoot, @NonNull ConstraintLayout posterItemBg,
      @NonNull TextView posterItemShortTitle, @NonNull MGSimpleDraweeView videoItemImgAlbum) {
    this.rootView = rootView;
    this.imgIvNovideo = imgIvNovideo;
    this.itemLongTitle = itemLongTitle;
    this.ivDelete = ivDelete;
    this.liveImgTip = liveImgTip;
    this.liveItemLongTitleParentView = liveItemLongTitleParentView;
    this.llItemLiveParentRoot = llItemLiveParentRoot;
    this.llItemLiveRoot = llItemLiveRoot;
    this.posterItemBg = posterItemBg;
    this.posterItemShortTitle = posterItemShortTitle;
    this.videoItemImgAlbum = videoItemImgAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent, so no container layout params and no
   * attaching.
   */
  @NonNull
  public static ItemPersonCollectDetailSpecialSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params (attachToRoot false); the root is
   * added explicitly when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemPersonCollectDetailSpecialSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_collect_detail_special_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child, in field order. For example, if posterItemBg is absent, the
   * five earlier lookups and the root cast succeed, id is R.id.posterItemBg, and that resource is
   * named in the exception. A found view of the wrong type throws ClassCastException on
   * assignment.
   */
  @NonNull
  public static ItemPersonCollectDetailSpecialSubjectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break from any lookup leaves this labeled block and skips the constructor, landing on the
    // error path with id still set.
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

      // Casting requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      LinearLayout llItemLiveParentRoot = (LinearLayout) rootView;

      id = R.id.llItemLiveRoot;
      FrameLayout llItemLiveRoot = rootView.findViewById(id);
      if (llItemLiveRoot == null) {
        break missingId;
      }

      id = R.id.posterItemBg;
      ConstraintLayout posterItemBg = rootView.findViewById(id);
      if (posterItemBg == null) {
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

      // rootView is passed both as the root and as llItemLiveParentRoot, so those fields share one
      // view.
      return new ItemPersonCollectDetailSpecialSubjectLayoutBinding((LinearLayout) rootView, imgIvNovideo,
          itemLongTitle, ivDelete, liveImgTip, liveItemLongTitleParentView, llItemLiveParentRoot,
          llItemLiveRoot, posterItemBg, posterItemShortTitle, videoItemImgAlbum);
    }
    // Runs only after a break. getResourceName gives the full name of the failed id for the
    // message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
