/*
 * Wraps the keyboard-key layout: it inflates the layout or takes a view that is already inflated,
 * finds the image and text children by id, and keeps them in final fields. Both inflate overloads
 * end in bind. bind either returns a binding with every field set or throws, so callers never
 * receive a binding with a missing child.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutSearchFullKeyboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView keyboardItemImg;

  @NonNull
  public final TextView keyboardItemTxt;

  private DisplayLayoutSearchFullKeyboardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView keyboardItemImg, @NonNull TextView keyboardItemTxt) {
    this.rootView = rootView;
    this.keyboardItemImg = keyboardItemImg;
    this.keyboardItemTxt = keyboardItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchFullKeyboardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchFullKeyboardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the inflater still returns the root view that bind needs.
    View root = inflater.inflate(R.layout.display_layout_search_full_keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchFullKeyboardItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id most recently looked up, so after a break it names the first child that was
    // not found. For example, if the image is found but the text view is absent, the message ends
    // in ":id/keyboard_item_txt".
    missingId: {
      id = R.id.keyboard_item_img;
      ImageView keyboardItemImg = rootView.findViewById(id);
      if (keyboardItemImg == null) {
        break missingId;
      }
      id = R.id.keyboard_item_txt;
      TextView keyboardItemTxt = rootView.findViewById(id);
      if (keyboardItemTxt == null) {
        break missingId;
      }
      return new DisplayLayoutSearchFullKeyboardItemBinding((RelativeLayout) rootView,
          keyboardItemImg, keyboardItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
