/*
 * Binds the views of a dialog layout that shows preload and play parameters, a request, a response
 * and a WebView inside a RelativeLayout. inflate loads the layout and passes the root to bind,
 * which looks up ten views by id in a fixed order. The first absent id aborts with a
 * NullPointerException naming it. Otherwise bind stores all ten views in final fields, and callers
 * reach the dialog's root through getRoot.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class BspLogPreloadMonitorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hardConfig;

  @NonNull
  public final AppCompatTextView originParam;

  @NonNull
  public final TextView playParamDesc;

  @NonNull
  public final AppCompatTextView preloadOriginParam;

  @NonNull
  public final TextView preloadParamDesc;

  @NonNull
  public final AppCompatTextView requestParam;

  @NonNull
  public final AppCompatTextView response;

  @NonNull
  public final WebView serviceHardConfig;

  @NonNull
  public final RelativeLayout serviceHardConfigContainer;

  @NonNull
  public final TextView sysTitle;

  /**
   * Private. Only bind calls it, after confirming that each of the ten views exists.
   */
  private BspLogPreloadMonitorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hardConfig, @NonNull AppCompatTextView originParam,
      @NonNull TextView playParamDesc, @NonNull AppCompatTextView preloadOriginParam,
      @NonNull TextView preloadParamDesc, @NonNull AppCompatTextView requestParam,
      @NonNull AppCompatTextView response, @NonNull WebView serviceHardConfig,
      @NonNull RelativeLayout serviceHardConfigContainer, @NonNull TextView sysTitle) {
    this.rootView = rootView;
    this.hardConfig = hardConfig;
    this.originParam = originParam;
    this.playParamDesc = playParamDesc;
    this.preloadOriginParam = preloadOriginParam;
    this.preloadParamDesc = preloadParamDesc;
    this.requestParam = requestParam;
    this.response = response;
    this.serviceHardConfig = serviceHardConfig;
    this.serviceHardConfigContainer = serviceHardConfigContainer;
    this.sysTitle = sysTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BspLogPreloadMonitorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspLogPreloadMonitorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params and returns the dialog's
    // own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.bsp_log_preload_monitor_dialog, parent, false);
    // If attachToParent is true, a non-null parent is required, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspLogPreloadMonitorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the absent view. For
    // example, if response is missing, the six views before it pass, and the message names
    // R.id.response.
    missingId: {
      id = R.id.hardConfig;
      TextView hardConfig = rootView.findViewById(id);
      if (hardConfig == null) {
        break missingId;
      }

      id = R.id.origin_param;
      AppCompatTextView originParam = rootView.findViewById(id);
      if (originParam == null) {
        break missingId;
      }

      id = R.id.play_param_desc;
      TextView playParamDesc = rootView.findViewById(id);
      if (playParamDesc == null) {
        break missingId;
      }

      id = R.id.preload_origin_param;
      AppCompatTextView preloadOriginParam = rootView.findViewById(id);
      if (preloadOriginParam == null) {
        break missingId;
      }

      id = R.id.preload_param_desc;
      TextView preloadParamDesc = rootView.findViewById(id);
      if (preloadParamDesc == null) {
        break missingId;
      }

      id = R.id.request_param;
      AppCompatTextView requestParam = rootView.findViewById(id);
      if (requestParam == null) {
        break missingId;
      }

      id = R.id.response;
      AppCompatTextView response = rootView.findViewById(id);
      if (response == null) {
        break missingId;
      }

      id = R.id.serviceHardConfig;
      // findViewById only checks that this view exists and is a WebView. Nothing is loaded into it
      // here.
      WebView serviceHardConfig = rootView.findViewById(id);
      if (serviceHardConfig == null) {
        break missingId;
      }

      id = R.id.serviceHardConfigContainer;
      RelativeLayout serviceHardConfigContainer = rootView.findViewById(id);
      if (serviceHardConfigContainer == null) {
        break missingId;
      }

      id = R.id.sys_title;
      TextView sysTitle = rootView.findViewById(id);
      if (sysTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A root of another class
      // causes a ClassCastException.
      return new BspLogPreloadMonitorDialogBinding((FrameLayout) rootView, hardConfig, originParam,
          playParamDesc, preloadOriginParam, preloadParamDesc, requestParam, response,
          serviceHardConfig, serviceHardConfigContainer, sysTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
