/*
 * Binds the play_detail_sport_replay_widget layout, a LinearLayout root holding a title TextView
 * and a MiGuTVHorizontalGridView. inflate creates the views without letting the inflater attach
 * them, optionally adds them to the parent and hands the root to bind. bind checks both children
 * by id before building the instance.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailSportReplayWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playDetailReplayTitle;

  @NonNull
  public final MiGuTVHorizontalGridView playDetailSportReplayGridview;

  private PlayDetailSportReplayWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playDetailReplayTitle,
      @NonNull MiGuTVHorizontalGridView playDetailSportReplayGridview) {
    this.rootView = rootView;
    this.playDetailReplayTitle = playDetailReplayTitle;
    this.playDetailSportReplayGridview = playDetailSportReplayGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailSportReplayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailSportReplayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params without adding it; the addView below does the adding.
    View root = inflater.inflate(R.layout.play_detail_sport_replay_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailSportReplayWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the grid, so when both are absent the message names
    // play_detail_replay_title.
    missingId: {
      id = R.id.play_detail_replay_title;
      TextView playDetailReplayTitle = rootView.findViewById(id);
      if (playDetailReplayTitle == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_replay_gridview;
      MiGuTVHorizontalGridView playDetailSportReplayGridview = rootView.findViewById(id);
      if (playDetailSportReplayGridview == null) {
        break missingId;
      }

      return new PlayDetailSportReplayWidgetBinding((LinearLayout) rootView, playDetailReplayTitle,
          playDetailSportReplayGridview);
    }
    // getResourceName renders the failing id as a resource name for the message, and it runs only
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
