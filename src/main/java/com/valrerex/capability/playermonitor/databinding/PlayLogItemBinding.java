/*
 * Wraps an inflated play log item layout and exposes its three text children as typed fields, so
 * callers can fill them without looking views up again. Both inflate overloads inflate the layout
 * and hand its root to bind. bind resolves each child by id and throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout, because bind casts it
 * after all lookups succeed.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class PlayLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final TextView time;

  private PlayLogItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView location, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.location = location;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the call returns the item view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.play_log_item, parent, false);
    // A true attachToParent needs a non-null parent, despite the nullable annotation, or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLogItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // findViewById searches the root and all its descendants, so a child nested deeper in the
      // layout is still found.
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new PlayLogItemBinding((ConstraintLayout) rootView, content, location, time);
    }
    // Turns the numeric id back into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
