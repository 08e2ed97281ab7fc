/*
 * Wraps the core_dialog_update layout and its nine tracked children: a progress bar, an
 * AppCompatImageView, a LinearLayout, four TextViews and two MiGuTVButton views, all under a
 * RelativeLayout root. The inflate pair builds the view tree and always ends in bind, which
 * verifies each child in declaration order before the private constructor stores them. Every
 * public field is final, so once a binding exists its references do not change, even if views are
 * later removed from the tree.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CoreDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final MiGuTVButton tvTemporaryNo;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final MiGuTVButton tvUpdateNow;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Receives views already checked for null by bind, which is its only caller.
   */
  private CoreDialogUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idProgressBar, @NonNull AppCompatImageView ivLoading,
      @NonNull LinearLayout llPercent, @NonNull TextView text1, @NonNull TextView tvPercent,
      @NonNull MiGuTVButton tvTemporaryNo, @NonNull TextView tvUpdateContent,
      @NonNull MiGuTVButton tvUpdateNow, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.idProgressBar = idProgressBar;
    this.ivLoading = ivLoading;
    this.llPercent = llPercent;
    this.text1 = text1;
    this.tvPercent = tvPercent;
    this.tvTemporaryNo = tvTemporaryNo;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNow = tvUpdateNow;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root; attaching
    // through the inflater would return parent and make bind look in the wrong place.
    View root = inflater.inflate(R.layout.core_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, and the first null jumps past the return to the error path.
    // Suppose tv_update_now is missing: seven views are found, the eighth is null, id still equals
    // R.id.tv_update_now, and the message names that resource.
    missingId: {
      id = R.id.id_progressBar;
      ProgressBar idProgressBar = rootView.findViewById(id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llPercent;
      // Here llPercent is read as a LinearLayout, while the core_dialog_easyins binding reads the
      // same id as a FrameLayout; each cast is checked only against the view in its own layout.
      LinearLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_temporary_no;
      MiGuTVButton tvTemporaryNo = rootView.findViewById(id);
      if (tvTemporaryNo == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      MiGuTVButton tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose class is not
      // RelativeLayout or a subclass of it.
      return new CoreDialogUpdateBinding((RelativeLayout) rootView, idProgressBar, ivLoading,
          llPercent, text1, tvPercent, tvTemporaryNo, tvUpdateContent, tvUpdateNow, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
