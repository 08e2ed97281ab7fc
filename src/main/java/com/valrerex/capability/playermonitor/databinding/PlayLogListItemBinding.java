/*
 * Binds the play log list card: a CardView root that holds one ConstraintLayout container and
 * seventeen TextViews, each exposed as a public final field for filling in per-entry values.
 * Callers use inflate, which inflates the layout and forwards the root to bind, or they call bind
 * directly on a view inflated elsewhere. bind looks up every child in a fixed order and builds the
 * binding only when all of them are present. Otherwise it stops at the first missing id and
 * reports that id's resource name in a NullPointerException.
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

public final class PlayLogListItemBinding implements ViewBinding {
  /**
   * This field stays private and is exposed only through getRoot, typed as the CardView the
   * layout's root must be.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cacheHit;

  @NonNull
  public final TextView playType;

  /**
   * This is the only child looked up as a layout instead of a TextView. If the layout gives this
   * id another view type, the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final TextView playerContentId;

  @NonNull
  public final TextView playerIndex;

  @NonNull
  public final TextView playerLocation;

  @NonNull
  public final TextView playerScene;

  @NonNull
  public final TextView playerSession;

  @NonNull
  public final TextView playerState;

  @NonNull
  public final TextView playerTime;

  @NonNull
  public final TextView playerTransfer;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView proxyHit;

  @NonNull
  public final TextView renderTime;

  @NonNull
  public final TextView resolveTime;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView urlTime;

  /**
   * The constructor is private, so instances come only from bind after every lookup has returned
   * non-null. This is what backs the NonNull annotations on the public fields.
   */
  private PlayLogListItemBinding(@NonNull CardView rootView, @NonNull TextView cacheHit,
      @NonNull TextView playType, @NonNull ConstraintLayout playerContainer,
      @NonNull TextView playerContentId, @NonNull TextView playerIndex,
      @NonNull TextView playerLocation, @NonNull TextView playerScene,
      @NonNull TextView playerSession, @NonNull TextView playerState, @NonNull TextView playerTime,
      @NonNull TextView playerTransfer, @NonNull TextView programName, @NonNull TextView protocol,
      @NonNull TextView proxyHit, @NonNull TextView renderTime, @NonNull TextView resolveTime,
      @NonNull TextView totalTime, @NonNull TextView urlTime) {
    this.rootView = rootView;
    this.cacheHit = cacheHit;
    this.playType = playType;
    this.playerContainer = playerContainer;
    this.playerContentId = playerContentId;
    this.playerIndex = playerIndex;
    this.playerLocation = playerLocation;
    this.playerScene = playerScene;
    this.playerSession = playerSession;
    this.playerState = playerState;
    this.playerTime = playerTime;
    this.playerTransfer = playerTransfer;
    this.programName = programName;
    this.protocol = protocol;
    this.proxyHit = proxyHit;
    this.renderTime = renderTime;
    this.resolveTime = resolveTime;
    this.totalTime = totalTime;
    this.urlTime = urlTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so attachment and parent layout parameters are left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached manually below, so root is
    // always the card itself.
    View root = inflater.inflate(R.layout.play_log_list_item, parent, false);
    // When this is true, parent must be non-null; with a null parent, addView fails before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLogListItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, and the first absent id decides the message. For example, if
    // both protocol and url_time are missing, the block is left at the protocol check before
    // url_time is searched, so only protocol is reported.
    missingId: {
      id = R.id.cache_hit;
      TextView cacheHit = rootView.findViewById(id);
      if (cacheHit == null) {
        break missingId;
      }

      id = R.id.play_type;
      TextView playType = rootView.findViewById(id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.player_container;
      // findViewById is generic, so the ConstraintLayout type is checked when the result is
      // assigned here.
      ConstraintLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_content_id;
      TextView playerContentId = rootView.findViewById(id);
      if (playerContentId == null) {
        break missingId;
      }

      id = R.id.player_index;
      TextView playerIndex = rootView.findViewById(id);
      if (playerIndex == null) {
        break missingId;
      }

      id = R.id.player_location;
      TextView playerLocation = rootView.findViewById(id);
      if (playerLocation == null) {
        break missingId;
      }

      id = R.id.player_scene;
      TextView playerScene = rootView.findViewById(id);
      if (playerScene == null) {
        break missingId;
      }

      id = R.id.player_session;
      TextView playerSession = rootView.findViewById(id);
      if (playerSession == null) {
        break missingId;
      }

      id = R.id.player_state;
      TextView playerState = rootView.findViewById(id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.player_time;
      TextView playerTime = rootView.findViewById(id);
      if (playerTime == null) {
        break missingId;
      }

      id = R.id.player_transfer;
      TextView playerTransfer = rootView.findViewById(id);
      if (playerTransfer == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = rootView.findViewById(id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.proxy_hit;
      TextView proxyHit = rootView.findViewById(id);
      if (proxyHit == null) {
        break missingId;
      }

      id = R.id.render_time;
      TextView renderTime = rootView.findViewById(id);
      if (renderTime == null) {
        break missingId;
      }

      id = R.id.resolve_time;
      TextView resolveTime = rootView.findViewById(id);
      if (resolveTime == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.url_time;
      TextView urlTime = rootView.findViewById(id);
      if (urlTime == null) {
        break missingId;
      }

      // The cast is checked only after all children were found, so a non-CardView root passed to
      // bind throws ClassCastException even when every child exists.
      return new PlayLogListItemBinding((CardView) rootView, cacheHit, playType, playerContainer,
          playerContentId, playerIndex, playerLocation, playerScene, playerSession, playerState,
          playerTime, playerTransfer, programName, protocol, proxyHit, renderTime, resolveTime,
          totalTime, urlTime);
    }
    // Resolves the saved id to its resource name so the exception identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
