/*
 * Binds the play_video_pay_button_widget layout: a ConstraintLayout root exposed as payButton, a
 * below text, an MGSimpleDraweeView background and a top text. Both inflate overloads hand the new
 * view to bind. bind casts the root first, then checks play_video_pay_below_text,
 * play_video_pay_button_bg and play_video_pay_top_text in that order. It throws an exception that
 * names the first missing id, so a returned binding has all five fields non-null.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayVideoPayButtonWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout payButton;

  @NonNull
  public final TextView playVideoPayBelowText;

  @NonNull
  public final MGSimpleDraweeView playVideoPayButtonBg;

  @NonNull
  public final TextView playVideoPayTopText;

  private PlayVideoPayButtonWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payButton, @NonNull TextView playVideoPayBelowText,
      @NonNull MGSimpleDraweeView playVideoPayButtonBg, @NonNull TextView playVideoPayTopText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.playVideoPayBelowText = playVideoPayBelowText;
    this.playVideoPayButtonBg = playVideoPayButtonBg;
    this.playVideoPayTopText = playVideoPayTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoPayButtonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoPayButtonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params. addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.play_video_pay_button_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoPayButtonWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any id
      // is checked.
      ConstraintLayout payButton = (ConstraintLayout) rootView;

      id = R.id.play_video_pay_below_text;
      TextView playVideoPayBelowText = rootView.findViewById(id);
      if (playVideoPayBelowText == null) {
        break missingId;
      }

      id = R.id.play_video_pay_button_bg;
      MGSimpleDraweeView playVideoPayButtonBg = rootView.findViewById(id);
      if (playVideoPayButtonBg == null) {
        break missingId;
      }

      id = R.id.play_video_pay_top_text;
      TextView playVideoPayTopText = rootView.findViewById(id);
      if (playVideoPayTopText == null) {
        break missingId;
      }

      return new PlayVideoPayButtonWidgetBinding((ConstraintLayout) rootView, payButton,
          playVideoPayBelowText, playVideoPayButtonBg, playVideoPayTopText);
    }
    // id still holds the lookup that failed. If both the background and the top text are missing,
    // only play_video_pay_button_bg is named, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
