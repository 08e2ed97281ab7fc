/*
 * Binds the play_detail_bsp_video_cover_layout layout, whose ConstraintLayout root must contain a
 * ShortVideoFullView with id bsp_cover_view, and exposes the root and that view. Callers either
 * inflate through one of the inflate overloads or hand an already inflated view to bind, and the
 * same bind check runs in both paths.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.bsp.widget.ShortVideoFullView;
import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailBspVideoCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShortVideoFullView bspCoverView;

  private PlayDetailBspVideoCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShortVideoFullView bspCoverView) {
    this.rootView = rootView;
    this.bspCoverView = bspCoverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailBspVideoCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailBspVideoCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_bsp_video_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailBspVideoCoverLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bsp_cover_view;
      // findViewById searches rootView and its descendants, so the cover view may sit at any depth
      // below the root.
      ShortVideoFullView bspCoverView = rootView.findViewById(id);
      if (bspCoverView == null) {
        break missingId;
      }

      return new PlayDetailBspVideoCoverLayoutBinding((ConstraintLayout) rootView, bspCoverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here rather than later as null fields, since each field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
