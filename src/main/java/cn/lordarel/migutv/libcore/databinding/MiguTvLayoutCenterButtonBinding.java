/*
 * Binds the migu_tv_layout_center_button layout: a LinearLayout root exposed as button, plus an
 * icon image and a title text. Both inflate overloads end in bind. bind finds button_icon and then
 * button_title, and throws an exception naming the first id absent from the tree.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class MiguTvLayoutCenterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  private MiguTvLayoutCenterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout button, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.button = button;
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiguTvLayoutCenterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiguTvLayoutCenterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params. The addView
    // step below does any attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.migu_tv_layout_center_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiguTvLayoutCenterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as button, so it is cast rather than searched for. A root of another type
      // throws ClassCastException before any id check runs.
      LinearLayout button = (LinearLayout) rootView;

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

      // rootView and button end up as the same LinearLayout instance.
      return new MiguTvLayoutCenterButtonBinding((LinearLayout) rootView, button, buttonIcon,
          buttonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
