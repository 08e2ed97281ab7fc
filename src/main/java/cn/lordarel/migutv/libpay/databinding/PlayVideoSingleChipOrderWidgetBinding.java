/*
 * Binds one inflated play_video_single_chip_order_widget layout to four typed fields: a background
 * image, the root RelativeLayout, a PayButtonWidget and a tips text. inflate creates the tree and
 * passes its root to bind, which finds the three children by ID and reuses the root for the fourth
 * field. A missing child ends binding with a NullPointerException naming its resource.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.playcommon.widget.PayButtonWidget;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayVideoSingleChipOrderWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MGSimpleDraweeView playVideoImgBg;

  /**
   * Not looked up by ID; bind stores the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout playVideoOrderBg;

  @NonNull
  public final PayButtonWidget playVideoPayButton;

  @NonNull
  public final TextView playVideoSingleOrderTips;

  private PlayVideoSingleChipOrderWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull MGSimpleDraweeView playVideoImgBg, @NonNull RelativeLayout playVideoOrderBg,
      @NonNull PayButtonWidget playVideoPayButton, @NonNull TextView playVideoSingleOrderTips) {
    this.rootView = rootView;
    this.playVideoImgBg = playVideoImgBg;
    this.playVideoOrderBg = playVideoOrderBg;
    this.playVideoPayButton = playVideoPayButton;
    this.playVideoSingleOrderTips = playVideoSingleOrderTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoSingleChipOrderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; with no parent, the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoSingleChipOrderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind, and parent only shapes
    // LayoutParams; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.play_video_single_chip_order_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoSingleChipOrderWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.play_video_img_bg;
      MGSimpleDraweeView playVideoImgBg = rootView.findViewById(id);
      if (playVideoImgBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, ahead of the pay
      // button and tips lookups, and id is not updated.
      RelativeLayout playVideoOrderBg = (RelativeLayout) rootView;

      id = R.id.play_video_pay_button;
      PayButtonWidget playVideoPayButton = rootView.findViewById(id);
      if (playVideoPayButton == null) {
        break missingId;
      }

      id = R.id.play_video_single_order_tips;
      TextView playVideoSingleOrderTips = rootView.findViewById(id);
      if (playVideoSingleOrderTips == null) {
        break missingId;
      }

      return new PlayVideoSingleChipOrderWidgetBinding((RelativeLayout) rootView, playVideoImgBg,
          playVideoOrderBg, playVideoPayButton, playVideoSingleOrderTips);
    }
    // id names the first failed lookup; for example, it is R.id.play_video_pay_button when the
    // image is present but the button is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
