/*
 * Binds the views of the play_video_playing_widget layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by ID and throws a NullPointerException naming the
 * first one that is absent; the private constructor runs only after every lookup succeeds. The
 * root must be a FrameLayout, and it fills two roles: getRoot's result and playerManagerContainer.
 */
package cn.lordarel.migutv.video.playing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager;
import cn.lordarel.migutv.video.playing.R;
import cn.lordarel.migutv.video.playing.widget.VideoOKTipsWidget;

/**
 * Each field is assigned once by the private constructor, which only bind calls, so a binding
 * holds exactly the views that bind checked.
 */
public final class PlayVideoPlayingWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout allTipsContainer;

  @NonNull
  public final RelativeLayout llPlayDetailDrmTipContainer;

  @NonNull
  public final LinearLayout llPlayDetailPosTipContainer;

  @NonNull
  public final VideoOKTipsWidget okTipsWidget;

  @NonNull
  public final MGPlayerVideoViewManager playerManager;

  /**
   * This is the same object as the root view, not a separate child, because bind assigns the cast
   * root to it.
   */
  @NonNull
  public final FrameLayout playerManagerContainer;

  @NonNull
  public final TextView tvPlayDetailPosTip;

  @NonNull
  public final TextView tvPlayDrmPosTip;

  @NonNull
  public final TextView tvPlayDrmTip;

  private PlayVideoPlayingWidgetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull RelativeLayout allTipsContainer, @NonNull RelativeLayout llPlayDetailDrmTipContainer,
      @NonNull LinearLayout llPlayDetailPosTipContainer, @NonNull VideoOKTipsWidget okTipsWidget,
      @NonNull MGPlayerVideoViewManager playerManager, @NonNull FrameLayout playerManagerContainer,
      @NonNull TextView tvPlayDetailPosTip, @NonNull TextView tvPlayDrmPosTip,
      @NonNull TextView tvPlayDrmTip) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.allTipsContainer = allTipsContainer;
    this.llPlayDetailDrmTipContainer = llPlayDetailDrmTipContainer;
    this.llPlayDetailPosTipContainer = llPlayDetailPosTipContainer;
    this.okTipsWidget = okTipsWidget;
    this.playerManager = playerManager;
    this.playerManagerContainer = playerManagerContainer;
    this.tvPlayDetailPosTip = tvPlayDetailPosTip;
    this.tvPlayDrmPosTip = tvPlayDrmPosTip;
    this.tvPlayDrmTip = tvPlayDrmTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoPlayingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoPlayingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here and the attach happens below. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.play_video_playing_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoPlayingWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID that failed.
    int id;
    // The labeled block acts as a jump target: any break skips the constructor and reaches the
    // exception below, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.all_tips_container;
      RelativeLayout allTipsContainer = rootView.findViewById(id);
      if (allTipsContainer == null) {
        break missingId;
      }

      id = R.id.llPlayDetailDrmTipContainer;
      RelativeLayout llPlayDetailDrmTipContainer = rootView.findViewById(id);
      if (llPlayDetailDrmTipContainer == null) {
        break missingId;
      }

      id = R.id.llPlayDetailPosTipContainer;
      LinearLayout llPlayDetailPosTipContainer = rootView.findViewById(id);
      if (llPlayDetailPosTipContainer == null) {
        break missingId;
      }

      id = R.id.ok_tips_widget;
      VideoOKTipsWidget okTipsWidget = rootView.findViewById(id);
      if (okTipsWidget == null) {
        break missingId;
      }

      id = R.id.player_manager;
      MGPlayerVideoViewManager playerManager = rootView.findViewById(id);
      if (playerManager == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining TextView lookups run.
      FrameLayout playerManagerContainer = (FrameLayout) rootView;

      id = R.id.tvPlayDetailPosTip;
      TextView tvPlayDetailPosTip = rootView.findViewById(id);
      if (tvPlayDetailPosTip == null) {
        break missingId;
      }

      id = R.id.tvPlayDrmPosTip;
      TextView tvPlayDrmPosTip = rootView.findViewById(id);
      if (tvPlayDrmPosTip == null) {
        break missingId;
      }

      id = R.id.tvPlayDrmTip;
      TextView tvPlayDrmTip = rootView.findViewById(id);
      if (tvPlayDrmTip == null) {
        break missingId;
      }

      return new PlayVideoPlayingWidgetBinding((FrameLayout) rootView, adContainer,
          allTipsContainer, llPlayDetailDrmTipContainer, llPlayDetailPosTipContainer, okTipsWidget,
          playerManager, playerManagerContainer, tvPlayDetailPosTip, tvPlayDrmPosTip, tvPlayDrmTip);
    }
    // Turns the failing numeric ID into its package:id/name form. For example, if every earlier
    // view exists but tvPlayDrmTip does not, id still equals R.id.tvPlayDrmTip and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
