/*
 * Binds the display_view_first_screen_fixed_03_item layout, whose RelativeLayout root is also
 * exposed as posterItem, together with an icon, a lighting view, a background container and an
 * image view. inflate builds and optionally attaches the tree, then calls bind. bind checks four
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayViewFirstScreenFixed03ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icGoPlayIcon;

  @NonNull
  public final LightingAnimationView light;

  /**
   * Same object as the private rootView, because bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout posterItem;

  @NonNull
  public final RelativeLayout posterItemBg;

  @NonNull
  public final MGSimpleDraweeView posterItemImg;

  private DisplayViewFirstScreenFixed03ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icGoPlayIcon, @NonNull LightingAnimationView light,
      @NonNull RelativeLayout posterItem, @NonNull RelativeLayout posterItemBg,
      @NonNull MGSimpleDraweeView posterItemImg) {
    this.rootView = rootView;
    this.icGoPlayIcon = icGoPlayIcon;
    this.light = light;
    this.posterItem = posterItem;
    this.posterItemBg = posterItemBg;
    this.posterItemImg = posterItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayViewFirstScreenFixed03ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayViewFirstScreenFixed03ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent gives only layout params; a true attachToParent needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.display_view_first_screen_fixed_03_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayViewFirstScreenFixed03ItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Lookups run in order, so ic_go_play_icon and light are checked before the root cast, and
    // poster_item_bg and poster_item_img after it.
    missingId: {
      id = R.id.ic_go_play_icon;
      ImageView icGoPlayIcon = rootView.findViewById(id);
      if (icGoPlayIcon == null) {
        break missingId;
      }

      id = R.id.light;
      LightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails here with ClassCastException, but only if ic_go_play_icon
      // and light were both found; otherwise the missing-view error comes first.
      RelativeLayout posterItem = (RelativeLayout) rootView;

      // Unlike posterItem, this is a separate child found by id, so it can be absent and trigger
      // the error below.
      id = R.id.poster_item_bg;
      RelativeLayout posterItemBg = rootView.findViewById(id);
      if (posterItemBg == null) {
        break missingId;
      }

      id = R.id.poster_item_img;
      MGSimpleDraweeView posterItemImg = rootView.findViewById(id);
      if (posterItemImg == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, so the root and posterItem are one object.
      return new DisplayViewFirstScreenFixed03ItemBinding((RelativeLayout) rootView, icGoPlayIcon,
          light, posterItem, posterItemBg, posterItemImg);
    }
    // Reached only by a break, so id names the first missing of the four looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
