/*
 * Binds the play_match_info_activity layout: a ConstraintLayout root holding an
 * MGSimpleDraweeView, a FragmentContainerView and a ConstraintLayout found by the main_layout id.
 * Every inflate path ends in bind. bind checks ad_bg, main_fragment_container and main_layout in
 * that order and throws an exception naming the first missing id. mainLayout comes from a lookup,
 * not from casting the root.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayMatchInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView adBg;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  private PlayMatchInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView adBg, @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull ConstraintLayout mainLayout) {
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
  public static PlayMatchInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMatchInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. addView below attaches the view
    // when asked, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.play_match_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMatchInfoActivityBinding bind(@NonNull View rootView) {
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
      // findViewById searches the root and its descendants, so this succeeds whether main_layout
      // is the id of the root itself or of a child.
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups pass. A root that has every id but is
      // not a ConstraintLayout therefore fails with ClassCastException.
      return new PlayMatchInfoActivityBinding((ConstraintLayout) rootView, adBg,
          mainFragmentContainer, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
