/*
 * Binds the full-size player loading layout, exposing a background view, a ProgressBar and a
 * TextView beside the RelativeLayout root. inflate creates the tree from the layout resource and
 * passes it to bind. bind alone checks that all three children exist and builds the instance, so a
 * caller holding an already-inflated view can call bind directly and skip inflate.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreCustomLayoutPlayerLoadingFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a plain View, so any view type carrying the loadingBg ID satisfies the binding,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View loadingBg;

  @NonNull
  public final ProgressBar playingVideoBufferingImg;

  @NonNull
  public final TextView playingVideoBufferingPercent;

  private CoreCustomLayoutPlayerLoadingFullBinding(@NonNull RelativeLayout rootView,
      @NonNull View loadingBg, @NonNull ProgressBar playingVideoBufferingImg,
      @NonNull TextView playingVideoBufferingPercent) {
    this.rootView = rootView;
    this.loadingBg = loadingBg;
    this.playingVideoBufferingImg = playingVideoBufferingImg;
    this.playingVideoBufferingPercent = playingVideoBufferingPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCustomLayoutPlayerLoadingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCustomLayoutPlayerLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is then added with the layout params
    // the inflater derived from parent.
    View root = inflater.inflate(R.layout.core_custom_layout_player_loading_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCustomLayoutPlayerLoadingFullBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches rootView and its whole subtree, and the first null breaks out
    // with id set to the failing lookup.
    missingId: {
      id = R.id.loadingBg;
      View loadingBg = rootView.findViewById(id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.playing_video_buffering_img;
      ProgressBar playingVideoBufferingImg = rootView.findViewById(id);
      if (playingVideoBufferingImg == null) {
        break missingId;
      }

      id = R.id.playing_video_buffering_percent;
      TextView playingVideoBufferingPercent = rootView.findViewById(id);
      if (playingVideoBufferingPercent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CoreCustomLayoutPlayerLoadingFullBinding((RelativeLayout) rootView, loadingBg,
          playingVideoBufferingImg, playingVideoBufferingPercent);
    }
    // For example, if playing_video_buffering_percent is absent, the first two lookups pass, id
    // keeps that ID, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
