/*
 * Gives typed access to the fragment_display_top_bar layout, whose root is a FadingEdgeLayout
 * holding one MiGuTVHorizontalTabGridView. The inflate overloads build the tree and call bind,
 * which reuses the root as ffTopBar and looks up the grid by ID, throwing if it is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.FadingEdgeLayout;
import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalTabGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class FragmentDisplayTopBarBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final MiGuTVHorizontalTabGridView detailsFragment;

  /**
   * Same object as rootView; taken from the root, not by ID.
   */
  @NonNull
  public final FadingEdgeLayout ffTopBar;

  private FragmentDisplayTopBarBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull MiGuTVHorizontalTabGridView detailsFragment,
      @NonNull FadingEdgeLayout ffTopBar) {
    this.rootView = rootView;
    this.detailsFragment = detailsFragment;
    this.ffTopBar = ffTopBar;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_display_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any missing-view exception from this method names details_fragment.
      id = R.id.details_fragment;
      MiGuTVHorizontalTabGridView detailsFragment = rootView.findViewById(id);
      if (detailsFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FadingEdgeLayout; it cannot
      // trigger the missing-view branch.
      FadingEdgeLayout ffTopBar = (FadingEdgeLayout) rootView;

      return new FragmentDisplayTopBarBinding((FadingEdgeLayout) rootView, detailsFragment,
          ffTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
