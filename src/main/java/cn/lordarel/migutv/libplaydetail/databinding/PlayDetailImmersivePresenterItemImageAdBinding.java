/*
 * Wraps the image ad layout, whose FrameLayout root holds one FrameLayout named adImgContainer.
 * inflate builds the layout and calls bind, which returns an instance only if that container is
 * found by id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersivePresenterItemImageAdBinding implements ViewBinding {
  /**
   * Both fields are FrameLayouts: rootView is the view given to bind, and adImgContainer is a view
   * found from it by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adImgContainer;

  private PlayDetailImmersivePresenterItemImageAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adImgContainer) {
    this.rootView = rootView;
    this.adImgContainer = adImgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemImageAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemImageAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemImageAdBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block exits either by returning the binding or by
    // breaking when ad_img_container is absent; id then names that container in the exception
    // below.
    missingId: {
      id = R.id.ad_img_container;
      FrameLayout adImgContainer = rootView.findViewById(id);
      if (adImgContainer == null) {
        break missingId;
      }

      return new PlayDetailImmersivePresenterItemImageAdBinding((FrameLayout) rootView,
          adImgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
