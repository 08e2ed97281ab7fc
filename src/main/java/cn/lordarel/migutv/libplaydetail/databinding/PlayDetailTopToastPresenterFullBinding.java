/*
 * Binds the full-size top toast layout to typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the included tab
 * view in its own binding, and builds the instance through the private constructor. The root
 * itself also serves as topFullLayout. A missing child aborts binding with a NullPointerException
 * that names the absent id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailTopToastPresenterFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout playDetailTopToastContent;

  /**
   * Holds a nested binding built from the included tab view rather than the view itself, so the
   * tab's children are reached through this object.
   */
  @NonNull
  public final IncludePlayDetailsTabLayoutBinding playDetailTopToastTab;

  @NonNull
  public final ConstraintLayout topFullLayout;

  private PlayDetailTopToastPresenterFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout playDetailTopToastContent,
      @NonNull IncludePlayDetailsTabLayoutBinding playDetailTopToastTab,
      @NonNull ConstraintLayout topFullLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.playDetailTopToastContent = playDetailTopToastContent;
    this.playDetailTopToastTab = playDetailTopToastTab;
    this.topFullLayout = topFullLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailTopToastPresenterFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailTopToastPresenterFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // searches the right view. parent is still passed so the root gets layout params from it, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.play_detail_top_toast_presenter_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailTopToastPresenterFullBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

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

      // rootView and topFullLayout are the same object. The casts throw ClassCastException if the
      // inflated root is not a ConstraintLayout, and they run only after every child lookup has
      // passed.
      ConstraintLayout topFullLayout = (ConstraintLayout) rootView;

      return new PlayDetailTopToastPresenterFullBinding((ConstraintLayout) rootView, adContainer,
          playDetailTopToastContent, binding_playDetailTopToastTab, topFullLayout);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if ad_container is found but play_detail_top_toast_content is not, the message names
    // play_detail_top_toast_content. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
