/*
 * Binds the item_help_text layout, whose root is a single TextView. With no children to look up,
 * bind only checks for null and casts, so the root and txtInfo are one object. Other bindings call
 * bind on an included view to wrap it this way.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemHelpTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtInfo;

  /**
   * Receives the same TextView twice, once as root and once as txtInfo.
   */
  private ItemHelpTextBinding(@NonNull TextView rootView, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTextBinding bind(@NonNull View rootView) {
    // The only failure that names its cause; unlike the id-based bindings, there is no
    // missing-view lookup here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;
    return new ItemHelpTextBinding(textView, textView);
  }
}
