/*
 * Holds typed references into the auto-play video layout. Its root is a
 * MiGuTvInterceptKeyEventLinearlayout that doubles as the left view, beside a PosterItemView, a
 * LightingAnimationView and a FrameLayout meant to host a player. Inflation always routes through
 * bind, which looks up the three children in turn. bind throws with the first missing child's
 * resource name, so a returned binding has every field non-null.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTvInterceptKeyEventLinearlayout;
import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

public final class DisplayAutoPlayVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final MiGuTvInterceptKeyEventLinearlayout rootView;

  @NonNull
  public final PosterItemView leftImgView;

  @NonNull
  public final LightingAnimationView light;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root rather than
   * searching by id.
   */
  @NonNull
  public final MiGuTvInterceptKeyEventLinearlayout llyLeftView;

  @NonNull
  public final FrameLayout playerViewContainer;

  private DisplayAutoPlayVideoLayoutBinding(@NonNull MiGuTvInterceptKeyEventLinearlayout rootView,
      @NonNull PosterItemView leftImgView, @NonNull LightingAnimationView light,
      @NonNull MiGuTvInterceptKeyEventLinearlayout llyLeftView,
      @NonNull FrameLayout playerViewContainer) {
    this.rootView = rootView;
    this.leftImgView = leftImgView;
    this.light = light;
    this.llyLeftView = llyLeftView;
    this.playerViewContainer = playerViewContainer;
  }

  @Override
  @NonNull
  public MiGuTvInterceptKeyEventLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayAutoPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayAutoPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams come out right; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.display_auto_play_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayAutoPlayVideoLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The checks run in the order left_img_view, light, player_view_container; when several are
    // absent only the first in that order is reported.
    missingId: {
      id = R.id.left_img_view;
      PosterItemView leftImgView = rootView.findViewById(id);
      if (leftImgView == null) {
        break missingId;
      }

      id = R.id.light;
      LightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value for light, and the next lookup overwrites
      // it. The cast throws ClassCastException if the root is another view type.
      MiGuTvInterceptKeyEventLinearlayout llyLeftView = (MiGuTvInterceptKeyEventLinearlayout) rootView;

      id = R.id.player_view_container;
      FrameLayout playerViewContainer = rootView.findViewById(id);
      if (playerViewContainer == null) {
        break missingId;
      }

      // The same root reference fills both rootView and llyLeftView, so getRoot and llyLeftView
      // return one object.
      return new DisplayAutoPlayVideoLayoutBinding((MiGuTvInterceptKeyEventLinearlayout) rootView,
          leftImgView, light, llyLeftView, playerViewContainer);
    }
    // The message carries the full package:id/entry name, for example ending in
    // id/player_view_container when the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
