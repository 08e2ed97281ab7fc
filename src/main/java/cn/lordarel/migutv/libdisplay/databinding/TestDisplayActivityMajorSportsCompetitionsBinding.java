/*
 * Gives typed access to the test_display_activity_major_sports_competitions layout, whose
 * ConstraintLayout root doubles as mainFragmentContainer. bind finds the two FrameLayout children
 * by id and reuses the root. It throws, naming the first child it cannot find.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class TestDisplayActivityMajorSportsCompetitionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fullSportPageErrorTip;

  @NonNull
  public final ConstraintLayout mainFragmentContainer;

  /**
   * rootView and mainFragmentContainer receive the same ConstraintLayout from bind.
   */
  private TestDisplayActivityMajorSportsCompetitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fullSportPageErrorTip,
      @NonNull ConstraintLayout mainFragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fullSportPageErrorTip = fullSportPageErrorTip;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDisplayActivityMajorSportsCompetitionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDisplayActivityMajorSportsCompetitionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind. With
    // attachToParent true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.test_display_activity_major_sports_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDisplayActivityMajorSportsCompetitionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Checked only after fragment_container was found, so at most one absent id is ever
      // reported.
      id = R.id.full_sport_page_error_tip;
      FrameLayout fullSportPageErrorTip = rootView.findViewById(id);
      if (fullSportPageErrorTip == null) {
        break missingId;
      }

      // Not looked up by id, so it cannot fail the null check; the cast throws ClassCastException
      // for a root of another type.
      ConstraintLayout mainFragmentContainer = (ConstraintLayout) rootView;

      return new TestDisplayActivityMajorSportsCompetitionsBinding((ConstraintLayout) rootView,
          fragmentContainer, fullSportPageErrorTip, mainFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
