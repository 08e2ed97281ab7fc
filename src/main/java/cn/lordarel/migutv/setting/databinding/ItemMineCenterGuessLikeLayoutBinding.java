/*
 * Holds typed references to the views of the item_mine_center_guess_like_layout resource, so
 * callers can reach them without looking each one up again. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each required child by ID and passes them all to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every view
 * field is final and set once, so a binding always reflects the single tree it was built from.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemMineCenterGuessLikeLayoutBinding implements ViewBinding {
  /**
   * This is the same object as llItemRecParentRoot; getRoot exposes it through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRecParentRoot;

  @NonNull
  public final FrameLayout llItemRecRoot;

  @NonNull
  public final ConstraintLayout posterItemBg;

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

  private ItemMineCenterGuessLikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRecParentRoot, @NonNull FrameLayout llItemRecRoot,
      @NonNull ConstraintLayout posterItemBg, @NonNull MGSimpleDraweeView recImgTip,
      @NonNull MGSimpleDraweeView recItemImgAlbum, @NonNull MiGuMarqueeView recItemLongTitle,
      @NonNull LinearLayout recItemLongTitleParentView, @NonNull TextView recItemShortTitle) {
    this.rootView = rootView;
    this.llItemRecParentRoot = llItemRecParentRoot;
    this.llItemRecRoot = llItemRecRoot;
    this.posterItemBg = posterItemBg;
    this.recImgTip = recImgTip;
    this.recItemImgAlbum = recItemImgAlbum;
    this.recItemLongTitle = recItemLongTitle;
    this.recItemLongTitleParentView = recItemLongTitleParentView;
    this.recItemShortTitle = recItemShortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCenterGuessLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params are not resolved against a container and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCenterGuessLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the add
    // is then done explicitly below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_center_guess_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCenterGuessLikeLayoutBinding bind(@NonNull View rootView) {
    // The root is used as this field directly rather than looked up, so it gets no null check. A
    // root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout llItemRecParentRoot = (LinearLayout) rootView;

    int id;
    // Each step stores the ID before searching, so a break leaves id holding the first view that
    // could not be found. findViewById searches the root and all its descendants, and the lookups
    // run in the order written.
    missingId: {
      id = R.id.llItemRecRoot;
      FrameLayout llItemRecRoot = (FrameLayout) rootView.findViewById(id);
      if (llItemRecRoot == null) {
        break missingId;
      }

      id = R.id.posterItemBg;
      ConstraintLayout posterItemBg = (ConstraintLayout) rootView.findViewById(id);
      if (posterItemBg == null) {
        break missingId;
      }

      id = R.id.rec_img_tip;
      MGSimpleDraweeView recImgTip = (MGSimpleDraweeView) rootView.findViewById(id);
      if (recImgTip == null) {
        break missingId;
      }

      id = R.id.rec_item_img_album;
      MGSimpleDraweeView recItemImgAlbum = (MGSimpleDraweeView) rootView.findViewById(id);
      if (recItemImgAlbum == null) {
        break missingId;
      }

      id = R.id.rec_item_long_title;
      MiGuMarqueeView recItemLongTitle = (MiGuMarqueeView) rootView.findViewById(id);
      if (recItemLongTitle == null) {
        break missingId;
      }

      id = R.id.rec_item_long_title_parent_view;
      LinearLayout recItemLongTitleParentView = (LinearLayout) rootView.findViewById(id);
      if (recItemLongTitleParentView == null) {
        break missingId;
      }

      id = R.id.rec_item_short_title;
      TextView recItemShortTitle = (TextView) rootView.findViewById(id);
      if (recItemShortTitle == null) {
        break missingId;
      }

      return new ItemMineCenterGuessLikeLayoutBinding((LinearLayout) rootView,
          llItemRecParentRoot, llItemRecRoot, posterItemBg, recImgTip, recItemImgAlbum,
          recItemLongTitle, recItemLongTitleParentView, recItemShortTitle);
    }
    // getResourceName turns the int into a readable name of the form package:id/rec_img_tip. For
    // example, if llItemRecRoot and posterItemBg are found but rec_img_tip is not, the third check
    // breaks out and the message names rec_img_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
