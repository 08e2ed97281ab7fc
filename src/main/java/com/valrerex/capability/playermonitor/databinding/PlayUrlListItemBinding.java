/*
 * Binds a play URL list row: a ConstraintLayout root with three TextViews exposed as fields.
 * inflate inflates the layout, optionally adds it to the parent, and then calls bind. bind looks
 * up the three children in order, and at the first missing one it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class PlayUrlListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentId;

  @NonNull
  public final TextView playUrl;

  @NonNull
  public final TextView usageCode;

  /**
   * The constructor is private, so bind is the only path in, and it passes only views it has
   * checked for null.
   */
  private PlayUrlListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentId,
      @NonNull TextView playUrl, @NonNull TextView usageCode) {
    this.rootView = rootView;
    this.contentId = contentId;
    this.playUrl = playUrl;
    this.usageCode = usageCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayUrlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayUrlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so the returned root is the row,
    // not the parent.
    View root = inflater.inflate(R.layout.play_url_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayUrlListItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Checks run in order: content_id, then play_url, then usage_code. Only the first missing id
    // appears in the error.
    missingId: {
      id = R.id.content_id;
      TextView contentId = rootView.findViewById(id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.play_url;
      TextView playUrl = rootView.findViewById(id);
      if (playUrl == null) {
        break missingId;
      }

      id = R.id.usage_code;
      TextView usageCode = rootView.findViewById(id);
      if (usageCode == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PlayUrlListItemBinding((ConstraintLayout) rootView, contentId, playUrl, usageCode);
    }
    // Maps the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
