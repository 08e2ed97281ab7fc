/*
 * Binds the fragment_test_display_market_pager layout into typed fields. Its ConstraintLayout root
 * holds a button, an indicator row, a horizontal grid and a spacer. inflate creates the tree and
 * hands it to bind. bind looks up the four child ids in order and throws, naming the first one
 * that is missing; container is not looked up, because it is the root itself.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class FragmentTestDisplayMarketPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTip;

  /**
   * Same object as rootView, so any change made through either field affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final MiGuTVHorizontalGridView recyclerView;

  @NonNull
  public final Space space;

  private FragmentTestDisplayMarketPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTip, @NonNull ConstraintLayout container,
      @NonNull LinearLayout indicatorContainer, @NonNull MiGuTVHorizontalGridView recyclerView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.container = container;
    this.indicatorContainer = indicatorContainer;
    this.recyclerView = recyclerView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDisplayMarketPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDisplayMarketPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens afterwards by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_display_market_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDisplayMarketPagerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    // Checks run in the order btnTip, indicator_container, recyclerView, space; if several are
    // missing, the message names only the earliest, for example btnTip when btnTip and space are
    // both absent.
    missingId: {
      id = R.id.btnTip;
      Button btnTip = (Button) rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = (LinearLayout) rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MiGuTVHorizontalGridView recyclerView = (MiGuTVHorizontalGridView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for container; a root of any other type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentTestDisplayMarketPagerBinding((ConstraintLayout) rootView, btnTip,
          (ConstraintLayout) rootView, indicatorContainer, recyclerView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
