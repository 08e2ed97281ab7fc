/*
 * Binds the play_details_match_info_dialog_fragment layout: a ConstraintLayout root exposed as
 * topHalfLayout, a TvMatchInfoTabLayout and a ViewPager2. Both inflate overloads pass the new view
 * to bind. bind looks up play_detail_top_toast_tab and then view_pager, and throws an exception
 * naming the first id it cannot find. The root cast sits between those two lookups.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.TvMatchInfoTabLayout;

public final class PlayDetailsMatchInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TvMatchInfoTabLayout playDetailTopToastTab;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout topHalfLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PlayDetailsMatchInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TvMatchInfoTabLayout playDetailTopToastTab,
      @NonNull ConstraintLayout topHalfLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.playDetailTopToastTab = playDetailTopToastTab;
    this.topHalfLayout = topHalfLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailsMatchInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailsMatchInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attach set to false gives the root layout params from that
    // parent. Attaching is left to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.play_details_match_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailsMatchInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_detail_top_toast_tab;
      TvMatchInfoTabLayout playDetailTopToastTab = rootView.findViewById(id);
      if (playDetailTopToastTab == null) {
        break missingId;
      }

      // This cast comes after the tab lookup. A root that lacks the tab therefore reports the
      // missing id, while a root that has the tab but is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout topHalfLayout = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new PlayDetailsMatchInfoDialogFragmentBinding((ConstraintLayout) rootView,
          playDetailTopToastTab, topHalfLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
