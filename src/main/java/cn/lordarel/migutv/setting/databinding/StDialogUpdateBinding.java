/*
 * Binds the st_dialog_update layout: a RelativeLayout root with nine children. These are a
 * progress bar, a loading image, a LinearLayout, four TextViews and two MiGuTVButtons. inflate
 * creates the views and hands the root to bind. bind resolves all nine children in a fixed order
 * before building the instance, so a layout missing any one of them fails immediately rather than
 * later at a null field. With the most lookups of these bindings, this one gives the exception
 * message the most candidates to name.
 */
package cn.lordarel.migutv.setting.databinding;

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

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class StDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final AppCompatImageView ivLoading;

  /**
   * Looked up as a LinearLayout, whereas StDialogEasyinsBinding reads the same ID llPercent as a
   * FrameLayout. Binding the other layout with this class would fail the type check.
   */
  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPercent;

  /**
   * Both tvTemporaryNo and tvUpdateNow are MiGuTVButtons, not TextViews, despite the tv prefix.
   * The lookups assign to that type.
   */
  @NonNull
  public final MiGuTVButton tvTemporaryNo;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final MiGuTVButton tvUpdateNow;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The ten arguments are in the same order as the lookups in bind. Because bind is the only
   * caller, each one is non-null.
   */
  private StDialogUpdateBinding(@NonNull RelativeLayout rootView,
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
  public static StDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the inflated RelativeLayout rather than parent. The
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.st_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Nine lookups run in the order declared, from id_progressBar to tv_version_name. If, say,
    // tv_update_content is absent, id equals its ID at the break, and tv_update_now and
    // tv_version_name are not searched.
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

      // The root must be a RelativeLayout. Any child whose class differs from its declared type
      // has already thrown ClassCastException at its own assignment.
      return new StDialogUpdateBinding((RelativeLayout) rootView, idProgressBar, ivLoading,
          llPercent, text1, tvPercent, tvTemporaryNo, tvUpdateContent, tvUpdateNow, tvVersionName);
    }
    // getResourceName resolves id to its full resource name, which the thrown NullPointerException
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
