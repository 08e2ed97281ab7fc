/*
 * Binds a clarity-choice widget layout: a FrameLayout root holding one MiGuTVHorizontalGridView.
 * bind looks the grid up by id and builds the binding only if it is found; otherwise it throws
 * with the id's resource name.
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

public final class PlayDetailClarityChooseWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MiGuTVHorizontalGridView mgtvhGridview;

  private PlayDetailClarityChooseWidgetBinding(@NonNull FrameLayout rootView,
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
  public static PlayDetailClarityChooseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailClarityChooseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so attachment happens only below and only when requested. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.play_detail_clarity_choose_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailClarityChooseWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mgtvh_gridview;
      MiGuTVHorizontalGridView mgtvhGridview = rootView.findViewById(id);
      if (mgtvhGridview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new PlayDetailClarityChooseWidgetBinding((FrameLayout) rootView, mgtvhGridview);
    }
    // Only the single break reaches here, so id is the grid's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
