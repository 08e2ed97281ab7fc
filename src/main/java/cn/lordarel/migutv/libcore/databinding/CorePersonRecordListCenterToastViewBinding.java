/*
 * Binds the core_person_record_list_center_toast_view layout: a ConstraintLayout root with a
 * single TextView under tv_content. Both inflate overloads pass the new tree to bind, which is the
 * only caller of the private constructor. An instance therefore always holds a non-null TextView;
 * otherwise bind throws NullPointerException naming the missing resource.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CorePersonRecordListCenterToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tv_content is shared with other layouts in this package. That causes no clash because bind
   * searches only within this root.
   */
  @NonNull
  public final TextView tvContent;

  private CorePersonRecordListCenterToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorePersonRecordListCenterToastViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is inflated detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorePersonRecordListCenterToastViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToRoot stays false so bind gets the layout root,
    // and attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.core_person_record_list_center_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorePersonRecordListCenterToastViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CorePersonRecordListCenterToastViewBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
