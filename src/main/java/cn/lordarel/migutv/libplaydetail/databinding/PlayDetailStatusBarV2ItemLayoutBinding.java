/*
 * Binds the play_detail_status_bar_v2_item_layout, a LinearLayout root with a logo and a
 * MiGuMarqueeView title. bind checks both children by id and exposes the root a second time as
 * statusBarLayout.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailStatusBarV2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout statusBarLayout;

  /**
   * Typed as MiGuMarqueeView, so a layout whose tv_title is any other view type fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MiGuMarqueeView tvTitle;

  private PlayDetailStatusBarV2ItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PlayDetailStatusBarV2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailStatusBarV2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when requested, because the root is added by addView below. A null
    // parent with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.play_detail_status_bar_v2_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailStatusBarV2ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast and reused without a lookup, so this field has no null check.
      LinearLayout statusBarLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      MiGuMarqueeView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayDetailStatusBarV2ItemLayoutBinding((LinearLayout) rootView, ivLogo,
          statusBarLayout, tvTitle);
    }
    // id here is the last one looked up, either R.id.iv_logo or R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
