/*
 * Binds the dialog_common layout under a RelativeLayout root, exposing the buttons mg_btn_left and
 * mg_btn_right and the title TextView tv_title. inflate builds the view, optionally adds it to a
 * parent, then hands it to bind. bind resolves the children in the order left button, right
 * button, title and stops at the first one missing, throwing a NullPointerException that names
 * that id, so callers can read the public fields without null checks.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libpay.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton mgBtnLeft;

  @NonNull
  public final MiGuTVButton mgBtnRight;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull MiGuTVButton mgBtnLeft,
      @NonNull MiGuTVButton mgBtnRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mgBtnLeft = mgBtnLeft;
    this.mgBtnRight = mgBtnRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; if mg_btn_left is found but mg_btn_right is not, the
    // block exits with id equal to R.id.mg_btn_right and the message names that resource.
    missingId: {
      id = R.id.mg_btn_left;
      // findViewById searches rootView and its descendants; a view with this id but a different
      // type makes the cast throw ClassCastException.
      MiGuTVButton mgBtnLeft = (MiGuTVButton) rootView.findViewById(id);
      if (mgBtnLeft == null) {
        break missingId;
      }

      id = R.id.mg_btn_right;
      MiGuTVButton mgBtnRight = (MiGuTVButton) rootView.findViewById(id);
      if (mgBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogCommonBinding((RelativeLayout) rootView, mgBtnLeft, mgBtnRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
