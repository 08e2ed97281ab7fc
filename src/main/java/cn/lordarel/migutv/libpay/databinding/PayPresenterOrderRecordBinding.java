/*
 * Wraps the inflated pay_presenter_order_record layout and keeps typed references to its root
 * ConstraintLayout and ten child views, so callers read them as fields instead of looking them up
 * each time. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * every required child by id in a fixed order, stops at the first one not found, and throws a
 * NullPointerException naming that id. When all are found it builds the instance through the
 * private constructor, and the final fields stay tied to that one view tree.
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

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.libpay.R;

public final class PayPresenterOrderRecordBinding implements ViewBinding {
  /**
   * Holds the same object as itemLayout, because bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cy1;

  @NonNull
  public final ConstraintLayout cy2;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductDateAndWay;

  @NonNull
  public final MiGuMarqueeView tvProductName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private PayPresenterOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cy1, @NonNull ConstraintLayout cy2,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivOrderStatus,
      @NonNull ImageView ivProductImg, @NonNull TextView tvOrderId, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductDateAndWay,
      @NonNull MiGuMarqueeView tvProductName) {
    this.rootView = rootView;
    this.cy1 = cy1;
    this.cy2 = cy2;
    this.itemLayout = itemLayout;
    this.ivOrderStatus = ivOrderStatus;
    this.ivProductImg = ivProductImg;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductDateAndWay = tvProductDateAndWay;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPresenterOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPresenterOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only to compute layout params, and attaching is done below by hand;
    // attachToParent true therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pay_presenter_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPresenterOrderRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.cy1;
      // findViewById searches the root and all its descendants, so a child can sit at any depth
      // under the root.
      ConstraintLayout cy1 = rootView.findViewById(id);
      if (cy1 == null) {
        break missingId;
      }

      id = R.id.cy2;
      ConstraintLayout cy2 = rootView.findViewById(id);
      if (cy2 == null) {
        break missingId;
      }

      // The root itself serves as itemLayout without a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, but only once cy1 and cy2 have been
      // found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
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

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_date_and_way;
      TextView tvProductDateAndWay = rootView.findViewById(id);
      if (tvProductDateAndWay == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      MiGuMarqueeView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new PayPresenterOrderRecordBinding((ConstraintLayout) rootView, cy1, cy2, itemLayout,
          ivOrderStatus, ivProductImg, tvOrderId, tvPrice, tvPriceUnit, tvProductDateAndWay,
          tvProductName);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_price gives a
    // message ending in :id/tv_price; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
