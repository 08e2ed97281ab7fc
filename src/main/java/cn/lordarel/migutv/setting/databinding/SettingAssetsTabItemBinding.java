/*
 * Wraps the setting_assets_tab_item layout, a FrameLayout root that doubles as assetsTabItem and
 * holds one TextView. inflate inflates unattached, optionally adds the root to the parent and
 * calls bind.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class SettingAssetsTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout assetsTabItem;

  @NonNull
  public final TextView assetsTabNameText;

  private SettingAssetsTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout assetsTabItem, @NonNull TextView assetsTabNameText) {
    this.rootView = rootView;
    this.assetsTabItem = assetsTabItem;
    this.assetsTabNameText = assetsTabNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAssetsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAssetsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_assets_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAssetsTabItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when the text view is present.
    FrameLayout assetsTabItem = (FrameLayout) rootView;

    int id = R.id.assets_tab_name_text;
    TextView assetsTabNameText = rootView.findViewById(id);
    // With one required child there is no labelled block; a missing assets_tab_name_text throws at
    // once with its resource name.
    if (assetsTabNameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SettingAssetsTabItemBinding((FrameLayout) rootView, assetsTabItem,
        assetsTabNameText);
  }
}
