/*
 * Binds the pay_keyboard_item_view layout, a FrameLayout root holding a view with the ID
 * background and a TextView with the ID tv_key_text. The inflate overloads lead to bind, which
 * checks both lookups before it builds the binding.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayKeyboardItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView tvKeyText;

  private PayKeyboardItemViewBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull TextView tvKeyText) {
    this.rootView = rootView;
    this.background = background;
    this.tvKeyText = tvKeyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayKeyboardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayKeyboardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for layout params, so root is the FrameLayout from this
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.pay_keyboard_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayKeyboardItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_key_text;
      TextView tvKeyText = rootView.findViewById(id);
      if (tvKeyText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other type throws
      // ClassCastException here, after both lookups have passed.
      return new PayKeyboardItemViewBinding((FrameLayout) rootView, background, tvKeyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
