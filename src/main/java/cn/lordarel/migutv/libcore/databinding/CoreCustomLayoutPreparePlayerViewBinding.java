/*
 * Binds the prepare-player layout: a FrameLayout root containing a nested FrameLayout and an
 * MGSimpleDraweeView. inflate builds the views from the layout resource and hands them to bind,
 * which finds both children by ID and constructs the binding only when both are present, otherwise
 * throwing a NullPointerException that names the missing ID.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class CoreCustomLayoutPreparePlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout separate from the root, found by its own ID within the root's subtree.
   */
  @NonNull
  public final FrameLayout flPreparePlayer;

  @NonNull
  public final MGSimpleDraweeView sdPrepareImage;

  private CoreCustomLayoutPreparePlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPreparePlayer, @NonNull MGSimpleDraweeView sdPrepareImage) {
    this.rootView = rootView;
    this.flPreparePlayer = flPreparePlayer;
    this.sdPrepareImage = sdPrepareImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCustomLayoutPreparePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCustomLayoutPreparePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the root is attached depends solely on
    // attachToParent below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.core_custom_layout_prepare_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCustomLayoutPreparePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks rootView itself, so this lookup succeeds as long as some view in
      // the tree, root included, carries fl_prepare_player.
      id = R.id.fl_prepare_player;
      FrameLayout flPreparePlayer = rootView.findViewById(id);
      if (flPreparePlayer == null) {
        break missingId;
      }

      id = R.id.sd_prepare_image;
      MGSimpleDraweeView sdPrepareImage = rootView.findViewById(id);
      if (sdPrepareImage == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another type throws ClassCastException.
      return new CoreCustomLayoutPreparePlayerViewBinding((FrameLayout) rootView, flPreparePlayer,
          sdPrepareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
