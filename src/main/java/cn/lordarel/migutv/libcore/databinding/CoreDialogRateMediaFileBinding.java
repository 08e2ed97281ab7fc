/*
 * Exposes the children of the core_dialog_rate_media_file layout as typed fields: two MiGuTVButton
 * instances and two TextViews under a RelativeLayout root. A caller either inflates the layout,
 * which ends in bind, or calls bind on a view already inflated from it. bind checks the four ids
 * in declaration order and throws on the first one that is absent.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CoreDialogRateMediaFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton coreDialogRateGoToCheck;

  @NonNull
  public final MiGuTVButton coreDialogRateMediaFileBtn;

  @NonNull
  public final TextView coreTipInfo;

  @NonNull
  public final TextView coreTitle;

  private CoreDialogRateMediaFileBinding(@NonNull RelativeLayout rootView,
      @NonNull MiGuTVButton coreDialogRateGoToCheck,
      @NonNull MiGuTVButton coreDialogRateMediaFileBtn, @NonNull TextView coreTipInfo,
      @NonNull TextView coreTitle) {
    this.rootView = rootView;
    this.coreDialogRateGoToCheck = coreDialogRateGoToCheck;
    this.coreDialogRateMediaFileBtn = coreDialogRateMediaFileBtn;
    this.coreTipInfo = coreTipInfo;
    this.coreTitle = coreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogRateMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogRateMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result as the layout root; with true the inflater would hand
    // back parent, and bind would search from there.
    View root = inflater.inflate(R.layout.core_dialog_rate_media_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogRateMediaFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.core_dialog_rate_go_to_check;
      // MiGuTVButton is taken as the declared type, so the view under this id must be that class
      // or a subclass, or the assignment fails with ClassCastException.
      MiGuTVButton coreDialogRateGoToCheck = rootView.findViewById(id);
      if (coreDialogRateGoToCheck == null) {
        break missingId;
      }

      id = R.id.core_dialog_rate_media_file_btn;
      MiGuTVButton coreDialogRateMediaFileBtn = rootView.findViewById(id);
      if (coreDialogRateMediaFileBtn == null) {
        break missingId;
      }

      id = R.id.core_tip_info;
      TextView coreTipInfo = rootView.findViewById(id);
      if (coreTipInfo == null) {
        break missingId;
      }

      id = R.id.core_title;
      // core_title is also looked up by the core_dialog_tip binding; sharing the id does not
      // matter, since findViewById only searches rootView and its descendants.
      TextView coreTitle = rootView.findViewById(id);
      if (coreTitle == null) {
        break missingId;
      }

      return new CoreDialogRateMediaFileBinding((RelativeLayout) rootView, coreDialogRateGoToCheck,
          coreDialogRateMediaFileBtn, coreTipInfo, coreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
