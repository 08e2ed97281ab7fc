/*
 * Gives typed access to the views of the fragment_display_ranklist layout: a ConstraintLayout
 * root, a ProgressBar, an MGSimpleDraweeView and a FrameLayout. Both inflate overloads produce a
 * tree and call bind, which finds each child by ID, treats the root itself as cslLayout, and
 * throws with the resource name of the first child not found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentDisplayRanklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityLoading;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout cslLayout;

  @NonNull
  public final MGSimpleDraweeView rankBg;

  @NonNull
  public final FrameLayout rankWeb;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentDisplayRanklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityLoading, @NonNull ConstraintLayout cslLayout,
      @NonNull MGSimpleDraweeView rankBg, @NonNull FrameLayout rankWeb) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.cslLayout = cslLayout;
    this.rankBg = rankBg;
    this.rankWeb = rankWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_display_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayRanklistBinding bind(@NonNull View rootView) {
    // Set before each lookup so it names the view that was missing when the block is left.
    int id;
    missingId: {
      id = R.id.activity_loading;
      ProgressBar activityLoading = rootView.findViewById(id);
      if (activityLoading == null) {
        break missingId;
      }

      // Taken from the root with no null check, so this step can never trigger the missing-view
      // exception.
      ConstraintLayout cslLayout = (ConstraintLayout) rootView;

      id = R.id.rank_bg;
      MGSimpleDraweeView rankBg = rootView.findViewById(id);
      if (rankBg == null) {
        break missingId;
      }

      id = R.id.rank_web;
      FrameLayout rankWeb = rootView.findViewById(id);
      if (rankWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentDisplayRanklistBinding((ConstraintLayout) rootView, activityLoading,
          cslLayout, rankBg, rankWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
