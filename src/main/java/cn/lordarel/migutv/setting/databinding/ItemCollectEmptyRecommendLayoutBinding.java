/*
 * Binds the views of the item_collect_empty_recommend_layout layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id, reuses the root itself as
 * llItemRecParentRoot, and throws a NullPointerException naming the first id it cannot find. Every
 * field is set once, in the private constructor.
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

public final class ItemCollectEmptyRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIvNovideo;

  /**
   * Always the same object as rootView: bind gets it by casting the root, not by an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout llItemRecParentRoot;

  @NonNull
  public final FrameLayout llItemRecRoot;

  @NonNull
  public final MGSimpleDraweeView recImgTip;

  @NonNull
  public final MGSimpleDraweeView recItemImgAlbum;

  @NonNull
  public final MiGuMarqueeView recItemLongTitle;

  @NonNull
  public final LinearLayout recItemLongTitleParentView;

  @NonNull
  public final TextView recItemShortTitle;

  @NonNull
  public final ConstraintLayout recViewAntagonisticGroup;

  private ItemCollectEmptyRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIvNovideo, @NonNull LinearLayout llItemRecParentRoot,
      @NonNull FrameLayout llItemRecRoot, @NonNull MGSimpleDraweeView recImgTip,
      @NonNull MGSimpleDraweeView recItemImgAlbum, @NonNull MiGuMarqueeView recItemLongTitle,
      @NonNull LinearLayout recItemLongTitleParentView, @NonNull TextView recItemShortTitle,
      @NonNull ConstraintLayout recViewAntagonisticGroup) {
    this.rootView = rootView;
    this.imgIvNovideo = imgIvNovideo;
    this.llItemRecParentRoot = llItemRecParentRoot;
    this.llItemRecRoot = llItemRecRoot;
    this.recImgTip = recImgTip;
    this.recItemImgAlbum = recItemImgAlbum;
    this.recItemLongTitle = recItemLongTitle;
    this.recItemLongTitleParentView = recItemLongTitleParentView;
    this.recItemShortTitle = recItemShortTitle;
    this.recViewAntagonisticGroup = recViewAntagonisticGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectEmptyRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout attributes;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectEmptyRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: passing parent still lets the inflater build the root's
    // LayoutParams, while attaching here would make inflate return parent instead of the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_collect_empty_recommend_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectEmptyRecommendLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.img_iv_novideo;
      ImageView imgIvNovideo = rootView.findViewById(id);
      if (imgIvNovideo == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout; this cast does not touch id,
      // so it never produces the missing-view message.
      LinearLayout llItemRecParentRoot = (LinearLayout) rootView;

      id = R.id.llItemRecRoot;
      FrameLayout llItemRecRoot = rootView.findViewById(id);
      if (llItemRecRoot == null) {
        break missingId;
      }

      id = R.id.rec_img_tip;
      MGSimpleDraweeView recImgTip = rootView.findViewById(id);
      if (recImgTip == null) {
        break missingId;
      }

      id = R.id.rec_item_img_album;
      MGSimpleDraweeView recItemImgAlbum = rootView.findViewById(id);
      if (recItemImgAlbum == null) {
        break missingId;
      }

      id = R.id.rec_item_long_title;
      MiGuMarqueeView recItemLongTitle = rootView.findViewById(id);
      if (recItemLongTitle == null) {
        break missingId;
      }

      id = R.id.rec_item_long_title_parent_view;
      LinearLayout recItemLongTitleParentView = rootView.findViewById(id);
      if (recItemLongTitleParentView == null) {
        break missingId;
      }

      id = R.id.rec_item_short_title;
      TextView recItemShortTitle = rootView.findViewById(id);
      if (recItemShortTitle == null) {
        break missingId;
      }

      id = R.id.rec_view_antagonistic_group;
      ConstraintLayout recViewAntagonisticGroup = rootView.findViewById(id);
      if (recViewAntagonisticGroup == null) {
        break missingId;
      }

      return new ItemCollectEmptyRecommendLayoutBinding((LinearLayout) rootView, imgIvNovideo,
          llItemRecParentRoot, llItemRecRoot, recImgTip, recItemImgAlbum, recItemLongTitle,
          recItemLongTitleParentView, recItemShortTitle, recViewAntagonisticGroup);
    }
    // For example, if rec_img_tip is absent, the break leaves id at R.id.rec_img_tip, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
