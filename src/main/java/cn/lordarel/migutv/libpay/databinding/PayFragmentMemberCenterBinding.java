/*
 * Binds the pay_fragment_member_center layout, whose root must be a LinearLayout, to its
 * MemberInfoWidget, MemberTabBar03 and ViewPager2 children. inflate creates the view tree, and
 * bind resolves the three ids in order, throwing on the first one not found. A constructed binding
 * therefore always carries all three views.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.membercenter.widget.MemberTabBar03;
import cn.lordarel.migutv.libpay.widget.MemberInfoWidget;

public final class PayFragmentMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MemberInfoWidget memberInfoWidget;

  @NonNull
  public final MemberTabBar03 tabBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private PayFragmentMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MemberInfoWidget memberInfoWidget, @NonNull MemberTabBar03 tabBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.memberInfoWidget = memberInfoWidget;
    this.tabBar = tabBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment happens only through the addView
    // call when the caller asks for it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_fragment_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on failure.
    int id;
    missingId: {
      id = R.id.member_info_widget;
      MemberInfoWidget memberInfoWidget = rootView.findViewById(id);
      if (memberInfoWidget == null) {
        break missingId;
      }

      // Reached only if member_info_widget was found. A missing tab bar makes the error name
      // tab_bar, and view_pager2 is then never searched.
      id = R.id.tab_bar;
      MemberTabBar03 tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The LinearLayout cast matches the root type returned by getRoot; any other root type
      // throws ClassCastException here.
      return new PayFragmentMemberCenterBinding((LinearLayout) rootView, memberInfoWidget, tabBar,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
