/*
 * Holds direct references to the root RelativeLayout and four child views of the
 * fragment_common_display layout, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which resolves every child by ID once and
 * throws if any is absent. A binding made by bind on an existing view wraps that view rather than
 * creating a new tree.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVMainPageVerticalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class FragmentCommonDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFragmentDisplayNoData;

  @NonNull
  public final MiGuTVMainPageVerticalGridView pageFloor;

  @NonNull
  public final TextView tvFragmentDisplayNoData;

  private FragmentCommonDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFragmentDisplayNoData,
      @NonNull MiGuTVMainPageVerticalGridView pageFloor,
      @NonNull TextView tvFragmentDisplayNoData) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivFragmentDisplayNoData = ivFragmentDisplayNoData;
    this.pageFloor = pageFloor;
    this.tvFragmentDisplayNoData = tvFragmentDisplayNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards; passing
   * parent still lets the inflater build the root's layout params from it. attachToParent true
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentCommonDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDisplayBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so leaving the labeled block early leaves
    // it naming the first missing view. For example, if fl_container is found but
    // iv_fragment_display_no_data is not, the message names iv_fragment_display_no_data.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_fragment_display_no_data;
      ImageView ivFragmentDisplayNoData = rootView.findViewById(id);
      if (ivFragmentDisplayNoData == null) {
        break missingId;
      }

      id = R.id.page_floor;
      MiGuTVMainPageVerticalGridView pageFloor = rootView.findViewById(id);
      if (pageFloor == null) {
        break missingId;
      }

      id = R.id.tv_fragment_display_no_data;
      TextView tvFragmentDisplayNoData = rootView.findViewById(id);
      if (tvFragmentDisplayNoData == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new FragmentCommonDisplayBinding((RelativeLayout) rootView, flContainer,
          ivFragmentDisplayNoData, pageFloor, tvFragmentDisplayNoData);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
