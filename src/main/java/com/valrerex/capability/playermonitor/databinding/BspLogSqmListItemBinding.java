/*
 * Binds a card list row with a ConstraintLayout container and one event-name TextView. inflate
 * loads the row and bind looks up the two views by id. Either both are stored in final fields, or
 * a NullPointerException names the first missing id, which is container when both are absent.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class BspLogSqmListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView eventName;

  private BspLogSqmListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView eventName) {
    this.rootView = rootView;
    this.container = container;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BspLogSqmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspLogSqmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, goes through
    // addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.bsp_log_sqm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspLogSqmListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // id tracks the lookup in progress, so the exception after the block always names the view
    // that failed.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      // The CardView cast is checked last. A root of another class throws ClassCastException after
      // both lookups pass.
      return new BspLogSqmListItemBinding((CardView) rootView, container, eventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
