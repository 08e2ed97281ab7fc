/*
 * Binds one inflated play_detail_order_btn_widget layout to ten typed fields that come in pairs:
 * each image, text, button layout and background has one plain view and one whose name ends in
 * Focus, with imgNotFocus paired to imgFocus. inflate builds the tree and delegates to bind. bind
 * checks all ten IDs in a fixed order and only then casts the root to RelativeLayout and calls the
 * private constructor. Any absent child aborts with a NullPointerException naming it, so every
 * public field is non-null once an instance exists.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailOrderBtnWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired with imgNotFocus; both are required, and nothing in this class switches between them.
   */
  @NonNull
  public final MGSimpleDraweeView imgFocus;

  @NonNull
  public final MGSimpleDraweeView imgNotFocus;

  @NonNull
  public final TextView orderAmountTxt;

  @NonNull
  public final TextView orderAmountTxtFocus;

  /**
   * orderBtn and orderBtnFocus are separate ConstraintLayout children found by ID; neither one is
   * the root.
   */
  @NonNull
  public final ConstraintLayout orderBtn;

  @NonNull
  public final ConstraintLayout orderBtnFocus;

  @NonNull
  public final MGSimpleDraweeView orderImgBg;

  @NonNull
  public final MGSimpleDraweeView orderImgBgFocus;

  @NonNull
  public final TextView orderOriginTxt;

  @NonNull
  public final TextView orderOriginTxtFocus;

  private PlayDetailOrderBtnWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull MGSimpleDraweeView imgFocus, @NonNull MGSimpleDraweeView imgNotFocus,
      @NonNull TextView orderAmountTxt, @NonNull TextView orderAmountTxtFocus,
      @NonNull ConstraintLayout orderBtn, @NonNull ConstraintLayout orderBtnFocus,
      @NonNull MGSimpleDraweeView orderImgBg, @NonNull MGSimpleDraweeView orderImgBgFocus,
      @NonNull TextView orderOriginTxt, @NonNull TextView orderOriginTxtFocus) {
    this.rootView = rootView;
    this.imgFocus = imgFocus;
    this.imgNotFocus = imgNotFocus;
    this.orderAmountTxt = orderAmountTxt;
    this.orderAmountTxtFocus = orderAmountTxtFocus;
    this.orderBtn = orderBtn;
    this.orderBtnFocus = orderBtnFocus;
    this.orderImgBg = orderImgBg;
    this.orderImgBgFocus = orderImgBgFocus;
    this.orderOriginTxt = orderOriginTxt;
    this.orderOriginTxtFocus = orderOriginTxtFocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailOrderBtnWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailOrderBtnWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is this layout's root; parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.play_detail_order_btn_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailOrderBtnWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order; if several views are absent, only the first one in this
      // order is reported.
      id = R.id.img_focus;
      MGSimpleDraweeView imgFocus = rootView.findViewById(id);
      if (imgFocus == null) {
        break missingId;
      }

      id = R.id.img_not_focus;
      MGSimpleDraweeView imgNotFocus = rootView.findViewById(id);
      if (imgNotFocus == null) {
        break missingId;
      }

      id = R.id.order_amount_txt;
      TextView orderAmountTxt = rootView.findViewById(id);
      if (orderAmountTxt == null) {
        break missingId;
      }

      id = R.id.order_amount_txt_focus;
      TextView orderAmountTxtFocus = rootView.findViewById(id);
      if (orderAmountTxtFocus == null) {
        break missingId;
      }

      id = R.id.order_btn;
      ConstraintLayout orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.order_btn_focus;
      ConstraintLayout orderBtnFocus = rootView.findViewById(id);
      if (orderBtnFocus == null) {
        break missingId;
      }

      id = R.id.order_img_bg;
      MGSimpleDraweeView orderImgBg = rootView.findViewById(id);
      if (orderImgBg == null) {
        break missingId;
      }

      id = R.id.order_img_bg_focus;
      MGSimpleDraweeView orderImgBgFocus = rootView.findViewById(id);
      if (orderImgBgFocus == null) {
        break missingId;
      }

      id = R.id.order_origin_txt;
      TextView orderOriginTxt = rootView.findViewById(id);
      if (orderOriginTxt == null) {
        break missingId;
      }

      id = R.id.order_origin_txt_focus;
      TextView orderOriginTxtFocus = rootView.findViewById(id);
      if (orderOriginTxtFocus == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root of the wrong type
      // throws ClassCastException here instead of a missing-view error.
      return new PlayDetailOrderBtnWidgetBinding((RelativeLayout) rootView, imgFocus, imgNotFocus,
          orderAmountTxt, orderAmountTxtFocus, orderBtn, orderBtnFocus, orderImgBg, orderImgBgFocus,
          orderOriginTxt, orderOriginTxtFocus);
    }
    // Example: with img_focus and order_btn both absent, the first check breaks, id is
    // R.id.img_focus, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
