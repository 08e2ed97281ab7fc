/*
 * Binds new_status_bar_item_pic_layout, a LinearLayout root, also exposed as statusBarLayout, that
 * holds a single image, iv_img. bind needs only that one lookup and throws, naming iv_img, if the
 * view is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class NewStatusBarItemPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivImg;

  /**
   * Not found by id: this is the root itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout statusBarLayout;

  private NewStatusBarItemPicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MGSimpleDraweeView ivImg, @NonNull LinearLayout statusBarLayout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.statusBarLayout = statusBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStatusBarItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStatusBarItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the separate addView call needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.new_status_bar_item_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStatusBarItemPicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out when the view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_img;
      MGSimpleDraweeView ivImg = (MGSimpleDraweeView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup and no break: the root is reused as statusBarLayout, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout statusBarLayout = (LinearLayout) rootView;

      return new NewStatusBarItemPicLayoutBinding((LinearLayout) rootView, ivImg, statusBarLayout);
    }
    // id can only be R.id.iv_img here, because that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
