/*
 * Binds the pay_tickets_detail_presenter layout: the root ConstraintLayout, which is also exposed
 * as ticketsDetailLayout, and four TextViews. inflate passes the new root to bind, which looks up
 * nametv, num_tv, timetv and tv_unit_zhang in that order. It throws a NullPointerException naming
 * the first id not found. The private constructor is reached only after all four are found.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayTicketsDetailPresenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nametv;

  @NonNull
  public final TextView numTv;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ticketsDetailLayout;

  @NonNull
  public final TextView timetv;

  @NonNull
  public final TextView tvUnitZhang;

  private PayTicketsDetailPresenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nametv, @NonNull TextView numTv,
      @NonNull ConstraintLayout ticketsDetailLayout, @NonNull TextView timetv,
      @NonNull TextView tvUnitZhang) {
    this.rootView = rootView;
    this.nametv = nametv;
    this.numTv = numTv;
    this.ticketsDetailLayout = ticketsDetailLayout;
    this.timetv = timetv;
    this.tvUnitZhang = tvUnitZhang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTicketsDetailPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTicketsDetailPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.pay_tickets_detail_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTicketsDetailPresenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.nametv;
      TextView nametv = rootView.findViewById(id);
      if (nametv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The cast sits between lookups: a root of the wrong type that lacks nametv or num_tv
      // reports the missing id, but one with both present throws ClassCastException here.
      ConstraintLayout ticketsDetailLayout = (ConstraintLayout) rootView;

      id = R.id.timetv;
      TextView timetv = rootView.findViewById(id);
      if (timetv == null) {
        break missingId;
      }

      id = R.id.tv_unit_zhang;
      TextView tvUnitZhang = rootView.findViewById(id);
      if (tvUnitZhang == null) {
        break missingId;
      }

      return new PayTicketsDetailPresenterBinding((ConstraintLayout) rootView, nametv, numTv,
          ticketsDetailLayout, timetv, tvUnitZhang);
    }
    // For example, if only timetv is absent, the message ends in :id/timetv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
