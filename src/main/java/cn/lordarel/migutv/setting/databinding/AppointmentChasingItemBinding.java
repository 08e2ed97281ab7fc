/*
 * Binds the appointment_chasing_item layout, used per item: an image view, two text views, a mask
 * view, an inner ConstraintLayout and a delete ImageView, all under a root ConstraintLayout.
 * inflate builds the item and passes the root to bind. bind resolves each child by ID in field
 * order and throws on the first one that is absent. The root fills two fields: the private
 * rootView returned by getRoot, and the public chasingRoot.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class AppointmentChasingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView chasingItemImg;

  @NonNull
  public final TextView chasingItemShortTitle;

  @NonNull
  public final View chasingItemTitleMask;

  @NonNull
  public final TextView chasingItemTitleView;

  @NonNull
  public final ConstraintLayout chasingRoot;

  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final ImageView ivDelete;

  private AppointmentChasingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView chasingItemImg, @NonNull TextView chasingItemShortTitle,
      @NonNull View chasingItemTitleMask, @NonNull TextView chasingItemTitleView,
      @NonNull ConstraintLayout chasingRoot, @NonNull ConstraintLayout flRoot,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.chasingItemImg = chasingItemImg;
    this.chasingItemShortTitle = chasingItemShortTitle;
    this.chasingItemTitleMask = chasingItemTitleMask;
    this.chasingItemTitleView = chasingItemTitleView;
    this.chasingRoot = chasingRoot;
    this.flRoot = flRoot;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentChasingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentChasingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, often a list container, lends layout params without attaching the item.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.appointment_chasing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several IDs are missing, only the first in lookup order is reported. For example, a layout
   * lacking chasing_item_title_mask and iv_delete throws with the mask's name.
   */
  @NonNull
  public static AppointmentChasingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chasing_item_img;
      MGSimpleDraweeView chasingItemImg = rootView.findViewById(id);
      if (chasingItemImg == null) {
        break missingId;
      }

      id = R.id.chasing_item_short_title;
      TextView chasingItemShortTitle = rootView.findViewById(id);
      if (chasingItemShortTitle == null) {
        break missingId;
      }

      id = R.id.chasing_item_title_mask;
      View chasingItemTitleMask = rootView.findViewById(id);
      if (chasingItemTitleMask == null) {
        break missingId;
      }

      id = R.id.chasing_item_title_view;
      TextView chasingItemTitleView = rootView.findViewById(id);
      if (chasingItemTitleView == null) {
        break missingId;
      }

      // The root is reused here, not looked up. Sitting between lookups does not change id, so a
      // later missing view is still reported correctly. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout chasingRoot = (ConstraintLayout) rootView;

      // fl_root is looked up as a child, so flRoot is a separate ConstraintLayout inside the root
      // and not the same object as chasingRoot.
      id = R.id.fl_root;
      ConstraintLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root appears twice, once as rootView for getRoot and once as chasingRoot; both fields
      // refer to the same view.
      return new AppointmentChasingItemBinding((ConstraintLayout) rootView, chasingItemImg,
          chasingItemShortTitle, chasingItemTitleMask, chasingItemTitleView, chasingRoot, flRoot,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
