/*
 * Binds the views of a card-shaped list row that shows preload log fields. inflate loads the row
 * layout and passes its root to bind, which finds one ConstraintLayout and fourteen TextViews by
 * id and stores them in final public fields. Callers fill in those fields and add getRoot to a
 * list or parent. Lookups run in a fixed order, and the first absent id stops the build with a
 * NullPointerException that names that id. So a binding either holds every view or is never
 * created.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class BspLogPreloadListItemBinding implements ViewBinding {
  /**
   * Only getRoot exposes this root, and it is typed as CardView because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentId;

  @NonNull
  public final TextView episodeId;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView historyPosition;

  @NonNull
  public final TextView preloadTime;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView switchState;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView urlHit;

  @NonNull
  public final TextView urlSession;

  @NonNull
  public final TextView urlTime;

  @NonNull
  public final TextView videoName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private BspLogPreloadListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView contentId, @NonNull TextView episodeId,
      @NonNull TextView groupName, @NonNull TextView historyPosition,
      @NonNull TextView preloadTime, @NonNull TextView reason, @NonNull TextView sourceName,
      @NonNull TextView state, @NonNull TextView switchState, @NonNull TextView time,
      @NonNull TextView urlHit, @NonNull TextView urlSession, @NonNull TextView urlTime,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.container = container;
    this.contentId = contentId;
    this.episodeId = episodeId;
    this.groupName = groupName;
    this.historyPosition = historyPosition;
    this.preloadTime = preloadTime;
    this.reason = reason;
    this.sourceName = sourceName;
    this.state = state;
    this.switchState = switchState;
    this.time = time;
    this.urlHit = urlHit;
    this.urlSession = urlSession;
    this.urlTime = urlTime;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BspLogPreloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspLogPreloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the parent supply layout params for
    // the root. It also makes inflate return the row's own root instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.bsp_log_preload_list_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspLogPreloadListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // id is set before each lookup, so at a break it holds the id that failed. For example, if
    // episode_id is absent, container and content_id pass, id becomes R.id.episode_id, and the
    // message names that view.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_id;
      TextView contentId = rootView.findViewById(id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.episode_id;
      TextView episodeId = rootView.findViewById(id);
      if (episodeId == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.history_position;
      TextView historyPosition = rootView.findViewById(id);
      if (historyPosition == null) {
        break missingId;
      }

      id = R.id.preload_time;
      TextView preloadTime = rootView.findViewById(id);
      if (preloadTime == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.source_name;
      TextView sourceName = rootView.findViewById(id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.switch_state;
      TextView switchState = rootView.findViewById(id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.url_hit;
      TextView urlHit = rootView.findViewById(id);
      if (urlHit == null) {
        break missingId;
      }

      id = R.id.url_session;
      TextView urlSession = rootView.findViewById(id);
      if (urlSession == null) {
        break missingId;
      }

      id = R.id.url_time;
      TextView urlTime = rootView.findViewById(id);
      if (urlTime == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // The cast to CardView runs only after every id is found. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new BspLogPreloadListItemBinding((CardView) rootView, container, contentId, episodeId,
          groupName, historyPosition, preloadTime, reason, sourceName, state, switchState, time,
          urlHit, urlSession, urlTime, videoName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
