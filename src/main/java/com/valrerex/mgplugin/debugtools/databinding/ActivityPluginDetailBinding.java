/*
 * Gives typed, final-field access to the children of the plugin detail layout, whose root is a
 * ConstraintLayout holding a toolbar, two text views and a plain view. Both inflate overloads end
 * in bind, which resolves every child once by id and either builds the binding or throws naming
 * the first child it could not find.
 */
package com.valrerex.mgplugin.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrerex.mgplugin.core.R;

public final class ActivityPluginDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlugin;

  @NonNull
  public final TextView tvPluginNew;

  @NonNull
  public final View vToolbar;

  private ActivityPluginDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvPlugin, @NonNull TextView tvPluginNew, @NonNull View vToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPlugin = tvPlugin;
    this.tvPluginNew = tvPluginNew;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPluginDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_plugin_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so callers must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluginDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the constructor and falling through to the
    // throw. Lookup order decides which id is reported, e.g. a layout lacking both toolbar and
    // tv_plugin reports toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_plugin;
      TextView tvPlugin = (TextView) rootView.findViewById(id);
      if (tvPlugin == null) {
        break missingId;
      }

      id = R.id.tv_plugin_new;
      TextView tvPluginNew = (TextView) rootView.findViewById(id);
      if (tvPluginNew == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = rootView.findViewById(id);
      if (vToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only this layout's root type.
      return new ActivityPluginDetailBinding((ConstraintLayout) rootView, toolbar, tvPlugin,
          tvPluginNew, vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
