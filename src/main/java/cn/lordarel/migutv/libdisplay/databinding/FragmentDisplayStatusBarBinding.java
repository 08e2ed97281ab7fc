/*
 * Gives typed access to the views of the fragment_display_status_bar layout: a RelativeLayout
 * root, a TextView, an ImageView, an MGSimpleDraweeView, a HorizontalGridView and a TextClock.
 * Callers obtain it through an inflate overload or by wrapping an existing tree with bind. bind
 * looks up each child by ID in a fixed order, uses the root itself as llTitle, and throws with the
 * resource name of the first view not found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentDisplayStatusBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beianNumber;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  /**
   * Same object as the root view; bind does not look it up by ID.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final HorizontalGridView statusBar;

  @NonNull
  public final TextClock tvCurTime;

  /**
   * Private, so every instance comes from bind with all views already resolved.
   */
  private FragmentDisplayStatusBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beianNumber, @NonNull ImageView dividerView,
      @NonNull MGSimpleDraweeView ivLogo, @NonNull RelativeLayout llTitle,
      @NonNull HorizontalGridView statusBar, @NonNull TextClock tvCurTime) {
    this.rootView = rootView;
    this.beianNumber = beianNumber;
    this.dividerView = dividerView;
    this.ivLogo = ivLogo;
    this.llTitle = llTitle;
    this.statusBar = statusBar;
    this.tvCurTime = tvCurTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_display_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayStatusBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.beian_number;
      TextView beianNumber = rootView.findViewById(id);
      if (beianNumber == null) {
        break missingId;
      }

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

      // No lookup or check is needed because the root itself is reused; at this point id still
      // holds iv_logo's value, but it is overwritten before the next possible failure.
      RelativeLayout llTitle = (RelativeLayout) rootView;

      id = R.id.status_bar;
      HorizontalGridView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextClock tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and llTitle receive the same object.
      return new FragmentDisplayStatusBarBinding((RelativeLayout) rootView, beianNumber,
          dividerView, ivLogo, llTitle, statusBar, tvCurTime);
    }
    // The exception message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
