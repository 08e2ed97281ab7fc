/*
 * Binds the play_detail_status_bar_layout, a RelativeLayout root holding a divider ImageView, a
 * logo, a LinearLayout, a HorizontalGridView and a TextClock. bind looks up five children in order
 * and reuses the root as statusbarView, so six public fields come from five lookups plus the root.
 * The first absent child ends binding with an exception naming its id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailStatusBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final HorizontalGridView statusBar;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextClock tvCurTime;

  private PlayDetailStatusBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dividerView, @NonNull MGSimpleDraweeView ivLogo,
      @NonNull LinearLayout rightLayout, @NonNull HorizontalGridView statusBar,
      @NonNull RelativeLayout statusbarView, @NonNull TextClock tvCurTime) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivLogo = ivLogo;
    this.rightLayout = rightLayout;
    this.statusBar = statusBar;
    this.statusbarView = statusbarView;
    this.tvCurTime = tvCurTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailStatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailStatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing the parent only lets the root pick up layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.play_detail_status_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailStatusBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order divider_view, iv_logo, right_layout, status_bar, tv_cur_time. If
    // both iv_logo and tv_cur_time are absent, the message names iv_logo because it is checked
    // first.
    missingId: {
      id = R.id.divider_view;
      ImageView dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      HorizontalGridView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The root needs no lookup and so has no null check; id stays R.id.status_bar across this
      // line.
      RelativeLayout statusbarView = (RelativeLayout) rootView;

      id = R.id.tv_cur_time;
      TextClock tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      return new PlayDetailStatusBarLayoutBinding((RelativeLayout) rootView, dividerView, ivLogo,
          rightLayout, statusBar, statusbarView, tvCurTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
