/*
 * Binds the views of the pay_fragment_order_record layout into typed fields. These cover the
 * no-orders container, a load-error group and a loading group with their images and texts, and the
 * order grid. inflate creates the layout and passes its root to bind, which can also be called
 * directly on an existing root. bind checks the ten child views in a fixed order and builds the
 * binding only if all are present. The first missing one stops the search, and its resource name
 * is reported in a NullPointerException.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libpay.R;

public final class PayFragmentOrderRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoOrders;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references. This
   * lets the error state and the loading state each be switched as one unit.
   */
  @NonNull
  public final Group groupLoadError;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final MiGuTVVerticalGridView gvOrderList;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvNoData;

  private PayFragmentOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoOrders, @NonNull Group groupLoadError,
      @NonNull Group groupLoading, @NonNull MiGuTVVerticalGridView gvOrderList,
      @NonNull ImageView ivError, @NonNull ImageView ivNoData, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvErrorContent, @NonNull TextView tvLoadingContent,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clNoOrders = clNoOrders;
    this.groupLoadError = groupLoadError;
    this.groupLoading = groupLoading;
    this.gvOrderList = gvOrderList;
    this.ivError = ivError;
    this.ivNoData = ivNoData;
    this.pbLoading = pbLoading;
    this.tvErrorContent = tvErrorContent;
    this.tvLoadingContent = tvLoadingContent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so the parent only supplies layout params and
    // the view is added by the explicit addView below. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_fragment_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several views are absent. For
    // example, if both iv_error and tv_no_data are missing, the search breaks at iv_error, and
    // only that name reaches the exception.
    missingId: {
      id = R.id.cl_no_orders;
      ConstraintLayout clNoOrders = rootView.findViewById(id);
      if (clNoOrders == null) {
        break missingId;
      }

      id = R.id.group_load_error;
      Group groupLoadError = rootView.findViewById(id);
      if (groupLoadError == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = rootView.findViewById(id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.gv_order_list;
      MiGuTVVerticalGridView gvOrderList = rootView.findViewById(id);
      if (gvOrderList == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = rootView.findViewById(id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another view type throws a
      // ClassCastException here, not the missing-view error.
      return new PayFragmentOrderRecordBinding((ConstraintLayout) rootView, clNoOrders,
          groupLoadError, groupLoading, gvOrderList, ivError, ivNoData, pbLoading, tvErrorContent,
          tvLoadingContent, tvNoData);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
