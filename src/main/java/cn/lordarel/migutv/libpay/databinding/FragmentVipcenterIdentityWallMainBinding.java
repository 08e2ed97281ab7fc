/*
 * Binds the fragment_vipcenter_identity_wall_main layout, whose root is a FrameLayout, and exposes
 * six required children: a MVerticalGridView list, two LinearLayouts, a ProgressBar, a nested
 * FrameLayout and a TextView. The inflate overloads build the tree and pass it to bind, which
 * finds each child by ID and throws on the first missing one, so a returned binding has no null
 * fields.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.marketing.page.widget.MVerticalGridView;

public final class FragmentVipcenterIdentityWallMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVerticalGridView identityWallList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout stateView;

  @NonNull
  public final TextView tvVipTitle;

  private FragmentVipcenterIdentityWallMainBinding(@NonNull FrameLayout rootView,
      @NonNull MVerticalGridView identityWallList, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTopBar, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout stateView, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.identityWallList = identityWallList;
    this.llEmpty = llEmpty;
    this.llTopBar = llTopBar;
    this.pbLoading = pbLoading;
    this.stateView = stateView;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipcenterIdentityWallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipcenterIdentityWallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; addView attaches afterwards when asked,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vipcenter_identity_wall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipcenterIdentityWallMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // id is updated before each search, so a break leaves it naming the failed view; without
    // ll_top_bar, for example, the third lookup breaks and pb_loading, stateView and tvVipTitle
    // are never searched.
    missingId: {
      id = R.id.identity_wall_list;
      MVerticalGridView identityWallList = rootView.findViewById(id);
      if (identityWallList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      // pb_loading is the same ID constant bound by FragmentOrderInfosBinding; it does not clash
      // because findViewById only searches this root's subtree.
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.stateView;
      FrameLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Unlike the other bindings here, this one needs a FrameLayout root; a tree with any other
      // root type throws ClassCastException at this cast.
      return new FragmentVipcenterIdentityWallMainBinding((FrameLayout) rootView, identityWallList,
          llEmpty, llTopBar, pbLoading, stateView, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
