/*
 * Wraps the setting_team_detail_player_item layout, a LinearLayout root holding a player name
 * TextView and an MGSimpleDraweeView photo. bind finds the two children by id, then reuses the
 * root as teamDetailPlayerRootLl. A missing child is reported by resource name in a
 * NullPointerException. Both inflate overloads inflate unattached and then call bind.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class SettingTeamDetailPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamDetailPlayerNameTv;

  @NonNull
  public final MGSimpleDraweeView teamDetailPlayerPhotoSdv;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout teamDetailPlayerRootLl;

  private SettingTeamDetailPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamDetailPlayerNameTv,
      @NonNull MGSimpleDraweeView teamDetailPlayerPhotoSdv,
      @NonNull LinearLayout teamDetailPlayerRootLl) {
    this.rootView = rootView;
    this.teamDetailPlayerNameTv = teamDetailPlayerNameTv;
    this.teamDetailPlayerPhotoSdv = teamDetailPlayerPhotoSdv;
    this.teamDetailPlayerRootLl = teamDetailPlayerRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTeamDetailPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTeamDetailPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it only after
    // inflation.
    View root = inflater.inflate(R.layout.setting_team_detail_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTeamDetailPlayerItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The name view is checked before the photo, so if both are absent the error names
      // team_detail_player_name_tv.
      id = R.id.team_detail_player_name_tv;
      TextView teamDetailPlayerNameTv = rootView.findViewById(id);
      if (teamDetailPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.team_detail_player_photo_sdv;
      // The photo view is assigned as MGSimpleDraweeView, so a view of another class under this id
      // throws ClassCastException.
      MGSimpleDraweeView teamDetailPlayerPhotoSdv = rootView.findViewById(id);
      if (teamDetailPlayerPhotoSdv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root that is not a LinearLayout.
      LinearLayout teamDetailPlayerRootLl = (LinearLayout) rootView;

      return new SettingTeamDetailPlayerItemBinding((LinearLayout) rootView, teamDetailPlayerNameTv,
          teamDetailPlayerPhotoSdv, teamDetailPlayerRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
