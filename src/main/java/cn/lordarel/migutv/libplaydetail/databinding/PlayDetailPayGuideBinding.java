/*
 * Binds the play_detail_pay_guide layout, rooted in a FrameLayout, to six typed views: two
 * PayButtonWidget instances, an ImageView, a TextView and two ConstraintLayout containers. Both
 * inflate overloads end in bind, which looks up each ID under the root. bind builds the binding
 * only when all six views are present; otherwise it throws, naming the first missing ID.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.playcommon.widget.PayButtonWidget;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailPayGuideBinding implements ViewBinding {
  /**
   * The same instance that was passed to bind, cast to FrameLayout when the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById casts the result to PayButtonWidget, so if this ID belongs to a view of another
   * class, bind throws ClassCastException.
   */
  @NonNull
  public final PayButtonWidget fullScreenPayButton;

  @NonNull
  public final ImageView orderTipBg;

  @NonNull
  public final PayButtonWidget orderTipPayButton;

  @NonNull
  public final TextView orderTipTitleTxt;

  @NonNull
  public final ConstraintLayout payGuideNoTrialingTipContainer;

  @NonNull
  public final ConstraintLayout payGuideTrialingTipContainer;

  private PlayDetailPayGuideBinding(@NonNull FrameLayout rootView,
      @NonNull PayButtonWidget fullScreenPayButton, @NonNull ImageView orderTipBg,
      @NonNull PayButtonWidget orderTipPayButton, @NonNull TextView orderTipTitleTxt,
      @NonNull ConstraintLayout payGuideNoTrialingTipContainer,
      @NonNull ConstraintLayout payGuideTrialingTipContainer) {
    this.rootView = rootView;
    this.fullScreenPayButton = fullScreenPayButton;
    this.orderTipBg = orderTipBg;
    this.orderTipPayButton = orderTipPayButton;
    this.orderTipTitleTxt = orderTipTitleTxt;
    this.payGuideNoTrialingTipContainer = payGuideNoTrialingTipContainer;
    this.payGuideTrialingTipContainer = payGuideTrialingTipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailPayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailPayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below attaches the root, so the
    // returned root is the inflated layout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_pay_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailPayGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that lookup's ID.
    missingId: {
      id = R.id.full_screen_pay_button;
      PayButtonWidget fullScreenPayButton = rootView.findViewById(id);
      if (fullScreenPayButton == null) {
        break missingId;
      }

      id = R.id.order_tip_bg;
      ImageView orderTipBg = rootView.findViewById(id);
      if (orderTipBg == null) {
        break missingId;
      }

      id = R.id.order_tip_pay_button;
      PayButtonWidget orderTipPayButton = rootView.findViewById(id);
      if (orderTipPayButton == null) {
        break missingId;
      }

      id = R.id.order_tip_title_txt;
      TextView orderTipTitleTxt = rootView.findViewById(id);
      if (orderTipTitleTxt == null) {
        break missingId;
      }

      id = R.id.pay_guide_no_trialing_tip_container;
      ConstraintLayout payGuideNoTrialingTipContainer = rootView.findViewById(id);
      if (payGuideNoTrialingTipContainer == null) {
        break missingId;
      }

      id = R.id.pay_guide_trialing_tip_container;
      ConstraintLayout payGuideTrialingTipContainer = rootView.findViewById(id);
      if (payGuideTrialingTipContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The FrameLayout cast throws ClassCastException
      // if the root is of another type.
      return new PlayDetailPayGuideBinding((FrameLayout) rootView, fullScreenPayButton, orderTipBg,
          orderTipPayButton, orderTipTitleTxt, payGuideNoTrialingTipContainer,
          payGuideTrialingTipContainer);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
