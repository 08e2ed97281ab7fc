/*
 * Keeps typed references to the pay_presenter_tab_bar03_item_expand layout: the root
 * ConstraintLayout, two ImageViews, three MGSimpleDraweeViews, two TextViews and an inner
 * ConstraintLayout. inflate creates the view tree and bind fills the fields, casting the root
 * first and then resolving each child id in turn. The first id that resolves to nothing ends the
 * lookup and produces a NullPointerException with that id's resource name. Once every view is
 * found, the private constructor stores them, and the fields never change afterwards.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayPresenterTabBar03ItemExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivSelectedForeground;

  @NonNull
  public final MGSimpleDraweeView sdvBg;

  @NonNull
  public final MGSimpleDraweeView sdvBtn;

  @NonNull
  public final MGSimpleDraweeView sdvMarketFlag;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and called only from bind, after every lookup has succeeded, so no argument can be
   * null.
   */
  private PayPresenterTabBar03ItemExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContainer, @NonNull ConstraintLayout clInfoContainer,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivSelectedForeground,
      @NonNull MGSimpleDraweeView sdvBg, @NonNull MGSimpleDraweeView sdvBtn,
      @NonNull MGSimpleDraweeView sdvMarketFlag, @NonNull TextView tvRights, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clCardContainer = clCardContainer;
    this.clInfoContainer = clInfoContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivSelectedForeground = ivSelectedForeground;
    this.sdvBg = sdvBg;
    this.sdvBtn = sdvBtn;
    this.sdvMarketFlag = sdvMarketFlag;
    this.tvRights = tvRights;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPresenterTabBar03ItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPresenterTabBar03ItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while attaching is deferred to the check below, which
    // calls addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_presenter_tab_bar03_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPresenterTabBar03ItemExpandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // No lookup for the card container, because it is the root; a root of another view type
      // throws ClassCastException before any id is checked.
      ConstraintLayout clCardContainer = (ConstraintLayout) rootView;

      id = R.id.cl_info_container;
      ConstraintLayout clInfoContainer = rootView.findViewById(id);
      if (clInfoContainer == null) {
        break missingId;
      }

      // findViewById checks the root and then its descendants, so the first view in the tree
      // carrying this id is the one bound.
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_selected_foreground;
      ImageView ivSelectedForeground = rootView.findViewById(id);
      if (ivSelectedForeground == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      MGSimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdv_btn;
      MGSimpleDraweeView sdvBtn = rootView.findViewById(id);
      if (sdvBtn == null) {
        break missingId;
      }

      id = R.id.sdv_market_flag;
      MGSimpleDraweeView sdvMarketFlag = rootView.findViewById(id);
      if (sdvMarketFlag == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only after all eight children were found; the root is cast again here for the
      // rootView field.
      return new PayPresenterTabBar03ItemExpandBinding((ConstraintLayout) rootView, clCardContainer,
          clInfoContainer, ivArrowDown, ivSelectedForeground, sdvBg, sdvBtn, sdvMarketFlag, tvRights,
          tvTip);
    }
    // For example, if sdv_btn is absent, the message ends in :id/sdv_btn, and sdv_market_flag,
    // tv_rights and tv_tip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
