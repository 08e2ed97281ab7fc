/*
 * Wraps the presenter_follow_item layout: bind looks up four child views by id and reuses the
 * ConstraintLayout root as itemContainer. Both inflate overloads inflate unattached, optionally
 * add the view to the parent, then hand it to bind. bind throws NullPointerException naming the
 * first required child it cannot find.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PresenterFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MGSimpleDraweeView ivFollow;

  @NonNull
  public final FrameLayout lCancelFollow;

  @NonNull
  public final TextView tvFollow;

  /**
   * rootView and itemContainer refer to the same view.
   */
  private PresenterFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFollow, @NonNull ConstraintLayout itemContainer,
      @NonNull MGSimpleDraweeView ivFollow, @NonNull FrameLayout lCancelFollow,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.flFollow = flFollow;
    this.itemContainer = itemContainer;
    this.ivFollow = ivFollow;
    this.lCancelFollow = lCancelFollow;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, so bind
    // always sees the item's own ConstraintLayout.
    View root = inflater.inflate(R.layout.presenter_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterFollowItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_follow;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException.
      FrameLayout flFollow = rootView.findViewById(id);
      if (flFollow == null) {
        break missingId;
      }

      // itemContainer is the root itself, cast rather than looked up, so it can never be the
      // missing view. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_follow;
      MGSimpleDraweeView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.l_cancel_follow;
      FrameLayout lCancelFollow = rootView.findViewById(id);
      if (lCancelFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      return new PresenterFollowItemBinding((ConstraintLayout) rootView, flFollow, itemContainer,
          ivFollow, lCancelFollow, tvFollow);
    }
    // id still holds the last id tried. If fl_follow is found but iv_follow is not, the message
    // names iv_follow by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
