/*
 * Wraps the display_match_type_item layout in an object with typed view fields. inflate creates
 * the tree, optionally adds it to a parent, and hands it to bind. bind casts the root to
 * FrameLayout, finds the layout and title children by ID, and throws a NullPointerException when
 * either is absent. The fields are set once in the private constructor and never change.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayMatchTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemTypeContainer;

  @NonNull
  public final LinearLayout itemTypeLayout;

  @NonNull
  public final TextView itemTypeTitle;

  private DisplayMatchTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemTypeContainer, @NonNull LinearLayout itemTypeLayout,
      @NonNull TextView itemTypeTitle) {
    this.rootView = rootView;
    this.itemTypeContainer = itemTypeContainer;
    this.itemTypeLayout = itemTypeLayout;
    this.itemTypeTitle = itemTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMatchTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMatchTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_match_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMatchTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the root is of any other class, this cast throws ClassCastException before any lookup
      // runs.
      FrameLayout itemTypeContainer = (FrameLayout) rootView;

      id = R.id.item_type_layout;
      // findViewById also matches the root itself and searches all its descendants; it returns
      // null when no view carries the ID.
      LinearLayout itemTypeLayout = rootView.findViewById(id);
      if (itemTypeLayout == null) {
        break missingId;
      }

      id = R.id.item_type_title;
      TextView itemTypeTitle = rootView.findViewById(id);
      if (itemTypeTitle == null) {
        break missingId;
      }

      return new DisplayMatchTypeItemBinding((FrameLayout) rootView, itemTypeContainer,
          itemTypeLayout, itemTypeTitle);
    }
    // Example: with item_type_layout present but item_type_title absent, id still holds
    // R.id.item_type_title here, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
