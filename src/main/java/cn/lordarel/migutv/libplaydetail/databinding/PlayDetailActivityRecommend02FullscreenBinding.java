/*
 * Exposes a fullscreen layout rooted in a FrameLayout as typed fields: its cover frame, video
 * container, loading progress bar and error-tip text. Both inflate methods end in bind. bind
 * resolves each child by id in a fixed order and builds the object only when all four are found,
 * so each instance is tied to one view tree.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailActivityRecommend02FullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ProgressBar pbVideoLoading;

  @NonNull
  public final TextView tvErrorTip;

  private PlayDetailActivityRecommend02FullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flVideoContainer,
      @NonNull ProgressBar pbVideoLoading, @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flVideoContainer = flVideoContainer;
    this.pbVideoLoading = pbVideoLoading;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailActivityRecommend02FullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailActivityRecommend02FullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater take layout params from it. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.play_detail_activity_recommend02_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailActivityRecommend02FullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so breaking out leaves it naming the first missing view. For
      // example, if both the cover and the error tip are absent, the cover is reported.
      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.pb_video_loading;
      ProgressBar pbVideoLoading = rootView.findViewById(id);
      if (pbVideoLoading == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PlayDetailActivityRecommend02FullscreenBinding((FrameLayout) rootView, flCover,
          flVideoContainer, pbVideoLoading, tvErrorTip);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
