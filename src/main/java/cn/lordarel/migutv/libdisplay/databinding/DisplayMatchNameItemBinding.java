/*
 * Keeps typed references to the views of the display_match_name_item layout. Both inflate
 * overloads build the view tree and pass its root to bind, which casts the root, looks up two
 * child views by ID and stores everything in final fields. bind can also wrap a tree that was
 * inflated elsewhere. A missing child ends in a NullPointerException that names its ID.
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

public final class DisplayMatchNameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemNameContainer;

  @NonNull
  public final LinearLayout itemNameLayout;

  @NonNull
  public final TextView itemNameTitle;

  private DisplayMatchNameItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemNameContainer, @NonNull LinearLayout itemNameLayout,
      @NonNull TextView itemNameTitle) {
    this.rootView = rootView;
    this.itemNameContainer = itemNameContainer;
    this.itemNameLayout = itemNameLayout;
    this.itemNameTitle = itemNameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMatchNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMatchNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type, and
    // the root is attached by hand below. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.display_match_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMatchNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out past the constructor call; because id always holds the ID
    // searched last, the message below names exactly the view that was not found.
    missingId: {
      FrameLayout itemNameContainer = (FrameLayout) rootView;

      id = R.id.item_name_layout;
      LinearLayout itemNameLayout = rootView.findViewById(id);
      if (itemNameLayout == null) {
        break missingId;
      }

      id = R.id.item_name_title;
      TextView itemNameTitle = rootView.findViewById(id);
      if (itemNameTitle == null) {
        break missingId;
      }

      return new DisplayMatchNameItemBinding((FrameLayout) rootView, itemNameContainer,
          itemNameLayout, itemNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
