/*
 * Binds the pay_exchange_input_view layout under a ConstraintLayout root, resolving six required
 * child views: a MiGuTVButton, an EditText, a DigitKeyboardView, a LinearLayout, an
 * ExchangeRuleView and an MGSimpleDraweeView. Both inflate overloads end in bind, which finds the
 * children in a fixed order. It builds the binding only when all six exist, so callers can use
 * each public field without a null check.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.paychannel.widget.DigitKeyboardView;
import cn.lordarel.migutv.libpay.paychannel.widget.ExchangeRuleView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayExchangeInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btnExchange;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final DigitKeyboardView keyboard;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ExchangeRuleView ruleView;

  @NonNull
  public final MGSimpleDraweeView sdvImage;

  private PayExchangeInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton btnExchange, @NonNull EditText etInput,
      @NonNull DigitKeyboardView keyboard, @NonNull LinearLayout llInput,
      @NonNull ExchangeRuleView ruleView, @NonNull MGSimpleDraweeView sdvImage) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etInput = etInput;
    this.keyboard = keyboard;
    this.llInput = llInput;
    this.ruleView = ruleView;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExchangeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExchangeInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, and the parent, if any, only provides layout
    // parameters. The caller's flag decides below whether addView runs, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_exchange_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExchangeInputViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on failure.
    int id;
    // The lookup order decides which id the error reports: fields are searched in the same order
    // as the constructor parameters, and the first absent one stops the search.
    missingId: {
      id = R.id.btn_exchange;
      MiGuTVButton btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // If a view with this id exists but is not a DigitKeyboardView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.keyboard;
      DigitKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rule_view;
      ExchangeRuleView ruleView = rootView.findViewById(id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      MGSimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      return new PayExchangeInputViewBinding((ConstraintLayout) rootView, btnExchange, etInput,
          keyboard, llInput, ruleView, sdvImage);
    }
    // getResourceName returns the full package:id/entry name of the last id tried, for example one
    // ending in id/sdv_image when only the image view is absent. The message is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
