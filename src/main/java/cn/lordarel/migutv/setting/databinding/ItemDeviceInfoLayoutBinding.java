/*
 * Binds the item_device_info_layout layout, whose root must be a LinearLayout holding two
 * TextViews found by the ids txt_info and txt_name. The inflate overloads create the tree and pass
 * its root to bind, and bind throws a NullPointerException naming the first required id it cannot
 * find.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemDeviceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  private ItemDeviceInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtInfo,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; attaching is done
    // by addView only when asked.
    View root = inflater.inflate(R.layout.item_device_info_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemDeviceInfoLayoutBinding((LinearLayout) rootView, txtInfo, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
