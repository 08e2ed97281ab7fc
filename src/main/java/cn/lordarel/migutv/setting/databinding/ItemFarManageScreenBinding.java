/*
 * Binds the item_far_manage_screen layout, whose root is a ConstraintLayout, to seven required
 * child views: two ConstraintLayouts, two ImageViews and three TextViews. The inflate overloads
 * create the tree detached and add it to a parent only on request, then pass the root to bind.
 * bind looks up the children one by one, keeping the current id so that a failed lookup can name
 * the missing view in a NullPointerException. Fields are final and public, set once in the private
 * constructor.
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

public final class ItemFarManageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the spelling of its resource id, deleate_cl; renaming the id in the layout changes this
   * field name too.
   */
  @NonNull
  public final ConstraintLayout deleateCl;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivDeleateImg;

  @NonNull
  public final ImageView ivPhoneImg;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTopName;

  private ItemFarManageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleateCl, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView ivDeleateImg, @NonNull ImageView ivPhoneImg, @NonNull TextView tvBottomName,
      @NonNull TextView tvRightName, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.deleateCl = deleateCl;
    this.itemLayout = itemLayout;
    this.ivDeleateImg = ivDeleateImg;
    this.ivPhoneImg = ivPhoneImg;
    this.tvBottomName = tvBottomName;
    this.tvRightName = tvRightName;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarManageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is not attached, so root is the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_far_manage_screen, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarManageScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so at most one missing id
    // is ever reported even when several are absent.
    missingId: {
      id = R.id.deleate_cl;
      ConstraintLayout deleateCl = rootView.findViewById(id);
      if (deleateCl == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_deleate_img;
      ImageView ivDeleateImg = rootView.findViewById(id);
      if (ivDeleateImg == null) {
        break missingId;
      }

      id = R.id.iv_phone_img;
      ImageView ivPhoneImg = rootView.findViewById(id);
      if (ivPhoneImg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_name;
      TextView tvBottomName = rootView.findViewById(id);
      if (tvBottomName == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ItemFarManageScreenBinding((ConstraintLayout) rootView, deleateCl, itemLayout,
          ivDeleateImg, ivPhoneImg, tvBottomName, tvRightName, tvTopName);
    }
    // For example, if tv_right_name is absent, id still equals R.id.tv_right_name at the break, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
