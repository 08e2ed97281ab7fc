/*
 * Binds fragment_commonticket_account, a FadingEdgeLayout root holding an
 * MGRecordResultVerticalGridView and a default LinearLayout. inflate builds the tree and bind
 * finds the two children by id. The root is exposed twice: through getRoot() and as
 * commonticketAccountContainer. FragmentCommonticketUsedBinding looks up the same two child ids.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.FadingEdgeLayout;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.MGRecordResultVerticalGridView;

public final class FragmentCommonticketAccountBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final MGRecordResultVerticalGridView assetsCommonTicketGv;

  @NonNull
  public final LinearLayout commonTicketAccountDefaultLl;

  @NonNull
  public final FadingEdgeLayout commonticketAccountContainer;

  private FragmentCommonticketAccountBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull MGRecordResultVerticalGridView assetsCommonTicketGv,
      @NonNull LinearLayout commonTicketAccountDefaultLl,
      @NonNull FadingEdgeLayout commonticketAccountContainer) {
    this.rootView = rootView;
    this.assetsCommonTicketGv = assetsCommonTicketGv;
    this.commonTicketAccountDefaultLl = commonTicketAccountDefaultLl;
    this.commonticketAccountContainer = commonticketAccountContainer;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonticketAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonticketAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind expects. The parent, if any,
    // supplies layout params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.fragment_commonticket_account, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonticketAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.assets_common_ticket_Gv;
      MGRecordResultVerticalGridView assetsCommonTicketGv = rootView.findViewById(id);
      if (assetsCommonTicketGv == null) {
        break missingId;
      }

      id = R.id.common_ticket_account_default_ll;
      LinearLayout commonTicketAccountDefaultLl = rootView.findViewById(id);
      if (commonTicketAccountDefaultLl == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is always reported first. A
      // root that is not a FadingEdgeLayout then fails with ClassCastException.
      FadingEdgeLayout commonticketAccountContainer = (FadingEdgeLayout) rootView;

      return new FragmentCommonticketAccountBinding((FadingEdgeLayout) rootView, assetsCommonTicketGv,
          commonTicketAccountDefaultLl, commonticketAccountContainer);
    }
    // If both children are absent, id is assets_common_ticket_Gv, the first one looked up, so the
    // message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
