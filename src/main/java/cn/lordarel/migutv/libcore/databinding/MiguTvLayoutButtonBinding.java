/*
 * Binds the migu_tv_layout_button layout, whose ConstraintLayout root is exposed as button and
 * holds an icon image and a title text. The inflate overloads build the view and hand it to bind.
 * bind checks button_icon, then button_title, and throws an exception naming the first missing id.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class MiguTvLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  private MiguTvLayoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.button = button;
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiguTvLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiguTvLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.migu_tv_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiguTvLayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is the root itself, taken by cast rather than by lookup. The cast runs before id is
      // first assigned, so a root that is not a ConstraintLayout fails with ClassCastException,
      // never with the missing-id message.
      ConstraintLayout button = (ConstraintLayout) rootView;

      id = R.id.button_icon;
      ImageView buttonIcon = rootView.findViewById(id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = rootView.findViewById(id);
      if (buttonTitle == null) {
        break missingId;
      }

      return new MiguTvLayoutButtonBinding((ConstraintLayout) rootView, button, buttonIcon,
          buttonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
