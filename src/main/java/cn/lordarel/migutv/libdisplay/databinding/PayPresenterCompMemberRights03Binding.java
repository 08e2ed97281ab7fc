/*
 * Gives typed access to the three MemberShipGridViewWidget children of the
 * pay_presenter_comp_member_rights_03 layout, whose root is a LinearLayout. inflate builds the
 * tree and calls bind, which resolves member_ship_qb, member_ship_sjb and member_ship_ty in that
 * order and throws for the first one absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.widget.MemberShipGridViewWidget;

public final class PayPresenterCompMemberRights03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MemberShipGridViewWidget memberShipQb;

  @NonNull
  public final MemberShipGridViewWidget memberShipSjb;

  @NonNull
  public final MemberShipGridViewWidget memberShipTy;

  /**
   * All three widget references are final and set once, so a binding keeps pointing at the views
   * found when it was created.
   */
  private PayPresenterCompMemberRights03Binding(@NonNull LinearLayout rootView,
      @NonNull MemberShipGridViewWidget memberShipQb,
      @NonNull MemberShipGridViewWidget memberShipSjb,
      @NonNull MemberShipGridViewWidget memberShipTy) {
    this.rootView = rootView;
    this.memberShipQb = memberShipQb;
    this.memberShipSjb = memberShipSjb;
    this.memberShipTy = memberShipTy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPresenterCompMemberRights03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPresenterCompMemberRights03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_presenter_comp_member_rights_03, parent, false);
    // The root is added by hand after an unattached inflate, so that bind still receives the
    // layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPresenterCompMemberRights03Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.member_ship_qb;
      MemberShipGridViewWidget memberShipQb = rootView.findViewById(id);
      if (memberShipQb == null) {
        break missingId;
      }

      // Reached only when member_ship_qb was found. If member_ship_sjb is absent, id now holds its
      // value and the exception names it.
      id = R.id.member_ship_sjb;
      MemberShipGridViewWidget memberShipSjb = rootView.findViewById(id);
      if (memberShipSjb == null) {
        break missingId;
      }

      id = R.id.member_ship_ty;
      MemberShipGridViewWidget memberShipTy = rootView.findViewById(id);
      if (memberShipTy == null) {
        break missingId;
      }

      return new PayPresenterCompMemberRights03Binding((LinearLayout) rootView, memberShipQb,
          memberShipSjb, memberShipTy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
