/*
 * Binds new_status_bar_item_button_layout, a ConstraintLayout root, also exposed as
 * statusBarLayout, holding a logo image, a turn_page_bg image and a title text. bind looks up the
 * three child ids in the order iv_logo, turn_page_bg, tv_title, and throws on the first one
 * missing.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class NewStatusBarItemButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  /**
   * Not found by id: the root itself, the same object as getRoot returns.
   */
  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final MGSimpleDraweeView turnPageBg;

  @NonNull
  public final TextView tvTitle;

  private NewStatusBarItemButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView ivLogo, @NonNull ConstraintLayout statusBarLayout,
      @NonNull MGSimpleDraweeView turnPageBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.statusBarLayout = statusBarLayout;
    this.turnPageBg = turnPageBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStatusBarItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStatusBarItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_status_bar_item_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStatusBarItemButtonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = (MGSimpleDraweeView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup: id still holds R.id.iv_logo, and no break can happen here; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout statusBarLayout = (ConstraintLayout) rootView;

      id = R.id.turn_page_bg;
      MGSimpleDraweeView turnPageBg = (MGSimpleDraweeView) rootView.findViewById(id);
      if (turnPageBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and statusBarLayout are the same object.
      return new NewStatusBarItemButtonLayoutBinding((ConstraintLayout) rootView, ivLogo,
          statusBarLayout, turnPageBg, tvTitle);
    }
    // Only a break reaches this point, so id names the first of iv_logo, turn_page_bg and tv_title
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
