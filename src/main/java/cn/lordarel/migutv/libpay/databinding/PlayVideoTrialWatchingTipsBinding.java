/*
 * Binds one inflated play_video_trial_watching_tips layout to typed fields: a ConstraintLayout
 * tips container, a RelativeLayout tips container, two tips text views and a PayButtonWidget.
 * inflate builds the tree and calls bind, which checks five child IDs in order, then casts the
 * root to RelativeLayout and constructs the binding. An absent child causes a NullPointerException
 * naming it, so all fields are non-null in any instance.
 */
package cn.lordarel.migutv.libpay.databinding;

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
import cn.lordarel.migutv.libpay.R;

public final class PlayVideoTrialWatchingTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playVideoHalfTiralTipsId;

  /**
   * Uses the same R.id.play_video_pay_button and type as PlayVideoSingleChipOrderWidgetBinding,
   * but it is resolved within this layout's tree.
   */
  @NonNull
  public final PayButtonWidget playVideoPayButton;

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
    // Detached inflation: with no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoTrialWatchingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root and not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.play_video_trial_watching_tips, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoTrialWatchingTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked in this order; the first absent ID is the one reported, even if later ones are
      // missing too.
      id = R.id.play_video_half_tiral_tips_id;
      TextView playVideoHalfTiralTipsId = rootView.findViewById(id);
      if (playVideoHalfTiralTipsId == null) {
        break missingId;
      }

      id = R.id.play_video_pay_button;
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

      // The cast happens after all five lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new PlayVideoTrialWatchingTipsBinding((RelativeLayout) rootView,
          playVideoHalfTiralTipsId, playVideoPayButton, playVideoTiralFullTipsContainer,
          playVideoTiralFullTipsId, playVideoTiralHalfTipsContainer);
    }
    // Example: if only the full tips container is absent, the first two checks pass and the
    // message names R.id.play_video_tiral_full_tips_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
