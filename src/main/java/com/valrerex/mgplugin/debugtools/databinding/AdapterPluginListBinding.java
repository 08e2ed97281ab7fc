/*
 * Gives typed, final-field access to one plugin list item layout, whose root is a LinearLayout. It
 * also holds a relative layout, five text views and a plain view. Unlike the screen layouts, its
 * root is also exposed as the field llPluginItem, so getRoot and llPluginItem return the same
 * object. inflate accepts a parent so the item can take its layout params from a containing view.
 * Optional attachment happens before binding, and bind fails fast with the id name of the first
 * child it cannot find.
 */
package com.valrerex.mgplugin.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrerex.mgplugin.core.R;

public final class AdapterPluginListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPluginItem;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPluginAbi;

  @NonNull
  public final TextView tvPluginName;

  @NonNull
  public final TextView tvPluginStatus;

  @NonNull
  public final TextView tvPluginVersioncode;

  @NonNull
  public final View viewLeftStatus;

  private AdapterPluginListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPluginItem, @NonNull RelativeLayout rlDelete,
      @NonNull TextView tvDelete, @NonNull TextView tvPluginAbi, @NonNull TextView tvPluginName,
      @NonNull TextView tvPluginStatus, @NonNull TextView tvPluginVersioncode,
      @NonNull View viewLeftStatus) {
    this.rootView = rootView;
    this.llPluginItem = llPluginItem;
    this.rlDelete = rlDelete;
    this.tvDelete = tvDelete;
    this.tvPluginAbi = tvPluginAbi;
    this.tvPluginName = tvPluginName;
    this.tvPluginStatus = tvPluginStatus;
    this.tvPluginVersioncode = tvPluginVersioncode;
    this.viewLeftStatus = viewLeftStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPluginListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item's root layout params are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPluginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not parent, comes back for bind; attachment is
    // left to the flag below.
    View root = inflater.inflate(R.layout.adapter_plugin_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPluginListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block with id set to that child. Lookups run in
    // a fixed order, so only the first missing child is named.
    missingId: {
      // The root itself is this field, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llPluginItem = (LinearLayout) rootView;

      id = R.id.rl_delete;
      RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_plugin_abi;
      TextView tvPluginAbi = (TextView) rootView.findViewById(id);
      if (tvPluginAbi == null) {
        break missingId;
      }

      id = R.id.tv_plugin_name;
      TextView tvPluginName = (TextView) rootView.findViewById(id);
      if (tvPluginName == null) {
        break missingId;
      }

      id = R.id.tv_plugin_status;
      TextView tvPluginStatus = (TextView) rootView.findViewById(id);
      if (tvPluginStatus == null) {
        break missingId;
      }

      id = R.id.tv_plugin_versioncode;
      TextView tvPluginVersioncode = (TextView) rootView.findViewById(id);
      if (tvPluginVersioncode == null) {
        break missingId;
      }

      id = R.id.view_left_status;
      // No cast is applied, so any view type with this id is accepted; only its absence fails.
      View viewLeftStatus = rootView.findViewById(id);
      if (viewLeftStatus == null) {
        break missingId;
      }

      // llPluginItem and the root argument are the same view cast twice, so the binding stores one
      // object in two fields.
      return new AdapterPluginListBinding((LinearLayout) rootView, llPluginItem, rlDelete, tvDelete,
          tvPluginAbi, tvPluginName, tvPluginStatus, tvPluginVersioncode, viewLeftStatus);
    }
    // The message carries the readable id name. getResourceName throws Resources.NotFoundException
    // if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
