/*
 * Binds the play_detail_short_video_truning_layout layout: a ConstraintLayout root, which is also
 * exposed as videoPageTurningLayout, and an MGSimpleDraweeView child with id
 * video_page_turning_img. bind has only one lookup to check, so video_page_turning_img is the only
 * id its NullPointerException can ever name.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailShortVideoTruningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 	全屏播放页翻页提示view
   */
  @NonNull
  public final MGSimpleDraweeView videoPageTurningImg;

  /**
   * 	全屏播放页翻页提示容器
   */
  @NonNull
  public final ConstraintLayout videoPageTurningLayout;

  /**
   * bind passes the same ConstraintLayout as both rootView and videoPageTurningLayout.
   */
  private PlayDetailShortVideoTruningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView videoPageTurningImg,
      @NonNull ConstraintLayout videoPageTurningLayout) {
    this.rootView = rootView;
    this.videoPageTurningImg = videoPageTurningImg;
    this.videoPageTurningLayout = videoPageTurningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailShortVideoTruningLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailShortVideoTruningLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only via addView below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.play_detail_short_video_truning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailShortVideoTruningLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.video_page_turning_img;
      MGSimpleDraweeView videoPageTurningImg = rootView.findViewById(id);
      if (videoPageTurningImg == null) {
        break missingId;
      }

      // No lookup: the turning container is the root itself, so only the root's type can fail
      // here, by ClassCastException.
      ConstraintLayout videoPageTurningLayout = (ConstraintLayout) rootView;

      return new PlayDetailShortVideoTruningLayoutBinding((ConstraintLayout) rootView,
          videoPageTurningImg, videoPageTurningLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of video_page_turning_img for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
