/*
 * Wraps the item_network_detection_line_layout resource: a FrameLayout root holding one required
 * ImageView, ivLine. inflate creates the tree, and bind finds iv_line or throws a
 * NullPointerException that names it.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemNetworkDetectionLineLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLine;

  private ItemNetworkDetectionLineLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLine) {
    this.rootView = rootView;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDetectionLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDetectionLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_network_detection_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDetectionLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds; a root of another type
      // throws a ClassCastException.
      return new ItemNetworkDetectionLineLayoutBinding((FrameLayout) rootView, ivLine);
    }
    // Only one lookup exists, so reaching this line always means iv_line was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
