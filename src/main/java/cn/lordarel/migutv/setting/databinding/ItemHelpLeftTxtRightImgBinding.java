/*
 * Binds the item_help_left_txt_right_img layout: a ConstraintLayout root holding a QRCodeView and
 * an included text view. The included view is not stored directly; it is wrapped in its own
 * ItemHelpTextBinding, so callers reach its text through txtInfo.txtInfo. Inflation creates the
 * tree detached and then hands its root to bind.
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
import cn.lordarel.migutv.setting.widget.QRCodeView;

public final class ItemHelpLeftTxtRightImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QRCodeView qrCodeRight;

  /**
   * A nested binding, not a view: its root and its txtInfo are the same TextView found by the id
   * txt_info.
   */
  @NonNull
  public final ItemHelpTextBinding txtInfo;

  private ItemHelpLeftTxtRightImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull QRCodeView qrCodeRight, @NonNull ItemHelpTextBinding txtInfo) {
    this.rootView = rootView;
    this.qrCodeRight = qrCodeRight;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpLeftTxtRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpLeftTxtRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout root; attaching happens through addView
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_left_txt_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpLeftTxtRightImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qr_code_right;
      QRCodeView qrCodeRight = rootView.findViewById(id);
      if (qrCodeRight == null) {
        break missingId;
      }

      id = R.id.txt_info;
      // Looked up as a plain View because the nested binding does the type check.
      View txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }
      // ItemHelpTextBinding.bind casts this view to TextView, so a txt_info view of any other type
      // throws ClassCastException here rather than the missing-view message.
      ItemHelpTextBinding binding_txtInfo = ItemHelpTextBinding.bind(txtInfo);

      return new ItemHelpLeftTxtRightImgBinding((ConstraintLayout) rootView, qrCodeRight,
          binding_txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
