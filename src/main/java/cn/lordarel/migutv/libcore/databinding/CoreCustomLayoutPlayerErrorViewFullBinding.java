/*
 * Binds the full-size player error layout: a RelativeLayout root holding an icon, a LinearLayout
 * of error texts, back and retry RelativeLayouts and four TextViews for error code, message, type
 * and network tips. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing view to bind. Both paths end in bind, which resolves the eight children in a
 * fixed order and throws before construction if any is absent. The fields are final and set once,
 * so they keep pointing at the views found when bind ran.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreCustomLayoutPlayerErrorViewFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconView;

  @NonNull
  public final LinearLayout llErrorText;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvNetworkTips;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private CoreCustomLayoutPlayerErrorViewFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconView, @NonNull LinearLayout llErrorText,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlRetry,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorType,
      @NonNull TextView tvNetworkTips) {
    this.rootView = rootView;
    this.ivIconView = ivIconView;
    this.llErrorText = llErrorText;
    this.rlBack = rlBack;
    this.rlRetry = rlRetry;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorType = tvErrorType;
    this.tvNetworkTips = tvNetworkTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreCustomLayoutPlayerErrorViewFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached tree whose root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreCustomLayoutPlayerErrorViewFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so bind receives
    // the layout's own RelativeLayout rather than the parent; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.core_custom_layout_player_error_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreCustomLayoutPlayerErrorViewFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if two views are absent only the
    // earlier one, such as iv_icon_view before tv_error_code, is named in the exception.
    missingId: {
      id = R.id.iv_icon_view;
      ImageView ivIconView = rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.ll_error_text;
      LinearLayout llErrorText = rootView.findViewById(id);
      if (llErrorText == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = rootView.findViewById(id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = rootView.findViewById(id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = rootView.findViewById(id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tv_network_tips;
      TextView tvNetworkTips = rootView.findViewById(id);
      if (tvNetworkTips == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; a view of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new CoreCustomLayoutPlayerErrorViewFullBinding((RelativeLayout) rootView, ivIconView,
          llErrorText, rlBack, rlRetry, tvErrorCode, tvErrorMsg, tvErrorType, tvNetworkTips);
    }
    // Missing views surface as a NullPointerException whose message ends with the resource name of
    // the ID held at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
