/*
 * Binds a FrameLayout dialog whose only bound child is a RecyclerView that lists log items.
 * inflate loads the layout and hands the root to bind. bind stores the list, or throws a
 * NullPointerException naming its id when the list is missing.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class DialogMonitorLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerLogItem;

  private DialogMonitorLogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerLogItem) {
    this.rootView = rootView;
    this.recyclerLogItem = recyclerLogItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog root itself. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_monitor_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // With one lookup, any break here means recycler_log_item was not found.
    missingId: {
      id = R.id.recycler_log_item;
      RecyclerView recyclerLogItem = rootView.findViewById(id);
      if (recyclerLogItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogMonitorLogBinding((FrameLayout) rootView, recyclerLogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
