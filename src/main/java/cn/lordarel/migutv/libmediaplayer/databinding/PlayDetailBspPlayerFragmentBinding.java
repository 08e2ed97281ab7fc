/*
 * Inflates or binds the play_detail_bsp_player_fragment layout and exposes its ConstraintLayout
 * root and the player_container FrameLayout as final fields. Both inflate methods end in bind,
 * which either returns a full binding or throws a NullPointerException naming the missing id.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailBspPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 播放器容器的布局
   */
  @NonNull
  public final FrameLayout playerContainer;

  private PlayDetailBspPlayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailBspPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailBspPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching is done below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.play_detail_bsp_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailBspPlayerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PlayDetailBspPlayerFragmentBinding((ConstraintLayout) rootView, playerContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
