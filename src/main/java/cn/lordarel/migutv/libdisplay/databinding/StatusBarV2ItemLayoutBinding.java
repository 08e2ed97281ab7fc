/*
 * Gives typed access to the status_bar_v2_item_layout views, whose title is a MiGuMarqueeView
 * rather than a plain TextView. bind finds the logo and title by id and reuses the root as the row
 * layout. It throws, naming the first id not found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class StatusBarV2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout statusBarLayout;

  @NonNull
  public final MiGuMarqueeView tvTitle;

  /**
   * The root LinearLayout arrives twice, as rootView and as statusBarLayout.
   */
  private StatusBarV2ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MGSimpleDraweeView ivLogo, @NonNull LinearLayout statusBarLayout,
      @NonNull MiGuMarqueeView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.statusBarLayout = statusBarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarV2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarV2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. When attachToParent is
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.status_bar_v2_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarV2ItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it needs no null check; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout statusBarLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      // findViewById is generic, so the found view is cast to MiGuMarqueeView on assignment; a
      // view of another type under tv_title throws ClassCastException.
      MiGuMarqueeView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StatusBarV2ItemLayoutBinding((LinearLayout) rootView, ivLogo, statusBarLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
