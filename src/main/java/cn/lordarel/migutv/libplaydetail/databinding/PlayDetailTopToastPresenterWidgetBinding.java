/*
 * Binds the top toast widget layout, whose root holds two view stubs, one for the full-size toast
 * and one for the half-size toast. inflate loads the layout and hands its root to bind. bind
 * requires both stubs by id and fails with a NullPointerException naming the first absent one.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailTopToastPresenterWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The stub fields keep pointing at the ViewStub objects. Once a stub is inflated it leaves the
   * hierarchy and is replaced by its layout, so callers must use the view that the stub's inflate
   * returns.
   */
  @NonNull
  public final ViewStub topFullViewStub;

  @NonNull
  public final ViewStub topHalfViewStub;

  private PlayDetailTopToastPresenterWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub topFullViewStub, @NonNull ViewStub topHalfViewStub) {
    this.rootView = rootView;
    this.topFullViewStub = topFullViewStub;
    this.topHalfViewStub = topHalfViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailTopToastPresenterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailTopToastPresenterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_top_toast_presenter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailTopToastPresenterWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Both stubs must still be in the tree when bind runs, so binding has to happen before
      // either stub is inflated.
      id = R.id.top_full_view_stub;
      ViewStub topFullViewStub = rootView.findViewById(id);
      if (topFullViewStub == null) {
        break missingId;
      }

      id = R.id.top_half_view_stub;
      ViewStub topHalfViewStub = rootView.findViewById(id);
      if (topHalfViewStub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both stubs are found, so a missing stub is
      // reported before any ClassCastException for a root of another class.
      return new PlayDetailTopToastPresenterWidgetBinding((ConstraintLayout) rootView,
          topFullViewStub, topHalfViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
