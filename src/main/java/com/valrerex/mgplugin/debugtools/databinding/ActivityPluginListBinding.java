/*
 * Gives typed, final-field access to the nine children of the plugin list layout: seven text
 * views, a LinearLayout and a RecyclerView under a ConstraintLayout root. Callers either inflate
 * the layout or hand an already inflated root to bind. Both inflate overloads pass the new root to
 * bind. bind looks up each child once in a fixed order and keeps the results, so later access
 * through the fields never searches the view tree again. If any child is absent it throws instead
 * of returning a partly filled binding.
 */
package com.valrerex.mgplugin.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.mgplugin.core.R;

public final class ActivityPluginListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPluginList;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvInstallCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCount;

  private ActivityPluginListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRefresh, @NonNull TextView btnReset, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPluginList, @NonNull TextView tvInstall,
      @NonNull TextView tvInstallCount, @NonNull TextView tvStatus, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnReset = btnReset;
    this.llBottom = llBottom;
    this.rvPluginList = rvPluginList;
    this.tvInstall = tvInstall;
    this.tvInstallCount = tvInstallCount;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPluginListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, not parent, so bind
    // receives the layout's top view; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_plugin_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluginListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and all its descendants. The first lookup that returns null
    // breaks to the throw below with id still holding that view's id, so only the first missing
    // child in this order is reported.
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = (TextView) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_plugin_list;
      // A view with this id but another type makes the cast throw ClassCastException instead of
      // taking the missing-view path.
      RecyclerView rvPluginList = (RecyclerView) rootView.findViewById(id);
      if (rvPluginList == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = (TextView) rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_install_count;
      TextView tvInstallCount = (TextView) rootView.findViewById(id);
      if (tvInstallCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = (TextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Every field is set here at once, so a returned binding never holds a null view.
      return new ActivityPluginListBinding((ConstraintLayout) rootView, btnRefresh, btnReset,
          llBottom, rvPluginList, tvInstall, tvInstallCount, tvStatus, tvTotal, tvTotalCount);
    }
    // getResourceName turns the numeric id into its readable name, such as one ending in
    // id/tv_status. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
