/*
 * Binds the play_detail_status_bar_item_layout, a LinearLayout root with a logo MGSimpleDraweeView
 * and a title TextView. bind checks the two children by id and takes the root itself as
 * statusBarLayout, so that field and getRoot return the same object.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailStatusBarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  /**
   * Same view as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout statusBarLayout;

  @NonNull
  public final TextView tvTitle;

  private PlayDetailStatusBarItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MGSimpleDraweeView ivLogo, @NonNull LinearLayout statusBarLayout,
      @NonNull TextView tvTitle) {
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
  public static PlayDetailStatusBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailStatusBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_status_bar_item_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailStatusBarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No id check here, because the root is reused as is. id keeps R.id.iv_logo until the next
      // assignment, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view exception.
      LinearLayout statusBarLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayDetailStatusBarItemLayoutBinding((LinearLayout) rootView, ivLogo,
          statusBarLayout, tvTitle);
    }
    // Only reached by a break, when id is R.id.iv_logo or R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
