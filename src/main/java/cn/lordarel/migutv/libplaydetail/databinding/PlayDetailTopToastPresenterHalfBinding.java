/*
 * Binds the half-size top toast layout. inflate loads it and passes the root to bind, which
 * resolves the content container and the included tab view by id, wraps the tab view in its own
 * binding, and reuses the root as topHalfLayout. Unlike the full-size binding, it has no ad
 * container.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailTopToastPresenterHalfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playDetailTopToastContent;

  @NonNull
  public final IncludePlayDetailsTabLayoutBinding playDetailTopToastTab;

  @NonNull
  public final ConstraintLayout topHalfLayout;

  private PlayDetailTopToastPresenterHalfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playDetailTopToastContent,
      @NonNull IncludePlayDetailsTabLayoutBinding playDetailTopToastTab,
      @NonNull ConstraintLayout topHalfLayout) {
    this.rootView = rootView;
    this.playDetailTopToastContent = playDetailTopToastContent;
    this.playDetailTopToastTab = playDetailTopToastTab;
    this.topHalfLayout = topHalfLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailTopToastPresenterHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailTopToastPresenterHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Inflating with attachToRoot true would make inflate
    // return parent, so bind would search the wrong view. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.play_detail_top_toast_presenter_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailTopToastPresenterHalfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run content first, then tab. A break leaves id at the first one not found, and the
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.play_detail_top_toast_content;
      ConstraintLayout playDetailTopToastContent = rootView.findViewById(id);
      if (playDetailTopToastContent == null) {
        break missingId;
      }

      id = R.id.play_detail_top_toast_tab;
      View playDetailTopToastTab = rootView.findViewById(id);
      if (playDetailTopToastTab == null) {
        break missingId;
      }
      IncludePlayDetailsTabLayoutBinding binding_playDetailTopToastTab = IncludePlayDetailsTabLayoutBinding.bind(playDetailTopToastTab);

      // topHalfLayout and rootView are the same object. Both casts throw ClassCastException when
      // the root is not a ConstraintLayout.
      ConstraintLayout topHalfLayout = (ConstraintLayout) rootView;

      return new PlayDetailTopToastPresenterHalfBinding((ConstraintLayout) rootView,
          playDetailTopToastContent, binding_playDetailTopToastTab, topHalfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
