/*
 * Binds one inflated unicast_order_info layout to typed fields: two ConstraintLayout children, the
 * root itself as itemLayout, a status image and four text views. Both inflate overloads end in
 * bind, which resolves each child by ID in a fixed order and gives the results to the private
 * constructor. An absent child aborts with a NullPointerException naming the resource, so every
 * field is non-null once the object exists.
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

public final class UnicastOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cy1;

  @NonNull
  public final ConstraintLayout cy2;

  /**
   * Filled with the root view in bind rather than by a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDateAndWay;

  @NonNull
  public final TextView tvProductName;

  private UnicastOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cy1, @NonNull ConstraintLayout cy2,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivOrderStatus,
      @NonNull TextView tvOrderId, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDateAndWay, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cy1 = cy1;
    this.cy2 = cy2;
    this.itemLayout = itemLayout;
    this.ivOrderStatus = ivOrderStatus;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvProductDateAndWay = tvProductDateAndWay;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnicastOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is returned detached and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnicastOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the return value is the layout root that bind expects;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.unicast_order_info, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnicastOrderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cy1;
      ConstraintLayout cy1 = rootView.findViewById(id);
      if (cy1 == null) {
        break missingId;
      }

      id = R.id.cy2;
      ConstraintLayout cy2 = rootView.findViewById(id);
      if (cy2 == null) {
        break missingId;
      }

      // The cast comes after cy1 and cy2 are found: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the image and text lookups.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_date_and_way;
      TextView tvProductDateAndWay = rootView.findViewById(id);
      if (tvProductDateAndWay == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new UnicastOrderInfoBinding((ConstraintLayout) rootView, cy1, cy2, itemLayout,
          ivOrderStatus, tvOrderId, tvPrice, tvProductDateAndWay, tvProductName);
    }
    // Example: with cy1 and cy2 found but iv_order_status absent, id is R.id.iv_order_status and
    // the message ends with that resource's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
