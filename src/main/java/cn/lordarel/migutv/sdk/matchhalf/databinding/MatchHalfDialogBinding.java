/*
 * Gives typed access to the views of the match_half_dialog layout: a root ConstraintLayout plus
 * the views with ids ad_bg, main_fragment_container and main_layout. Both inflate overloads end in
 * bind. bind looks each id up under the root in a fixed order and builds the immutable binding
 * only if all three are found. Otherwise it throws a NullPointerException naming the first missing
 * id. getRoot hands back the same root view that bind received.
 */
package cn.lordarel.migutv.sdk.matchhalf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.sdk.matchhalf.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MatchHalfDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; bind casts it, so a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView adBg;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  private MatchHalfDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MGSimpleDraweeView adBg,
      @NonNull FragmentContainerView mainFragmentContainer, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHalfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent only afterwards, so attachToParent true
   * needs a non-null parent; passing a parent with false still lets the inflater build layout
   * params from it.
   */
  @NonNull
  public static MatchHalfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_half_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHalfDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_bg;
      MGSimpleDraweeView adBg = rootView.findViewById(id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      return new MatchHalfDialogBinding((ConstraintLayout) rootView, adBg, mainFragmentContainer,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
