/*
 * Binds the four children of the display_view_common_app_item layout, two round image views and
 * two text views, under a ConstraintLayout root. inflate builds the tree, optionally attaches it,
 * then calls bind. bind checks each child by id and throws a NullPointerException naming the first
 * one missing.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVRoundImageView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayViewCommonAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVRoundImageView imgAppIcon;

  @NonNull
  public final MiGuTVRoundImageView imgGroupBg;

  @NonNull
  public final TextView txtAppDetail;

  @NonNull
  public final TextView txtAppName;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private DisplayViewCommonAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVRoundImageView imgAppIcon, @NonNull MiGuTVRoundImageView imgGroupBg,
      @NonNull TextView txtAppDetail, @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.imgGroupBg = imgGroupBg;
    this.txtAppDetail = txtAppDetail;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayViewCommonAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayViewCommonAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.display_view_common_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayViewCommonAppItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Each null lookup breaks here to the throw; for example, a missing img_group_bg stops bind
    // before txt_app_detail is ever looked up.
    missingId: {
      id = R.id.img_app_icon;
      // Both image fields must be MiGuTVRoundImageView; a plain view under either id would throw
      // ClassCastException on assignment.
      MiGuTVRoundImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_group_bg;
      MiGuTVRoundImageView imgGroupBg = rootView.findViewById(id);
      if (imgGroupBg == null) {
        break missingId;
      }

      id = R.id.txt_app_detail;
      TextView txtAppDetail = rootView.findViewById(id);
      if (txtAppDetail == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = rootView.findViewById(id);
      if (txtAppName == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root that is not a
      // ConstraintLayout fails only once all children are found.
      return new DisplayViewCommonAppItemBinding((ConstraintLayout) rootView, imgAppIcon,
          imgGroupBg, txtAppDetail, txtAppName);
    }
    // id is the resource id of the first null lookup, expanded into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
