/*
 * Binds the play_detail_tabinfo_menu layout, a ConstraintLayout root holding one
 * MiGuTVHorizontalGridView. inflate optionally attaches the root by hand and calls bind. bind
 * throws when the grid id is absent and otherwise wraps the root and the grid.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailTabinfoMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVHorizontalGridView playDetailTabinfoGridview;

  /**
   * Private; bind creates every instance after its null check.
   */
  private PlayDetailTabinfoMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVHorizontalGridView playDetailTabinfoGridview) {
    this.rootView = rootView;
    this.playDetailTabinfoGridview = playDetailTabinfoGridview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailTabinfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailTabinfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_tabinfo_menu, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException before bind is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailTabinfoMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.play_detail_tabinfo_gridview when the block is left
    // by break.
    missingId: {
      id = R.id.play_detail_tabinfo_gridview;
      MiGuTVHorizontalGridView playDetailTabinfoGridview = rootView.findViewById(id);
      if (playDetailTabinfoGridview == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PlayDetailTabinfoMenuBinding((ConstraintLayout) rootView,
          playDetailTabinfoGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
