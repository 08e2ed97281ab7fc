/*
 * Binds the play_detail_video_floating_widget layout. inflate creates the layout, and bind
 * null-checks three children by id before building the instance. loadingContainer is not looked
 * up; it is the layout root itself, so it and getRoot return the same ConstraintLayout.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailVideoFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView floatingImg;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView textName;

  private PlayDetailVideoFloatingWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView floatingImg, @NonNull ConstraintLayout loadingContainer,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView textName) {
    this.rootView = rootView;
    this.floatingImg = floatingImg;
    this.loadingContainer = loadingContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVideoFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVideoFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.play_detail_video_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVideoFloatingWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run floating_img, loading_progress_bar, text_name. The first absent one ends the
    // block, so if both the progress bar and the name are missing, only loading_progress_bar is
    // reported.
    missingId: {
      id = R.id.floating_img;
      MGSimpleDraweeView floatingImg = rootView.findViewById(id);
      if (floatingImg == null) {
        break missingId;
      }

      // Taken from the root, not found by id, so it needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after floating_img has already been
      // found.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new PlayDetailVideoFloatingWidgetBinding((ConstraintLayout) rootView, floatingImg,
          loadingContainer, loadingProgressBar, textName);
    }
    // Reached only through a break, so id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
