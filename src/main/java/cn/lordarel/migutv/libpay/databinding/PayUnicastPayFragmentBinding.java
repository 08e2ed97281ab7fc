/*
 * Inflates the pay_unicast_pay_fragment layout, whose root is a NestedScrollView, and binds a
 * content FrameLayout, a ConstraintLayout, a back Button and a FragmentContainerView. The root is
 * stored twice, as rootView and scrollView. Both inflate overloads end in bind, which looks up
 * four IDs in order and throws naming the first one absent. A built instance therefore has all six
 * fields set.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayUnicastPayFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button webBackBtn;

  @NonNull
  public final FragmentContainerView webFragmentContainer;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private PayUnicastPayFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout mainLayout,
      @NonNull NestedScrollView scrollView, @NonNull Button webBackBtn,
      @NonNull FragmentContainerView webFragmentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.webBackBtn = webBackBtn;
    this.webFragmentContainer = webFragmentContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUnicastPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnicastPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes LayoutParams. addView attaches
    // when requested and throws NullPointerException if the flag is true but the parent is null.
    View root = inflater.inflate(R.layout.pay_unicast_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnicastPayFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; any miss breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under the scroll view. A view with the right ID but
      // another class throws ClassCastException at its assignment rather than breaking out.
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a NestedScrollView throws
      // ClassCastException before web_back_btn and web_fragment_container are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.web_back_btn;
      Button webBackBtn = rootView.findViewById(id);
      if (webBackBtn == null) {
        break missingId;
      }

      id = R.id.web_fragment_container;
      FragmentContainerView webFragmentContainer = rootView.findViewById(id);
      if (webFragmentContainer == null) {
        break missingId;
      }

      // scrollView and rootView are the same object, filled from the one root cast.
      return new PayUnicastPayFragmentBinding((NestedScrollView) rootView, contentContainer,
          mainLayout, scrollView, webBackBtn, webFragmentContainer);
    }
    // Only a break leads here, with id set to the lookup that failed. For example, if web_back_btn
    // is absent, the message names it and web_fragment_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
