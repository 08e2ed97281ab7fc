/*
 * Binds the views of the pay_fragment_notuse_tickets layout into typed fields, so callers reach
 * the error view, the loading group, the empty-state image and text, and the grid without their
 * own lookups. Callers either inflate the layout, which then delegates to bind, or hand an already
 * inflated root to bind. bind looks up every required view in turn and builds the instance only
 * when all are found; otherwise it throws, naming the first absent ID.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PayFragmentNotuseTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * toggling this field shows or hides them together.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MiGuTVVerticalGridView recyclerView;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvNoData;

  private PayFragmentNotuseTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorView, @NonNull Group groupLoading, @NonNull ImageView ivNoData,
      @NonNull ProgressBar pbLoading, @NonNull MiGuTVVerticalGridView recyclerView,
      @NonNull TextView tvLoadingContent, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.groupLoading = groupLoading;
    this.ivNoData = ivNoData;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvLoadingContent = tvLoadingContent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentNotuseTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentNotuseTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is requested, so the
    // parent can still supply layout params while the view is added explicitly below. parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_fragment_notuse_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentNotuseTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this labeled
    // block and skips the return, so id still holds the ID that failed. For example, if error_view
    // is found but group_loading is not, the search stops there and the exception names
    // group_loading.
    missingId: {
      id = R.id.error_view;
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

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

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MiGuTVVerticalGridView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new PayFragmentNotuseTicketsBinding((ConstraintLayout) rootView, errorView,
          groupLoading, ivNoData, pbLoading, recyclerView, tvLoadingContent, tvNoData);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
