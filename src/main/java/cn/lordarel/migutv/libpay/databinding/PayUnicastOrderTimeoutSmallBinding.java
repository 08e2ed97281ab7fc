/*
 * Inflates the pay_unicast_order_timeout_small layout and binds its LinearLayoutCompat root,
 * stored again as priceQrInvalid, plus the tv_tip text view. Both inflate overloads pass the new
 * tree to bind.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayUnicastOrderTimeoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat priceQrInvalid;

  @NonNull
  public final TextView tvTip;

  private PayUnicastOrderTimeoutSmallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat priceQrInvalid, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.priceQrInvalid = priceQrInvalid;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastOrderTimeoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastOrderTimeoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches afterwards when requested. With a true flag and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_unicast_order_timeout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastOrderTimeoutSmallBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // even when tv_tip exists. id is still unassigned here, which compiles because no break
      // comes before it is set.
      LinearLayoutCompat priceQrInvalid = (LinearLayoutCompat) rootView;

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new PayUnicastOrderTimeoutSmallBinding((LinearLayoutCompat) rootView, priceQrInvalid,
          tvTip);
    }
    // The single break follows the tv_tip assignment, so the message always names that ID in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
