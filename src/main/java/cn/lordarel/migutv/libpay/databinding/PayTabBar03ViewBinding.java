/*
 * Binds the pay_tab_bar03_view layout, whose root is itself the MiGuTVHorizontalTabGridView, so
 * there are no child lookups. bind checks for null, casts the root and stores it as both rootView
 * and tabGridView.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalTabGridView;
import cn.lordarel.migutv.libpay.R;

public final class PayTabBar03ViewBinding implements ViewBinding {
  @NonNull
  private final MiGuTVHorizontalTabGridView rootView;

  @NonNull
  public final MiGuTVHorizontalTabGridView tabGridView;

  private PayTabBar03ViewBinding(@NonNull MiGuTVHorizontalTabGridView rootView,
      @NonNull MiGuTVHorizontalTabGridView tabGridView) {
    this.rootView = rootView;
    this.tabGridView = tabGridView;
  }

  @Override
  @NonNull
  public MiGuTVHorizontalTabGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTabBar03ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTabBar03ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pay_tab_bar03_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTabBar03ViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this explicit check is what rejects a null
    // root, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    MiGuTVHorizontalTabGridView tabGridView = (MiGuTVHorizontalTabGridView) rootView;

    return new PayTabBar03ViewBinding((MiGuTVHorizontalTabGridView) rootView, tabGridView);
  }
}
