/*
 * Binds the play_detail_tabinfo_item_view layout, a RelativeLayout root with one TextView. bind
 * casts the root into menuRelativeLayout and then checks only the menu name view by id. That
 * single lookup is therefore the only way binding can fail with the missing-view exception.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailTabinfoItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself under a second name; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout menuRelativeLayout;

  @NonNull
  public final TextView playDetailMenuName;

  private PlayDetailTabinfoItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout menuRelativeLayout, @NonNull TextView playDetailMenuName) {
    this.rootView = rootView;
    this.menuRelativeLayout = menuRelativeLayout;
    this.playDetailMenuName = playDetailMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailTabinfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailTabinfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater; attaching happens by addView below.
    View root = inflater.inflate(R.layout.play_detail_tabinfo_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailTabinfoItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned. This is allowed because id is read only after a
      // break, and the only break follows the assignment below.
      RelativeLayout menuRelativeLayout = (RelativeLayout) rootView;

      id = R.id.play_detail_menu_name;
      TextView playDetailMenuName = rootView.findViewById(id);
      if (playDetailMenuName == null) {
        break missingId;
      }

      return new PlayDetailTabinfoItemViewBinding((RelativeLayout) rootView, menuRelativeLayout,
          playDetailMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
