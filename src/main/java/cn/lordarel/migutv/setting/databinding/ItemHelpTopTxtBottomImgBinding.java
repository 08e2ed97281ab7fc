/*
 * Binds the item_help_top_txt_bottom_img layout, whose root is a ConstraintLayout with one
 * required image view found by the id img_bottom. The inflate overloads create the tree detached
 * and optionally add it to a parent, and bind throws a NullPointerException naming img_bottom if
 * it is absent.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemHelpTopTxtBottomImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView imgBottom;

  private ItemHelpTopTxtBottomImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView imgBottom) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTopTxtBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTopTxtBottomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent, if given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_help_top_txt_bottom_img, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTopTxtBottomImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so the failure message can only ever name img_bottom.
      id = R.id.img_bottom;
      MGSimpleDraweeView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHelpTopTxtBottomImgBinding((ConstraintLayout) rootView, imgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
