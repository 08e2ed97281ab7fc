/*
 * Binds the play_video_trial_watching_tips layout, rooted at a RelativeLayout, to typed fields.
 * The inflate overloads inflate the tree and hand it to bind, which finds five required children
 * in declaration order. The children are a text view and a container for each of the Half and Full
 * sets, plus a PayButtonWidget. The first absent child stops binding with a NullPointerException
 * naming its ID.
 */
package cn.lordarel.migutv.video.playing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.playcommon.widget.PayButtonWidget;
import cn.lordarel.migutv.video.playing.R;

/**
 * Instances come only from bind, so every field is non-null and points into the tree under
 * rootView.
 */
public final class PlayVideoTrialWatchingTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playVideoHalfTiralTipsId;

  @NonNull
  public final PayButtonWidget playVideoPayButton;

  /**
   * Unlike the other containers in this binding, the Full container is an androidx
   * ConstraintLayout. Changing its type in the layout requires changing this field's type too, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout playVideoTiralFullTipsContainer;

  @NonNull
  public final TextView playVideoTiralFullTipsId;

  @NonNull
  public final RelativeLayout playVideoTiralHalfTipsContainer;

  private PlayVideoTrialWatchingTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playVideoHalfTiralTipsId, @NonNull PayButtonWidget playVideoPayButton,
      @NonNull ConstraintLayout playVideoTiralFullTipsContainer,
      @NonNull TextView playVideoTiralFullTipsId,
      @NonNull RelativeLayout playVideoTiralHalfTipsContainer) {
    this.rootView = rootView;
    this.playVideoHalfTiralTipsId = playVideoHalfTiralTipsId;
    this.playVideoPayButton = playVideoPayButton;
    this.playVideoTiralFullTipsContainer = playVideoTiralFullTipsContainer;
    this.playVideoTiralFullTipsId = playVideoTiralFullTipsId;
    this.playVideoTiralHalfTipsContainer = playVideoTiralHalfTipsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoTrialWatchingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoTrialWatchingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so parent only supplies layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.play_video_trial_watching_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoTrialWatchingTipsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the exception reports whichever child was missing.
    int id;
    missingId: {
      id = R.id.play_video_half_tiral_tips_id;
      TextView playVideoHalfTiralTipsId = rootView.findViewById(id);
      if (playVideoHalfTiralTipsId == null) {
        break missingId;
      }

      id = R.id.play_video_pay_button;
      // The found view is cast to PayButtonWidget, so the layout must use that class, or a
      // subclass, under this ID.
      PayButtonWidget playVideoPayButton = rootView.findViewById(id);
      if (playVideoPayButton == null) {
        break missingId;
      }

      id = R.id.play_video_tiral_full_tips_container;
      ConstraintLayout playVideoTiralFullTipsContainer = rootView.findViewById(id);
      if (playVideoTiralFullTipsContainer == null) {
        break missingId;
      }

      id = R.id.play_video_tiral_full_tips_id;
      TextView playVideoTiralFullTipsId = rootView.findViewById(id);
      if (playVideoTiralFullTipsId == null) {
        break missingId;
      }

      id = R.id.play_video_tiral_half_tips_container;
      RelativeLayout playVideoTiralHalfTipsContainer = rootView.findViewById(id);
      if (playVideoTiralHalfTipsContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found.
      return new PlayVideoTrialWatchingTipsBinding((RelativeLayout) rootView,
          playVideoHalfTiralTipsId, playVideoPayButton, playVideoTiralFullTipsContainer,
          playVideoTiralFullTipsId, playVideoTiralHalfTipsContainer);
    }
    // Resolves the last assigned ID to a package:id/name string. For example, if only
    // play_video_tiral_half_tips_container is absent, that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
