/*
 * Binds the play_video_tips_widget layout to typed fields: one RelativeLayout and two TextViews.
 * Its root doubles as playVideoPreviewBgId and is taken by casting rather than by lookup, so bind
 * only searches for the two text views. A missing one causes a NullPointerException carrying its
 * resource name.
 */
package cn.lordarel.migutv.video.playing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.video.playing.R;

public final class PlayVideoTipsWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout playVideoPreviewBgId;

  @NonNull
  public final TextView playVideoTipsFullscreen;

  @NonNull
  public final TextView playVideoTipsTxt;

  private PlayVideoTipsWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playVideoPreviewBgId, @NonNull TextView playVideoTipsFullscreen,
      @NonNull TextView playVideoTipsTxt) {
    this.rootView = rootView;
    this.playVideoPreviewBgId = playVideoPreviewBgId;
    this.playVideoTipsFullscreen = playVideoTipsFullscreen;
    this.playVideoTipsTxt = playVideoTipsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoTipsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoTipsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the attach step calls addView on
    // it.
    View root = inflater.inflate(R.layout.play_video_tips_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoTipsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout playVideoPreviewBgId = (RelativeLayout) rootView;

      id = R.id.play_video_tips_fullscreen;
      TextView playVideoTipsFullscreen = rootView.findViewById(id);
      if (playVideoTipsFullscreen == null) {
        break missingId;
      }

      id = R.id.play_video_tips_txt;
      TextView playVideoTipsTxt = rootView.findViewById(id);
      if (playVideoTipsTxt == null) {
        break missingId;
      }

      return new PlayVideoTipsWidgetBinding((RelativeLayout) rootView, playVideoPreviewBgId,
          playVideoTipsFullscreen, playVideoTipsTxt);
    }
    // id can only hold one of the two text-view IDs here, because the root cast never breaks out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
