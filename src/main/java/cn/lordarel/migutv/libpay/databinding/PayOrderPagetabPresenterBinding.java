/*
 * Binds the pay_order_pagetab_presenter layout to its LinearLayout root and four children: two
 * LinearLayouts and two TextViews. The root is exposed twice, through getRoot and through
 * itemContainerOne. inflate creates the hierarchy and passes its root to bind. bind checks the
 * four children by ID and throws an error with the first missing name.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayOrderPagetabPresenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child. Changes made through it, such as to padding or
   * visibility, affect the whole layout.
   */
  @NonNull
  public final LinearLayout itemContainerOne;

  @NonNull
  public final LinearLayout itemLayoutOne;

  @NonNull
  public final LinearLayout itemLayoutOne2;

  @NonNull
  public final TextView itemTitleOne;

  @NonNull
  public final TextView itemTitleOne2;

  private PayOrderPagetabPresenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainerOne, @NonNull LinearLayout itemLayoutOne,
      @NonNull LinearLayout itemLayoutOne2, @NonNull TextView itemTitleOne,
      @NonNull TextView itemTitleOne2) {
    this.rootView = rootView;
    this.itemContainerOne = itemContainerOne;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutOne2 = itemLayoutOne2;
    this.itemTitleOne = itemTitleOne;
    this.itemTitleOne2 = itemTitleOne2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderPagetabPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderPagetabPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_order_pagetab_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind always receives the inflated root, never the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PayOrderPagetabPresenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the item container.
      LinearLayout itemContainerOne = (LinearLayout) rootView;

      // The root is cast just above, before any lookup runs. A root that is not a LinearLayout
      // therefore fails with ClassCastException even when children are also missing.
      id = R.id.item_layout_one;
      LinearLayout itemLayoutOne = rootView.findViewById(id);
      if (itemLayoutOne == null) {
        break missingId;
      }

      id = R.id.item_layout_one2;
      LinearLayout itemLayoutOne2 = rootView.findViewById(id);
      if (itemLayoutOne2 == null) {
        break missingId;
      }

      id = R.id.item_title_one;
      TextView itemTitleOne = rootView.findViewById(id);
      if (itemTitleOne == null) {
        break missingId;
      }

      id = R.id.item_title_one2;
      TextView itemTitleOne2 = rootView.findViewById(id);
      if (itemTitleOne2 == null) {
        break missingId;
      }

      // The first two constructor arguments are the same reference cast twice, so rootView and
      // itemContainerOne always point to one object.
      return new PayOrderPagetabPresenterBinding((LinearLayout) rootView, itemContainerOne,
          itemLayoutOne, itemLayoutOne2, itemTitleOne, itemTitleOne2);
    }
    // Only the four child lookups can lead here, because itemContainerOne comes from the root and
    // needs no ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
