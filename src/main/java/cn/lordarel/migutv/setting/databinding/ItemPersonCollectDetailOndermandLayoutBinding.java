/*
 * Binds the children of layout item_person_collect_detail_ondermand_layout, whose root is a
 * BaseConstraintLayout, to typed final fields. Inflation through either inflate method leads to
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each required child
 * by id in a fixed order, reuses the root for one field, and builds the binding only when all
 * lookups succeed. Otherwise it throws a NullPointerException that names the first missing id.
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

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemPersonCollectDetailOndermandLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same object is also stored in llItemParentRoot.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final ImageView imgIvNovideo;

  @NonNull
  public final MiGuMarqueeView itemLongTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MGSimpleDraweeView liveImgTip;

  @NonNull
  public final FrameLayout llItemLiveRoot;

  /**
   * Holds the root view, assigned by cast in bind, not a separately found child.
   */
  @NonNull
  public final BaseConstraintLayout llItemParentRoot;

  /**
   * A child found by id, unlike llItemParentRoot; bind requires it to be present even though it
   * has the same type as the root.
   */
  @NonNull
  public final BaseConstraintLayout llRoot;

  @NonNull
  public final LinearLayout longTitle;

  @NonNull
  public final ConstraintLayout posterItemBg;

  @NonNull
  public final TextView posterItemShortTitle;

  @NonNull
  public final MGSimpleDraweeView videoItemImgAlbum;

  /**
   * Reachable only from bind, so every field is set to a view that was found.
   */
  private ItemPersonCollectDetailOndermandLayoutBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull ImageView imgIvNovideo, @NonNull MiGuMarqueeView itemLongTitle,
      @NonNull ImageView ivDelete, @NonNull MGSimpleDraweeView liveImgTip,
      @NonNull FrameLayout llItemLiveRoot, @NonNull BaseConstraintLayout llItemParentRoot,
      @NonNull BaseConstraintLayout llRoot, @NonNull LinearLayout longTitle,
      @NonNull ConstraintLayout posterItemBg, @NonNull TextView posterItemShortTitle,
      @NonNull MGSimpleDraweeView videoItemImgAlbum) {
    this.rootView = rootView;
    this.imgIvNovideo = imgIvNovideo;
    this.itemLongTitle = itemLongTitle;
    this.ivDelete = ivDelete;
    this.liveImgTip = liveImgTip;
    this.llItemLiveRoot = llItemLiveRoot;
    this.llItemParentRoot = llItemParentRoot;
    this.llRoot = llRoot;
    this.longTitle = longTitle;
    this.posterItemBg = posterItemBg;
    this.posterItemShortTitle = posterItemShortTitle;
    this.videoItemImgAlbum = videoItemImgAlbum;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root's layout params are not taken from
   * any container.
   */
  @NonNull
  public static ItemPersonCollectDetailOndermandLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * to parent when attachToParent is true. That case needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static ItemPersonCollectDetailOndermandLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_collect_detail_ondermand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten child ids in field order; the first null result ends the search and its id is
   * reported. For example, if llRoot is missing, the five lookups before it and the root cast
   * succeed, id holds R.id.llRoot, and the message names that resource. Each found view is cast to
   * its field type on assignment.
   */
  @NonNull
  public static ItemPersonCollectDetailOndermandLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the failed lookup.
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

      id = R.id.llItemLiveRoot;
      FrameLayout llItemLiveRoot = rootView.findViewById(id);
      if (llItemLiveRoot == null) {
        break missingId;
      }

      // The root must itself be a BaseConstraintLayout; if it is not, ClassCastException is thrown
      // before llRoot and the later lookups run.
      BaseConstraintLayout llItemParentRoot = (BaseConstraintLayout) rootView;

      id = R.id.llRoot;
      BaseConstraintLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.longTitle;
      LinearLayout longTitle = rootView.findViewById(id);
      if (longTitle == null) {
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

      // rootView appears twice, as the binding root and as llItemParentRoot, so both name the same
      // view.
      return new ItemPersonCollectDetailOndermandLayoutBinding((BaseConstraintLayout) rootView, imgIvNovideo,
          itemLongTitle, ivDelete, liveImgTip, llItemLiveRoot, llItemParentRoot, llRoot, longTitle,
          posterItemBg, posterItemShortTitle, videoItemImgAlbum);
    }
    // Only reached by a break. The resource name of the last attempted id is built here, and
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
