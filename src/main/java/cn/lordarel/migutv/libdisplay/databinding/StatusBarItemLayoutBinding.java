/*
 * Gives typed access to the status_bar_item_layout views: a logo image, a title text and the row
 * itself. inflate builds the tree and calls bind, which finds the logo and title by id and throws,
 * naming the first one absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class StatusBarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout statusBarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * statusBarLayout and rootView are the same LinearLayout object, held under two names.
   */
  private StatusBarItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static StatusBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; attaching
    // happens just below when asked.
    View root = inflater.inflate(R.layout.status_bar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      MGSimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The row is the root itself, so no lookup or id update is needed and it can never be the
      // reported view; id still holds iv_logo here.
      LinearLayout statusBarLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StatusBarItemLayoutBinding((LinearLayout) rootView, ivLogo, statusBarLayout,
          tvTitle);
    }
    // A layout lacking tv_title ends here, with the message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
