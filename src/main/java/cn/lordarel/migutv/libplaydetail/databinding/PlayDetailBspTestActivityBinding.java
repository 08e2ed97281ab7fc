/*
 * Maps a test activity layout to typed fields: a ConstraintLayout root, a LinearLayout back-tip
 * container and a FrameLayout fragment container. The inflate methods lead into bind. bind finds
 * both children by id, back-tip container first, and builds the object only when both exist.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailBspTestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backTipContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private PlayDetailBspTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backTipContainer, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.backTipContainer = backTipContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailBspTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailBspTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.play_detail_bsp_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailBspTestActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so when both children are missing the exception names
      // the back-tip container.
      id = R.id.back_tip_container;
      LinearLayout backTipContainer = rootView.findViewById(id);
      if (backTipContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PlayDetailBspTestActivityBinding((ConstraintLayout) rootView, backTipContainer,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
