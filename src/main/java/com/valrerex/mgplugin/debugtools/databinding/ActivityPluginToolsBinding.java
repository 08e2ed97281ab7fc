/*
 * Gives typed, final-field access to the thirteen children of the plugin tools layout under a
 * ConstraintLayout root. The children are two linear layouts, a nested scroll view, four relative
 * layouts, four switches, a toolbar and a text view. Inflation and binding are split: inflate
 * builds the view tree and optionally attaches it, then bind resolves each child by id in a fixed
 * order. If any child is missing, bind throws with the readable id name and builds no binding. The
 * fields are final and set only in the private constructor, so a binding's views stay the same for
 * its lifetime.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.mgplugin.core.R;

public final class ActivityPluginToolsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClearPlugin;

  @NonNull
  public final LinearLayout llPluginList;

  @NonNull
  public final NestedScrollView nsvTools;

  @NonNull
  public final RelativeLayout rlDebugLocalPlugin;

  @NonNull
  public final RelativeLayout rlPluginFile;

  @NonNull
  public final RelativeLayout rlPluginNet;

  @NonNull
  public final RelativeLayout rlUseLocalPlugin;

  @NonNull
  public final SwitchCompat switchDebugPlugin;

  @NonNull
  public final SwitchCompat switchLocalConfig;

  @NonNull
  public final SwitchCompat switchTestEnv;

  @NonNull
  public final SwitchCompat switchTestPlugin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearPlugin;

  private ActivityPluginToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llClearPlugin, @NonNull LinearLayout llPluginList,
      @NonNull NestedScrollView nsvTools, @NonNull RelativeLayout rlDebugLocalPlugin,
      @NonNull RelativeLayout rlPluginFile, @NonNull RelativeLayout rlPluginNet,
      @NonNull RelativeLayout rlUseLocalPlugin, @NonNull SwitchCompat switchDebugPlugin,
      @NonNull SwitchCompat switchLocalConfig, @NonNull SwitchCompat switchTestEnv,
      @NonNull SwitchCompat switchTestPlugin, @NonNull Toolbar toolbar,
      @NonNull TextView tvClearPlugin) {
    this.rootView = rootView;
    this.llClearPlugin = llClearPlugin;
    this.llPluginList = llPluginList;
    this.nsvTools = nsvTools;
    this.rlDebugLocalPlugin = rlDebugLocalPlugin;
    this.rlPluginFile = rlPluginFile;
    this.rlPluginNet = rlPluginNet;
    this.rlUseLocalPlugin = rlUseLocalPlugin;
    this.switchDebugPlugin = switchDebugPlugin;
    this.switchLocalConfig = switchLocalConfig;
    this.switchTestEnv = switchTestEnv;
    this.switchTestPlugin = switchTestPlugin;
    this.toolbar = toolbar;
    this.tvClearPlugin = tvClearPlugin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPluginToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluginToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_plugin_tools, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding. A true attachToParent with a null
      // parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluginToolsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw with id set to the child that was not found. For example, a layout missing both
    // nsv_tools and toolbar reports nsv_tools, because it is looked up earlier.
    missingId: {
      id = R.id.ll_clear_plugin;
      LinearLayout llClearPlugin = (LinearLayout) rootView.findViewById(id);
      if (llClearPlugin == null) {
        break missingId;
      }

      id = R.id.ll_plugin_list;
      LinearLayout llPluginList = (LinearLayout) rootView.findViewById(id);
      if (llPluginList == null) {
        break missingId;
      }

      id = R.id.nsv_tools;
      NestedScrollView nsvTools = (NestedScrollView) rootView.findViewById(id);
      if (nsvTools == null) {
        break missingId;
      }

      id = R.id.rl_debug_local_plugin;
      RelativeLayout rlDebugLocalPlugin = (RelativeLayout) rootView.findViewById(id);
      if (rlDebugLocalPlugin == null) {
        break missingId;
      }

      id = R.id.rl_plugin_file;
      RelativeLayout rlPluginFile = (RelativeLayout) rootView.findViewById(id);
      if (rlPluginFile == null) {
        break missingId;
      }

      id = R.id.rl_plugin_net;
      RelativeLayout rlPluginNet = (RelativeLayout) rootView.findViewById(id);
      if (rlPluginNet == null) {
        break missingId;
      }

      id = R.id.rl_use_local_plugin;
      RelativeLayout rlUseLocalPlugin = (RelativeLayout) rootView.findViewById(id);
      if (rlUseLocalPlugin == null) {
        break missingId;
      }

      id = R.id.switch_debug_plugin;
      SwitchCompat switchDebugPlugin = (SwitchCompat) rootView.findViewById(id);
      if (switchDebugPlugin == null) {
        break missingId;
      }

      id = R.id.switch_local_config;
      SwitchCompat switchLocalConfig = (SwitchCompat) rootView.findViewById(id);
      if (switchLocalConfig == null) {
        break missingId;
      }

      id = R.id.switch_test_env;
      SwitchCompat switchTestEnv = (SwitchCompat) rootView.findViewById(id);
      if (switchTestEnv == null) {
        break missingId;
      }

      id = R.id.switch_test_plugin;
      SwitchCompat switchTestPlugin = (SwitchCompat) rootView.findViewById(id);
      if (switchTestPlugin == null) {
        break missingId;
      }

      // Ids are global to the resource set, so this toolbar id may also be used by other layouts.
      // The lookup only searches this root's subtree, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear_plugin;
      TextView tvClearPlugin = (TextView) rootView.findViewById(id);
      if (tvClearPlugin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityPluginToolsBinding((ConstraintLayout) rootView, llClearPlugin, llPluginList,
          nsvTools, rlDebugLocalPlugin, rlPluginFile, rlPluginNet, rlUseLocalPlugin,
          switchDebugPlugin, switchLocalConfig, switchTestEnv, switchTestPlugin, toolbar,
          tvClearPlugin);
    }
    // The numeric id is turned into its resource name for the message. If the resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
