/*
 * Binds the dialog_stop_auto_subscription_confirm layout under a ConstraintLayout root, exposing
 * two Buttons, btn_left and btn_right, and the TextView tv_title. The inflate overloads inflate
 * the layout, optionally attach it, and delegate to bind. bind resolves the three children in that
 * order and throws a NullPointerException naming the first id that is missing, so a returned
 * binding never holds a null field.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class DialogStopAutoSubscriptionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvTitle;

  private DialogStopAutoSubscriptionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopAutoSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopAutoSubscriptionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stop_auto_subscription_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the null-parent overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopAutoSubscriptionConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each branch sets id before its lookup, so breaking out carries the exact failing resource id
    // to the message code below.
    missingId: {
      id = R.id.btn_left;
      // A view under btn_left that is not a Button, or a subclass of it, makes this cast throw
      // ClassCastException.
      Button btnLeft = (Button) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = (Button) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new DialogStopAutoSubscriptionConfirmBinding((ConstraintLayout) rootView, btnLeft,
          btnRight, tvTitle);
    }
    // If btn_left and btn_right exist but tv_title does not, id is R.id.tv_title here and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
