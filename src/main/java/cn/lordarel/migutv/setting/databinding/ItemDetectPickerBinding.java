/*
 * Binds the views of the item_detect_picker layout, which is inflated straight into a
 * caller-supplied parent. Because the layout's views are added into that parent, bind is run on
 * the parent itself and getRoot returns the parent, not a separate layout root.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemDetectPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemDetectPickerBinding(@NonNull View rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null, but a null value is still rejected here, with the message
    // "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no separate root is kept.
    inflater.inflate(R.layout.item_detect_picker, parent);
    // Binding the parent means its whole subtree is searched; if other children of parent reuse
    // one of these ids, findViewById returns the first match it reaches.
    return bind(parent);
  }

  @NonNull
  public static ItemDetectPickerBinding bind(@NonNull View rootView) {
    // Lookups run in the order left_icon, right_icon, title, value; the first one missing stops
    // the search and is the only one reported.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemDetectPickerBinding(rootView, leftIcon, rightIcon, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
