/*
 * Binds fragment_commonticket_used, with the same view types and child ids as
 * FragmentCommonticketAccountBinding but inflated from a different layout. inflate passes the new
 * tree to bind, which resolves assets_common_ticket_Gv and then common_ticket_account_default_ll.
 * It builds the binding only when both are found. commonTicketUsedRootFl is the root itself.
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

public final class FragmentCommonticketUsedBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final MGRecordResultVerticalGridView assetsCommonTicketGv;

  @NonNull
  public final LinearLayout commonTicketAccountDefaultLl;

  @NonNull
  public final FadingEdgeLayout commonTicketUsedRootFl;

  private FragmentCommonticketUsedBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull MGRecordResultVerticalGridView assetsCommonTicketGv,
      @NonNull LinearLayout commonTicketAccountDefaultLl,
      @NonNull FadingEdgeLayout commonTicketUsedRootFl) {
    this.rootView = rootView;
    this.assetsCommonTicketGv = assetsCommonTicketGv;
    this.commonTicketAccountDefaultLl = commonTicketAccountDefaultLl;
    this.commonTicketUsedRootFl = commonTicketUsedRootFl;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonticketUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonticketUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated root comes back, which bind requires. addView handles the
    // optional attach afterward.
    View root = inflater.inflate(R.layout.fragment_commonticket_used, parent, false);
    // Calling with attachToParent true and no parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonticketUsedBinding bind(@NonNull View rootView) {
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

      // The root is cast without a check once both lookups pass. The layout's root must be a
      // FadingEdgeLayout, or this throws ClassCastException.
      FadingEdgeLayout commonTicketUsedRootFl = (FadingEdgeLayout) rootView;

      return new FragmentCommonticketUsedBinding((FadingEdgeLayout) rootView, assetsCommonTicketGv,
          commonTicketAccountDefaultLl, commonTicketUsedRootFl);
    }
    // This is reached only through a break. id is whichever lookup returned null, resolved here to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
