/*
 * Binds the loading layout of the immersive play controller, a ConstraintLayout root holding a
 * ProgressBar, to typed fields. inflate builds the tree and hands the root to bind, and bind needs
 * only the ProgressBar ID to resolve, throwing a NullPointerException naming it otherwise.
 * loadingRootView and getRoot return the same root object.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersivePlayControllerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Same object as rootView; bind sets it from the cast root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout loadingRootView;

  private PlayDetailImmersivePlayControllerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull ConstraintLayout loadingRootView) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingRootView = loadingRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below so this returns
    // the inflated root.
    View root = inflater.inflate(R.layout.play_detail_immersive_play_controller_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the exception below can only ever name loading_progress_bar.
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      ConstraintLayout loadingRootView = (ConstraintLayout) rootView;

      return new PlayDetailImmersivePlayControllerLoadingBinding((ConstraintLayout) rootView,
          loadingProgressBar, loadingRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
