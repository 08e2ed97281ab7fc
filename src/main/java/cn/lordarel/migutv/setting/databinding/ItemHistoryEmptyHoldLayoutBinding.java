/*
 * Binds the item_history_empty_hold_layout layout: a LinearLayout root holding a FrameLayout, an
 * image view, a second LinearLayout and a marquee view, each found by id. The root itself is also
 * exposed as llItemParentRoot, so that field and getRoot return the same object. The inflate
 * overloads create the tree detached and optionally add it to a parent before calling bind. bind
 * looks up the four ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemHistoryEmptyHoldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final MGSimpleDraweeView ivProgramImg;

  /**
   * Always the root view; it is taken by a cast in bind, not found by id, so it never appears in
   * the missing-view message.
   */
  @NonNull
  public final LinearLayout llItemParentRoot;

  @NonNull
  public final LinearLayout llLongTitle;

  @NonNull
  public final MiGuMarqueeView tvLongTitle;

  private ItemHistoryEmptyHoldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemRoot, @NonNull MGSimpleDraweeView ivProgramImg,
      @NonNull LinearLayout llItemParentRoot, @NonNull LinearLayout llLongTitle,
      @NonNull MiGuMarqueeView tvLongTitle) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivProgramImg = ivProgramImg;
    this.llItemParentRoot = llItemParentRoot;
    this.llLongTitle = llLongTitle;
    this.tvLongTitle = tvLongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryEmptyHoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEmptyHoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_empty_hold_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEmptyHoldLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are camel case, such as flItemRoot, unlike the snake-case ids of the other
      // layouts; the lookup order is flItemRoot, ivProgramImg, llLongTitle, tvLongTitle.
      id = R.id.flItemRoot;
      FrameLayout flItemRoot = rootView.findViewById(id);
      if (flItemRoot == null) {
        break missingId;
      }

      id = R.id.ivProgramImg;
      MGSimpleDraweeView ivProgramImg = rootView.findViewById(id);
      if (ivProgramImg == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a LinearLayout throws ClassCastException here,
      // before llLongTitle and tvLongTitle are even checked, and id is left at R.id.ivProgramImg.
      LinearLayout llItemParentRoot = (LinearLayout) rootView;

      id = R.id.llLongTitle;
      LinearLayout llLongTitle = rootView.findViewById(id);
      if (llLongTitle == null) {
        break missingId;
      }

      id = R.id.tvLongTitle;
      MiGuMarqueeView tvLongTitle = rootView.findViewById(id);
      if (tvLongTitle == null) {
        break missingId;
      }

      // The root is cast again; it is the same object as llItemParentRoot, so both constructor
      // arguments refer to one view.
      return new ItemHistoryEmptyHoldLayoutBinding((LinearLayout) rootView, flItemRoot, ivProgramImg,
          llItemParentRoot, llLongTitle, tvLongTitle);
    }
    // For example, if tvLongTitle is absent while the other three exist, id equals
    // R.id.tvLongTitle here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
