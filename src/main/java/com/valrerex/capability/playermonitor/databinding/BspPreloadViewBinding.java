/*
 * Binds a FrameLayout panel that shows player and preload status. It holds player texts, two
 * ConstraintLayouts, a LinearLayout, a RecyclerView for entries, timing texts and two plain
 * divider Views. inflate loads the layout and passes the root to bind. bind finds each child by id
 * in a fixed order, uses the root itself as llRoot, and throws a NullPointerException naming the
 * first missing id. Callers fill the texts, give recycler its adapter and layout manager, and add
 * getRoot wherever the panel is shown.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class BspPreloadViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activePlayer;

  @NonNull
  public final LinearLayout llNet;

  /**
   * The same FrameLayout object as rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final TextView playerSetting;

  @NonNull
  public final TextView playingPlayer;

  @NonNull
  public final ConstraintLayout preloadTitle;

  @NonNull
  public final TextView proxyTime;

  /**
   * bind only finds this list. Its adapter and layout manager must be set by the caller before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView reuse;

  @NonNull
  public final TextView sdkTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView urlTime;

  /**
   * Typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View vCacheLine;

  @NonNull
  public final View vPlayerLine;

  /**
   * Private. Only bind builds instances, passing the root both as rootView and as llRoot.
   */
  private BspPreloadViewBinding(@NonNull FrameLayout rootView, @NonNull TextView activePlayer,
      @NonNull LinearLayout llNet, @NonNull FrameLayout llRoot,
      @NonNull ConstraintLayout playerContainer, @NonNull TextView playerSetting,
      @NonNull TextView playingPlayer, @NonNull ConstraintLayout preloadTitle,
      @NonNull TextView proxyTime, @NonNull RecyclerView recycler, @NonNull TextView reuse,
      @NonNull TextView sdkTime, @NonNull TextView title, @NonNull TextView urlTime,
      @NonNull View vCacheLine, @NonNull View vPlayerLine) {
    this.rootView = rootView;
    this.activePlayer = activePlayer;
    this.llNet = llNet;
    this.llRoot = llRoot;
    this.playerContainer = playerContainer;
    this.playerSetting = playerSetting;
    this.playingPlayer = playingPlayer;
    this.preloadTitle = preloadTitle;
    this.proxyTime = proxyTime;
    this.recycler = recycler;
    this.reuse = reuse;
    this.sdkTime = sdkTime;
    this.title = title;
    this.urlTime = urlTime;
    this.vCacheLine = vCacheLine;
    this.vPlayerLine = vPlayerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BspPreloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspPreloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the panel root, while the parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.bsp_preload_view, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspPreloadViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // Each lookup first sets id, so the exception after the block names the view that was absent.
    // For example, a missing recycler leaves id at R.id.recycler.
    missingId: {
      id = R.id.active_player;
      TextView activePlayer = rootView.findViewById(id);
      if (activePlayer == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      // Cast from the root rather than found by id. It runs after active_player and ll_net are
      // checked, so a root of the wrong class throws ClassCastException before the remaining
      // lookups.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.player_container;
      ConstraintLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_setting;
      TextView playerSetting = rootView.findViewById(id);
      if (playerSetting == null) {
        break missingId;
      }

      id = R.id.playing_player;
      TextView playingPlayer = rootView.findViewById(id);
      if (playingPlayer == null) {
        break missingId;
      }

      id = R.id.preload_title;
      ConstraintLayout preloadTitle = rootView.findViewById(id);
      if (preloadTitle == null) {
        break missingId;
      }

      id = R.id.proxy_time;
      TextView proxyTime = rootView.findViewById(id);
      if (proxyTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reuse;
      TextView reuse = rootView.findViewById(id);
      if (reuse == null) {
        break missingId;
      }

      id = R.id.sdk_time;
      TextView sdkTime = rootView.findViewById(id);
      if (sdkTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url_time;
      TextView urlTime = rootView.findViewById(id);
      if (urlTime == null) {
        break missingId;
      }

      id = R.id.v_cache_line;
      // Because the target type is View, only absence can fail this step. A type mismatch cannot.
      View vCacheLine = rootView.findViewById(id);
      if (vCacheLine == null) {
        break missingId;
      }

      id = R.id.v_player_line;
      View vPlayerLine = rootView.findViewById(id);
      if (vPlayerLine == null) {
        break missingId;
      }

      // rootView repeats the FrameLayout cast already done for llRoot, so it cannot fail at this
      // point.
      return new BspPreloadViewBinding((FrameLayout) rootView, activePlayer, llNet, llRoot,
          playerContainer, playerSetting, playingPlayer, preloadTitle, proxyTime, recycler, reuse,
          sdkTime, title, urlTime, vCacheLine, vPlayerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
