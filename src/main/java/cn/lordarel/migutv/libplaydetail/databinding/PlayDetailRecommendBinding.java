/*
 * Wraps the layout play_detail_recommend, whose root is itself a DetailRecyclerView. bind makes no
 * lookups by id; it only casts the root, so it fails only on a null root or a root of another
 * type.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.DetailRecyclerView;

public final class PlayDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final DetailRecyclerView rootView;

  /**
   * The same object as the private root, exposed publicly under its own name.
   */
  @NonNull
  public final DetailRecyclerView playDetailBottomRecyclerView;

  private PlayDetailRecommendBinding(@NonNull DetailRecyclerView rootView,
      @NonNull DetailRecyclerView playDetailBottomRecyclerView) {
    this.rootView = rootView;
    this.playDetailBottomRecyclerView = playDetailBottomRecyclerView;
  }

  @Override
  @NonNull
  public DetailRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.play_detail_recommend, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailRecommendBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here, with the parameter name as the message,
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    DetailRecyclerView playDetailBottomRecyclerView = (DetailRecyclerView) rootView;

    return new PlayDetailRecommendBinding((DetailRecyclerView) rootView,
        playDetailBottomRecyclerView);
  }
}
