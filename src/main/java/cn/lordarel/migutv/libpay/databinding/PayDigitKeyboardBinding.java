/*
 * Binds the pay_digit_keyboard layout to twelve KeyboardItemView fields. Each id has the form
 * tv_keyR_C, with R from 1 to 4 and C from 1 to 3, and is stored on field tvKeyRC. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing tree to bind.
 * Both paths end in bind, which resolves all twelve ids before constructing the object. The
 * constructor is private, so a binding only exists once every key has been found, and its final
 * fields never change afterwards.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.paychannel.widget.KeyboardItemView;

public final class PayDigitKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardItemView tvKey11;

  @NonNull
  public final KeyboardItemView tvKey12;

  @NonNull
  public final KeyboardItemView tvKey13;

  @NonNull
  public final KeyboardItemView tvKey21;

  @NonNull
  public final KeyboardItemView tvKey22;

  @NonNull
  public final KeyboardItemView tvKey23;

  @NonNull
  public final KeyboardItemView tvKey31;

  @NonNull
  public final KeyboardItemView tvKey32;

  @NonNull
  public final KeyboardItemView tvKey33;

  @NonNull
  public final KeyboardItemView tvKey41;

  @NonNull
  public final KeyboardItemView tvKey42;

  @NonNull
  public final KeyboardItemView tvKey43;

  /**
   * Only reachable from bind, which has already checked every argument for null, so the fields
   * keep their NonNull promise.
   */
  private PayDigitKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardItemView tvKey11, @NonNull KeyboardItemView tvKey12,
      @NonNull KeyboardItemView tvKey13, @NonNull KeyboardItemView tvKey21,
      @NonNull KeyboardItemView tvKey22, @NonNull KeyboardItemView tvKey23,
      @NonNull KeyboardItemView tvKey31, @NonNull KeyboardItemView tvKey32,
      @NonNull KeyboardItemView tvKey33, @NonNull KeyboardItemView tvKey41,
      @NonNull KeyboardItemView tvKey42, @NonNull KeyboardItemView tvKey43) {
    this.rootView = rootView;
    this.tvKey11 = tvKey11;
    this.tvKey12 = tvKey12;
    this.tvKey13 = tvKey13;
    this.tvKey21 = tvKey21;
    this.tvKey22 = tvKey22;
    this.tvKey23 = tvKey23;
    this.tvKey31 = tvKey31;
    this.tvKey32 = tvKey32;
    this.tvKey33 = tvKey33;
    this.tvKey41 = tvKey41;
    this.tvKey42 = tvKey42;
    this.tvKey43 = tvKey43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters, and the false flag keeps the
    // addView branch in the three-argument overload from running on that null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards still lets the parent supply layout
    // parameters, while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.pay_digit_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDigitKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on failure.
    int id;
    missingId: {
      // Keys are looked up row by row, so the value left in id when a break happens is the first
      // missing key in that order. For example, if tv_key2_2 is absent, the four keys before it
      // are found, the later seven are never searched, and the error names tv_key2_2.
      id = R.id.tv_key1_1;
      KeyboardItemView tvKey11 = rootView.findViewById(id);
      if (tvKey11 == null) {
        break missingId;
      }

      id = R.id.tv_key1_2;
      KeyboardItemView tvKey12 = rootView.findViewById(id);
      if (tvKey12 == null) {
        break missingId;
      }

      id = R.id.tv_key1_3;
      KeyboardItemView tvKey13 = rootView.findViewById(id);
      if (tvKey13 == null) {
        break missingId;
      }

      id = R.id.tv_key2_1;
      KeyboardItemView tvKey21 = rootView.findViewById(id);
      if (tvKey21 == null) {
        break missingId;
      }

      id = R.id.tv_key2_2;
      KeyboardItemView tvKey22 = rootView.findViewById(id);
      if (tvKey22 == null) {
        break missingId;
      }

      id = R.id.tv_key2_3;
      KeyboardItemView tvKey23 = rootView.findViewById(id);
      if (tvKey23 == null) {
        break missingId;
      }

      id = R.id.tv_key3_1;
      KeyboardItemView tvKey31 = rootView.findViewById(id);
      if (tvKey31 == null) {
        break missingId;
      }

      id = R.id.tv_key3_2;
      KeyboardItemView tvKey32 = rootView.findViewById(id);
      if (tvKey32 == null) {
        break missingId;
      }

      id = R.id.tv_key3_3;
      KeyboardItemView tvKey33 = rootView.findViewById(id);
      if (tvKey33 == null) {
        break missingId;
      }

      id = R.id.tv_key4_1;
      KeyboardItemView tvKey41 = rootView.findViewById(id);
      if (tvKey41 == null) {
        break missingId;
      }

      id = R.id.tv_key4_2;
      KeyboardItemView tvKey42 = rootView.findViewById(id);
      if (tvKey42 == null) {
        break missingId;
      }

      id = R.id.tv_key4_3;
      KeyboardItemView tvKey43 = rootView.findViewById(id);
      if (tvKey43 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise the cast throws ClassCastException
      // after all twelve lookups have succeeded.
      return new PayDigitKeyboardBinding((ConstraintLayout) rootView, tvKey11, tvKey12, tvKey13,
          tvKey21, tvKey22, tvKey23, tvKey31, tvKey32, tvKey33, tvKey41, tvKey42, tvKey43);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
