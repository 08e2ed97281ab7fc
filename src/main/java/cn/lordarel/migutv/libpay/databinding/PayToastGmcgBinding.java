/*
 * Binds the pay_toast_gmcg layout: its root ConstraintLayout, three ImageViews, one
 * MGSimpleDraweeView and three TextViews. The root has no separate named field and is reached only
 * through getRoot. inflate hands the inflated root to bind, which finds all seven children by id
 * in declaration order. It throws a NullPointerException naming the first missing one, and only
 * then casts the root while constructing the binding.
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

public final class PayToastGmcgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payToastGmcgBgLeft;

  @NonNull
  public final ImageView payToastGmcgBgRight;

  @NonNull
  public final ImageView payToastIcon;

  @NonNull
  public final MGSimpleDraweeView payToastPic;

  @NonNull
  public final TextView payToastTitle;

  @NonNull
  public final TextView payToastYxq;

  @NonNull
  public final TextView payToastYxqDate;

  /**
   * Private, and bind calls it only after every lookup has succeeded, so no argument is null.
   */
  private PayToastGmcgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payToastGmcgBgLeft, @NonNull ImageView payToastGmcgBgRight,
      @NonNull ImageView payToastIcon, @NonNull MGSimpleDraweeView payToastPic,
      @NonNull TextView payToastTitle, @NonNull TextView payToastYxq,
      @NonNull TextView payToastYxqDate) {
    this.rootView = rootView;
    this.payToastGmcgBgLeft = payToastGmcgBgLeft;
    this.payToastGmcgBgRight = payToastGmcgBgRight;
    this.payToastIcon = payToastIcon;
    this.payToastPic = payToastPic;
    this.payToastTitle = payToastTitle;
    this.payToastYxq = payToastYxq;
    this.payToastYxqDate = payToastYxqDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayToastGmcgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayToastGmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.pay_toast_gmcg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayToastGmcgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.pay_toast_gmcg_bg_left;
      // findViewById searches the root and every descendant, so these views may sit at any depth
      // under the root.
      ImageView payToastGmcgBgLeft = rootView.findViewById(id);
      if (payToastGmcgBgLeft == null) {
        break missingId;
      }

      id = R.id.pay_toast_gmcg_bg_right;
      ImageView payToastGmcgBgRight = rootView.findViewById(id);
      if (payToastGmcgBgRight == null) {
        break missingId;
      }

      id = R.id.pay_toast_icon;
      ImageView payToastIcon = rootView.findViewById(id);
      if (payToastIcon == null) {
        break missingId;
      }

      id = R.id.pay_toast_pic;
      MGSimpleDraweeView payToastPic = rootView.findViewById(id);
      if (payToastPic == null) {
        break missingId;
      }

      id = R.id.pay_toast_title;
      TextView payToastTitle = rootView.findViewById(id);
      if (payToastTitle == null) {
        break missingId;
      }

      id = R.id.pay_toast_yxq;
      TextView payToastYxq = rootView.findViewById(id);
      if (payToastYxq == null) {
        break missingId;
      }

      id = R.id.pay_toast_yxq_date;
      TextView payToastYxqDate = rootView.findViewById(id);
      if (payToastYxqDate == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type that holds all seven
      // ids throws ClassCastException here, while one that lacks an id throws the missing-view
      // exception first.
      return new PayToastGmcgBinding((ConstraintLayout) rootView, payToastGmcgBgLeft,
          payToastGmcgBgRight, payToastIcon, payToastPic, payToastTitle, payToastYxq, payToastYxqDate);
    }
    // For example, with pay_toast_pic absent the message ends in :id/pay_toast_pic, and the later
    // ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
