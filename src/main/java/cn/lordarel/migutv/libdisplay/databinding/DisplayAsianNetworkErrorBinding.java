/*
 * Wraps an inflated error layout whose ConstraintLayout root holds two TextViews and an ImageView,
 * so callers reach them through final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves each child once and throws if any is absent, so an existing binding
 * has every field set. getRoot hands back the root for placing in a view hierarchy.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayAsianNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView networkErrorCode;

  @NonNull
  public final ImageView networkErrorImg;

  @NonNull
  public final TextView networkErrorText;

  private DisplayAsianNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView networkErrorCode, @NonNull ImageView networkErrorImg,
      @NonNull TextView networkErrorText) {
    this.rootView = rootView;
    this.networkErrorCode = networkErrorCode;
    this.networkErrorImg = networkErrorImg;
    this.networkErrorText = networkErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayAsianNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its XML layout
    // attributes; the container the root is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayAsianNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams from it, while false leaves attaching
    // to the flag below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.display_asian_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayAsianNetworkErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.network_error_code;
      TextView networkErrorCode = rootView.findViewById(id);
      if (networkErrorCode == null) {
        break missingId;
      }

      id = R.id.network_error_img;
      // findViewById infers its type from this variable, so a view with this id but an
      // incompatible class throws ClassCastException instead of reaching the break.
      ImageView networkErrorImg = rootView.findViewById(id);
      if (networkErrorImg == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = rootView.findViewById(id);
      if (networkErrorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all three children were found.
      return new DisplayAsianNetworkErrorBinding((ConstraintLayout) rootView, networkErrorCode,
          networkErrorImg, networkErrorText);
    }
    // getResourceName returns the full package:type/entry form, so a missing image gives a message
    // ending in id/network_error_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
