/*
 * Binds the play_detail_picture_ratio_choose_widget layout, a FrameLayout root holding one
 * MiGuTVHorizontalGridView, so callers get the grid without a lookup of their own. Either inflate
 * overload ends in bind, which finds the grid by R.id.mgtvh_gridview. If the grid is absent, bind
 * throws a NullPointerException naming that ID.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailPictureRatioChooseWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind builds one only after this lookup succeeds.
   */
  @NonNull
  public final MiGuTVHorizontalGridView mgtvhGridview;

  private PlayDetailPictureRatioChooseWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull MiGuTVHorizontalGridView mgtvhGridview) {
    this.rootView = rootView;
    this.mgtvhGridview = mgtvhGridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailPictureRatioChooseWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailPictureRatioChooseWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root; with attachToParent true,
    // addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_picture_ratio_choose_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailPictureRatioChooseWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mgtvh_gridview;
      MiGuTVHorizontalGridView mgtvhGridview = rootView.findViewById(id);
      if (mgtvhGridview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException even when the
      // grid was found.
      return new PlayDetailPictureRatioChooseWidgetBinding((FrameLayout) rootView, mgtvhGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
