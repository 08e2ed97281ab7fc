/*
 * Binds the order tip layout of the immersive play controller, whose root is a FrameLayout, to
 * eleven typed child views: three ConstraintLayout containers, two ImageView backgrounds, one
 * MGSimpleDraweeView and five TextViews. inflate creates the tree from the layout resource and
 * passes its root to bind, which also accepts a root inflated elsewhere. bind looks the IDs up one
 * after another and returns an instance only when all eleven resolve; the first absent one ends
 * the lookup with a NullPointerException naming it. The class never changes the views after
 * binding; callers read and update them through the public fields.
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

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePlayControllerOrderTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView orderTipBg;

  /**
   * Held as a ConstraintLayout rather than a button widget, so anything set on it applies to the
   * whole container.
   */
  @NonNull
  public final ConstraintLayout orderTipPayButton;

  @NonNull
  public final TextView orderTipTitleTxt;

  @NonNull
  public final MGSimpleDraweeView payButtonBg;

  @NonNull
  public final TextView payButtonTxt1;

  @NonNull
  public final TextView payButtonTxt2;

  @NonNull
  public final ConstraintLayout payGuideCompleteTipContainer;

  @NonNull
  public final ConstraintLayout payGuideTrialingTipContainer;

  @NonNull
  public final ImageView trailEndOrderTipBg;

  @NonNull
  public final TextView trailEndOrderTipFloatingTxt;

  @NonNull
  public final TextView trailEndOrderTipTxt;

  /**
   * Private; bind is the only caller and passes only views it has found non-null.
   */
  private PlayDetailImmersivePlayControllerOrderTipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView orderTipBg, @NonNull ConstraintLayout orderTipPayButton,
      @NonNull TextView orderTipTitleTxt, @NonNull MGSimpleDraweeView payButtonBg,
      @NonNull TextView payButtonTxt1, @NonNull TextView payButtonTxt2,
      @NonNull ConstraintLayout payGuideCompleteTipContainer,
      @NonNull ConstraintLayout payGuideTrialingTipContainer, @NonNull ImageView trailEndOrderTipBg,
      @NonNull TextView trailEndOrderTipFloatingTxt, @NonNull TextView trailEndOrderTipTxt) {
    this.rootView = rootView;
    this.orderTipBg = orderTipBg;
    this.orderTipPayButton = orderTipPayButton;
    this.orderTipTitleTxt = orderTipTitleTxt;
    this.payButtonBg = payButtonBg;
    this.payButtonTxt1 = payButtonTxt1;
    this.payButtonTxt2 = payButtonTxt2;
    this.payGuideCompleteTipContainer = payGuideCompleteTipContainer;
    this.payGuideTrialingTipContainer = payGuideTrialingTipContainer;
    this.trailEndOrderTipBg = trailEndOrderTipBg;
    this.trailEndOrderTipFloatingTxt = trailEndOrderTipFloatingTxt;
    this.trailEndOrderTipTxt = trailEndOrderTipTxt;
  }

  /**
   * Returns the root typed as FrameLayout so callers can use its layout API without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerOrderTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerOrderTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachment happens in the addView
    // call below.
    View root = inflater.inflate(R.layout.play_detail_immersive_play_controller_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerOrderTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the latest ID tried, so when a lookup breaks out the message names the first
    // missing view; for example, if pay_button_txt2 and trail_end_order_tip_bg were both absent,
    // only pay_button_txt2 is reported.
    missingId: {
      id = R.id.order_tip_bg;
      // findViewById searches the whole subtree and its result is assigned to the declared type,
      // so a view of another class under this ID throws ClassCastException rather than reaching
      // the missing-view message.
      ImageView orderTipBg = rootView.findViewById(id);
      if (orderTipBg == null) {
        break missingId;
      }

      id = R.id.order_tip_pay_button;
      ConstraintLayout orderTipPayButton = rootView.findViewById(id);
      if (orderTipPayButton == null) {
        break missingId;
      }

      id = R.id.order_tip_title_txt;
      TextView orderTipTitleTxt = rootView.findViewById(id);
      if (orderTipTitleTxt == null) {
        break missingId;
      }

      id = R.id.pay_button_bg;
      MGSimpleDraweeView payButtonBg = rootView.findViewById(id);
      if (payButtonBg == null) {
        break missingId;
      }

      // The two pay button texts have separate IDs and each is required on its own; missing either
      // one fails the whole bind.
      id = R.id.pay_button_txt1;
      TextView payButtonTxt1 = rootView.findViewById(id);
      if (payButtonTxt1 == null) {
        break missingId;
      }

      id = R.id.pay_button_txt2;
      TextView payButtonTxt2 = rootView.findViewById(id);
      if (payButtonTxt2 == null) {
        break missingId;
      }

      id = R.id.pay_guide_complete_tip_container;
      ConstraintLayout payGuideCompleteTipContainer = rootView.findViewById(id);
      if (payGuideCompleteTipContainer == null) {
        break missingId;
      }

      id = R.id.pay_guide_trialing_tip_container;
      ConstraintLayout payGuideTrialingTipContainer = rootView.findViewById(id);
      if (payGuideTrialingTipContainer == null) {
        break missingId;
      }

      id = R.id.trail_end_order_tip_bg;
      ImageView trailEndOrderTipBg = rootView.findViewById(id);
      if (trailEndOrderTipBg == null) {
        break missingId;
      }

      id = R.id.trail_end_order_tip_floating_txt;
      TextView trailEndOrderTipFloatingTxt = rootView.findViewById(id);
      if (trailEndOrderTipFloatingTxt == null) {
        break missingId;
      }

      id = R.id.trail_end_order_tip_txt;
      TextView trailEndOrderTipTxt = rootView.findViewById(id);
      if (trailEndOrderTipTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here even
      // after all eleven children were found.
      return new PlayDetailImmersivePlayControllerOrderTipBinding((FrameLayout) rootView,
          orderTipBg, orderTipPayButton, orderTipTitleTxt, payButtonBg, payButtonTxt1,
          payButtonTxt2, payGuideCompleteTipContainer, payGuideTrialingTipContainer,
          trailEndOrderTipBg, trailEndOrderTipFloatingTxt, trailEndOrderTipTxt);
    }
    // Reached only after a lookup returned null; getResourceName turns that ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
