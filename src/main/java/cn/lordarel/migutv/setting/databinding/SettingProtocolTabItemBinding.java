/*
 * Wraps the setting_protocol_tab_item layout, a LinearLayout root that doubles as protocolTabItem
 * and holds one TextView. inflate inflates unattached, optionally adds the root to the parent and
 * calls bind.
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

public final class SettingProtocolTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout protocolTabItem;

  @NonNull
  public final TextView protocolTabNameText;

  private SettingProtocolTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout protocolTabItem, @NonNull TextView protocolTabNameText) {
    this.rootView = rootView;
    this.protocolTabItem = protocolTabItem;
    this.protocolTabNameText = protocolTabNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingProtocolTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingProtocolTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.setting_protocol_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingProtocolTabItemBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before
    // protocol_tab_name_text is looked up.
    LinearLayout protocolTabItem = (LinearLayout) rootView;

    int id = R.id.protocol_tab_name_text;
    TextView protocolTabNameText = rootView.findViewById(id);
    if (protocolTabNameText == null) {
      // The message carries the resource name of protocol_tab_name_text rather than its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SettingProtocolTabItemBinding((LinearLayout) rootView, protocolTabItem,
        protocolTabNameText);
  }
}
