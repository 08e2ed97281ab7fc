/*
 * Gives typed access to the child views of the activity_setting_update layout: a button, an image
 * view, a loading view, a relative layout and three text views. inflate builds the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves each view by ID
 * and fails fast with the resource name of the first one that is absent. Otherwise it wraps the
 * views and the root ConstraintLayout in a new instance.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.LoadingView;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class ActivitySettingUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btUpData;

  @NonNull
  public final AppCompatImageView ivCanUpMark;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlNow;

  @NonNull
  public final TextView tvBB;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after confirming that every view is non-null.
   */
  private ActivitySettingUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton btUpData, @NonNull AppCompatImageView ivCanUpMark,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlNow, @NonNull TextView tvBB,
      @NonNull TextView tvCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btUpData = btUpData;
    this.ivCanUpMark = ivCanUpMark;
    this.loadingView = loadingView;
    this.rlNow = rlNow;
    this.tvBB = tvBB;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The real
    // attach happens only below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, on a layout lacking both loadingView and tvCode, the
   * break happens at loadingView, so only that name appears in the exception.
   */
  @NonNull
  public static ActivitySettingUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btUpData;
      MiGuTVButton btUpData = rootView.findViewById(id);
      if (btUpData == null) {
        break missingId;
      }

      id = R.id.ivCanUpMark;
      AppCompatImageView ivCanUpMark = rootView.findViewById(id);
      if (ivCanUpMark == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlNow;
      RelativeLayout rlNow = rootView.findViewById(id);
      if (rlNow == null) {
        break missingId;
      }

      id = R.id.tvBB;
      TextView tvBB = rootView.findViewById(id);
      if (tvBB == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another view type fails here with
      // ClassCastException, after all child lookups have succeeded.
      return new ActivitySettingUpdateBinding((ConstraintLayout) rootView, btUpData, ivCanUpMark,
          loadingView, rlNow, tvBB, tvCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
