/*
 * Binds the play_detail_sports_bottom_tab_info_widget layout, whose ConstraintLayout root holds a
 * FadingEdgeLayout, a TvTabLayout and a ViewPager2. Inflating goes through the three-argument
 * inflate, which leaves attachment to an explicit addView and then defers to bind. bind looks the
 * three children up in order and throws on the first absent one, so a built instance always has
 * all three set.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libcore.leanback.FadingEdgeLayout;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend.TvTabLayout;

public final class PlayDetailSportsBottomTabInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadingEdgeLayout playDetailFel;

  @NonNull
  public final TvTabLayout playDetailSportTabId;

  @NonNull
  public final ViewPager2 playDetailSportViewpagerId;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private PlayDetailSportsBottomTabInfoWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadingEdgeLayout playDetailFel, @NonNull TvTabLayout playDetailSportTabId,
      @NonNull ViewPager2 playDetailSportViewpagerId) {
    this.rootView = rootView;
    this.playDetailFel = playDetailFel;
    this.playDetailSportTabId = playDetailSportTabId;
    this.playDetailSportViewpagerId = playDetailSportViewpagerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailSportsBottomTabInfoWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailSportsBottomTabInfoWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_sports_bottom_tab_info_widget, parent, false);
    if (attachToParent) {
      // Must not be reached with a null parent; addView on null throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailSportsBottomTabInfoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was absent
    // rather than one already found.
    missingId: {
      id = R.id.play_detail_fel;
      FadingEdgeLayout playDetailFel = rootView.findViewById(id);
      if (playDetailFel == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_tab_id;
      TvTabLayout playDetailSportTabId = rootView.findViewById(id);
      if (playDetailSportTabId == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_viewpager_id;
      ViewPager2 playDetailSportViewpagerId = rootView.findViewById(id);
      if (playDetailSportViewpagerId == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new PlayDetailSportsBottomTabInfoWidgetBinding((ConstraintLayout) rootView,
          playDetailFel, playDetailSportTabId, playDetailSportViewpagerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
