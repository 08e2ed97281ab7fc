/*
 * Binds the dialog_detect layout, whose root is a ConstraintLayout, exposing left and right
 * MiGuTVButton instances, a background ImageView and a title TextView. Inflating and binding share
 * one path. The inflate overloads build the view tree, and bind resolves the four IDs in order,
 * returning an instance or throwing on the first absent one.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class DialogDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btnLeft;

  @NonNull
  public final MiGuTVButton btnRight;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvTitle;

  private DialogDetectBinding(@NonNull ConstraintLayout rootView, @NonNull MiGuTVButton btnLeft,
      @NonNull MiGuTVButton btnRight, @NonNull ImageView imgBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgBg = imgBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attaching is left to addView so this method
    // always has the layout root to bind, and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The four lookups run btn_left, btn_right, img_bg, tv_title. A missing img_bg, for instance,
    // leaves id at img_bg, and tv_title goes unchecked.
    missingId: {
      id = R.id.btn_left;
      MiGuTVButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MiGuTVButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings in this package, this root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new DialogDetectBinding((ConstraintLayout) rootView, btnLeft, btnRight, imgBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
