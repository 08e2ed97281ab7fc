/*
 * Binds the pay_fragment_myunicastpay layout, a ConstraintLayout root holding fourteen required
 * views: eight TextViews, a FrameLayout, a Group, an ImageView, a ProgressBar, a LinearLayout and
 * a MiGuTVVerticalGridView. Callers inflate through one of the two inflate overloads or pass an
 * existing tree to bind. bind looks the ids up in alphabetical order and builds the binding only
 * when all fourteen resolve, so each public field can be used directly.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libpay.R;

public final class PayFragmentMyunicastpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buytimeTx;

  @NonNull
  public final TextView endtimeTx;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noVipIconNameTx;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MiGuTVVerticalGridView recyclerView;

  @NonNull
  public final TextView starttimeTx;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private and fed only by bind, after each of the fourteen arguments has passed its null check.
   * The fields are final, so the views stay tied to this one tree.
   */
  private PayFragmentMyunicastpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buytimeTx, @NonNull TextView endtimeTx, @NonNull FrameLayout errorView,
      @NonNull Group groupLoading, @NonNull ImageView ivNoData, @NonNull TextView noVipIconNameTx,
      @NonNull ProgressBar pbLoading, @NonNull TextView priceTv,
      @NonNull MiGuTVVerticalGridView recyclerView, @NonNull TextView starttimeTx,
      @NonNull TextView statusTx, @NonNull LinearLayout topLay, @NonNull TextView tvLoadingContent,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.buytimeTx = buytimeTx;
    this.endtimeTx = endtimeTx;
    this.errorView = errorView;
    this.groupLoading = groupLoading;
    this.ivNoData = ivNoData;
    this.noVipIconNameTx = noVipIconNameTx;
    this.pbLoading = pbLoading;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.starttimeTx = starttimeTx;
    this.statusTx = statusTx;
    this.topLay = topLay;
    this.tvLoadingContent = tvLoadingContent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentMyunicastpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout parameters and no
    // attach is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentMyunicastpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does so only on request, and a true flag with
    // a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.pay_fragment_myunicastpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentMyunicastpayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on failure.
    int id;
    missingId: {
      id = R.id.buytime_tx;
      TextView buytimeTx = rootView.findViewById(id);
      if (buytimeTx == null) {
        break missingId;
      }

      id = R.id.endtime_tx;
      TextView endtimeTx = rootView.findViewById(id);
      if (endtimeTx == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // group_loading is a ConstraintLayout Group, looked up like any child view. It must be a
      // descendant of this root for findViewById to find it.
      id = R.id.group_loading;
      Group groupLoading = rootView.findViewById(id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_vip_icon_name_tx;
      TextView noVipIconNameTx = rootView.findViewById(id);
      if (noVipIconNameTx == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The id recyclerView is camel-cased, unlike its neighbours. A view of a type other than
      // MiGuTVVerticalGridView under this id throws ClassCastException on assignment.
      id = R.id.recyclerView;
      MiGuTVVerticalGridView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.starttime_tx;
      TextView starttimeTx = rootView.findViewById(id);
      if (starttimeTx == null) {
        break missingId;
      }

      id = R.id.status_tx;
      TextView statusTx = rootView.findViewById(id);
      if (statusTx == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = rootView.findViewById(id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // This is the last of the fourteen lookups. If only tv_no_data is missing, the other
      // thirteen views are found first, and the error names tv_no_data because id holds the last
      // id tried.
      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // after all lookups have already succeeded.
      return new PayFragmentMyunicastpayBinding((ConstraintLayout) rootView, buytimeTx, endtimeTx,
          errorView, groupLoading, ivNoData, noVipIconNameTx, pbLoading, priceTv, recyclerView,
          starttimeTx, statusTx, topLay, tvLoadingContent, tvNoData);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message,
    // which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
