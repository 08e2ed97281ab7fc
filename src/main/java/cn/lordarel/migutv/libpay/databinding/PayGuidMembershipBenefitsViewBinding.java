/*
 * Binds the pay_guid_membership_benefits_view layout and exposes a Fresco-based image view and a
 * title TextView as final fields. inflate builds the layout, optionally attaches it, and passes
 * the root to bind. bind finds both views, throws a NullPointerException naming the first missing
 * id, and otherwise casts the root to ConstraintLayout.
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

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayGuidMembershipBenefitsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom Fresco-based view type, so a view with this id of another class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final MGSimpleDraweeView membershipBenefitsBackground;

  @NonNull
  public final TextView membershipBenefitsTitle;

  private PayGuidMembershipBenefitsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView membershipBenefitsBackground,
      @NonNull TextView membershipBenefitsTitle) {
    this.rootView = rootView;
    this.membershipBenefitsBackground = membershipBenefitsBackground;
    this.membershipBenefitsTitle = membershipBenefitsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayGuidMembershipBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayGuidMembershipBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately below, so the
    // returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.pay_guid_membership_benefits_view, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayGuidMembershipBenefitsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The background is checked before the title, so if both are missing the message names
    // membership_benefits_background and the title is never looked up.
    missingId: {
      id = R.id.membership_benefits_background;
      MGSimpleDraweeView membershipBenefitsBackground = rootView.findViewById(id);
      if (membershipBenefitsBackground == null) {
        break missingId;
      }

      id = R.id.membership_benefits_title;
      TextView membershipBenefitsTitle = rootView.findViewById(id);
      if (membershipBenefitsTitle == null) {
        break missingId;
      }

      return new PayGuidMembershipBenefitsViewBinding((ConstraintLayout) rootView,
          membershipBenefitsBackground, membershipBenefitsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
