/*
 * Holds typed references to the views of a player-function panel: an ad container, a
 * series-episode content grid, an episode-group grid and a tab grid, all under a
 * BaseConstraintLayout root. Both inflate overloads end in bind, and a caller that already has the
 * view tree can call bind directly. bind finds every view before building the object, so a layout
 * that lacks any required id fails at bind time rather than at first use.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.immersive.widget.SeriesEpisodeHorizontalGridView;

public final class PlayDetailImmersivePlayControllerPlayerFunctionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; playerFunctionRootView is the same object.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final FrameLayout playerFunctionAdContainer;

  @NonNull
  public final SeriesEpisodeHorizontalGridView playerFunctionContentGridview;

  @NonNull
  public final MiGuTVHorizontalGridView playerFunctionEpisodeGroupGridview;

  /**
   * Set in bind by casting the root, not by an id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final BaseConstraintLayout playerFunctionRootView;

  @NonNull
  public final MiGuTVHorizontalGridView playerFunctionTabGridview;

  /**
   * Private, so instances exist only after bind has found every view, and no field is ever null.
   */
  private PlayDetailImmersivePlayControllerPlayerFunctionBinding(
      @NonNull BaseConstraintLayout rootView, @NonNull FrameLayout playerFunctionAdContainer,
      @NonNull SeriesEpisodeHorizontalGridView playerFunctionContentGridview,
      @NonNull MiGuTVHorizontalGridView playerFunctionEpisodeGroupGridview,
      @NonNull BaseConstraintLayout playerFunctionRootView,
      @NonNull MiGuTVHorizontalGridView playerFunctionTabGridview) {
    this.rootView = rootView;
    this.playerFunctionAdContainer = playerFunctionAdContainer;
    this.playerFunctionContentGridview = playerFunctionContentGridview;
    this.playerFunctionEpisodeGroupGridview = playerFunctionEpisodeGroupGridview;
    this.playerFunctionRootView = playerFunctionRootView;
    this.playerFunctionTabGridview = playerFunctionTabGridview;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerPlayerFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout attributes that need a parent's layout params are not
    // applied, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerPlayerFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout
    // root itself and parent only supplies layout params. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.play_detail_immersive_play_controller_player_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerPlayerFunctionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches. The first null breaks out with id still naming that
    // view, and later lookups are skipped. For example, if the content grid is missing, the
    // message names player_function_content_gridview and the episode-group and tab grids are never
    // searched.
    missingId: {
      id = R.id.player_function_ad_container;
      FrameLayout playerFunctionAdContainer = rootView.findViewById(id);
      if (playerFunctionAdContainer == null) {
        break missingId;
      }

      id = R.id.player_function_content_gridview;
      SeriesEpisodeHorizontalGridView playerFunctionContentGridview = rootView.findViewById(id);
      if (playerFunctionContentGridview == null) {
        break missingId;
      }

      id = R.id.player_function_episode_group_gridview;
      MiGuTVHorizontalGridView playerFunctionEpisodeGroupGridview = rootView.findViewById(id);
      if (playerFunctionEpisodeGroupGridview == null) {
        break missingId;
      }

      // A root that is not a BaseConstraintLayout throws ClassCastException here, before the tab
      // grid lookup, so the missing-id message is never reached for that case.
      BaseConstraintLayout playerFunctionRootView = (BaseConstraintLayout) rootView;

      id = R.id.player_function_tab_gridview;
      MiGuTVHorizontalGridView playerFunctionTabGridview = rootView.findViewById(id);
      if (playerFunctionTabGridview == null) {
        break missingId;
      }

      return new PlayDetailImmersivePlayControllerPlayerFunctionBinding((BaseConstraintLayout) rootView,
          playerFunctionAdContainer, playerFunctionContentGridview,
          playerFunctionEpisodeGroupGridview, playerFunctionRootView, playerFunctionTabGridview);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the whole
    // resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
