/*
 * Binds the fragment_order_infos layout, keeping its ConstraintLayout root and twelve required
 * child views in final fields: a title, an order grid, a button, an empty-state block, loading and
 * error views, and two Group widgets. Callers get an instance from inflate, which inflates,
 * optionally attaches and then calls bind, or from bind directly on an existing tree. bind
 * resolves every child by ID in a fixed order and throws on the first one it cannot find, so each
 * field of a returned binding is non-null.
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
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libpay.R;

public final class FragmentOrderInfosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btnOrderContent;

  @NonNull
  public final ConstraintLayout clNoOrders;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * toggling groupLoadError or groupLoading changes several views at once.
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

  @NonNull
  public final TextView tvPageTitle;

  private FragmentOrderInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton btnOrderContent, @NonNull ConstraintLayout clNoOrders,
      @NonNull Group groupLoadError, @NonNull Group groupLoading,
      @NonNull MiGuTVVerticalGridView gvOrderList, @NonNull ImageView ivError,
      @NonNull ImageView ivNoData, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvErrorContent, @NonNull TextView tvLoadingContent,
      @NonNull TextView tvNoData, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnOrderContent = btnOrderContent;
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
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a parent, so it has no
   * container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOrderInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params; attaching happens separately
    // through addView, so passing attachToParent true with a null parent throws there instead of
    // producing an unattached binding.
    View root = inflater.inflate(R.layout.fragment_order_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInfosBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to that lookup's ID; a layout lacking iv_no_data, for example, reports that ID, and the five
    // lookups after it never run.
    missingId: {
      id = R.id.btn_order_content;
      MiGuTVButton btnOrderContent = rootView.findViewById(id);
      if (btnOrderContent == null) {
        break missingId;
      }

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

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; a tree with a
      // different root type fails here with a ClassCastException even when all twelve children
      // were found.
      return new FragmentOrderInfosBinding((ConstraintLayout) rootView, btnOrderContent, clNoOrders,
          groupLoadError, groupLoading, gvOrderList, ivError, ivNoData, pbLoading, tvErrorContent,
          tvLoadingContent, tvNoData, tvPageTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
