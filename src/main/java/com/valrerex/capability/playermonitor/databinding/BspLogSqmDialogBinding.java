/*
 * Binds a small dialog layout with two views, a request-parameter text and a type label. inflate
 * passes the inflated root to bind, which checks both ids in order and fails with a
 * NullPointerException naming the first one that is missing.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class BspLogSqmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView requestParam;

  @NonNull
  public final TextView type;

  private BspLogSqmDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView requestParam, @NonNull TextView type) {
    this.rootView = rootView;
    this.requestParam = requestParam;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BspLogSqmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspLogSqmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that this call returns the dialog root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bsp_log_sqm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspLogSqmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // If request_param is found but type is not, id still holds R.id.type at the break, and the
    // message names it.
    missingId: {
      id = R.id.request_param;
      AppCompatTextView requestParam = rootView.findViewById(id);
      if (requestParam == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws once both views are found.
      return new BspLogSqmDialogBinding((FrameLayout) rootView, requestParam, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
