/*
 * Gives typed access to the core_dialog_tip layout: a RelativeLayout root holding two MiGuTVButton
 * views and a title TextView. The inflate overloads produce the tree and pass it to bind, which
 * builds the binding only if all three ids resolve.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CoreDialogTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton coreLeftBtn;

  @NonNull
  public final MiGuTVButton coreRightBtn;

  @NonNull
  public final TextView coreTitle;

  private CoreDialogTipBinding(@NonNull RelativeLayout rootView, @NonNull MiGuTVButton coreLeftBtn,
      @NonNull MiGuTVButton coreRightBtn, @NonNull TextView coreTitle) {
    this.rootView = rootView;
    this.coreLeftBtn = coreLeftBtn;
    this.coreRightBtn = coreRightBtn;
    this.coreTitle = coreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_dialog_tip, parent, false);
    // parent is marked Nullable, yet passing null together with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. Because id is reassigned before each lookup, the
    // exception message below always reports the id that failed; with only core_title absent, both
    // buttons are found and the message names core_title.
    missingId: {
      id = R.id.core_left_btn;
      MiGuTVButton coreLeftBtn = rootView.findViewById(id);
      if (coreLeftBtn == null) {
        break missingId;
      }

      id = R.id.core_right_btn;
      MiGuTVButton coreRightBtn = rootView.findViewById(id);
      if (coreRightBtn == null) {
        break missingId;
      }

      id = R.id.core_title;
      TextView coreTitle = rootView.findViewById(id);
      if (coreTitle == null) {
        break missingId;
      }

      return new CoreDialogTipBinding((RelativeLayout) rootView, coreLeftBtn, coreRightBtn,
          coreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
