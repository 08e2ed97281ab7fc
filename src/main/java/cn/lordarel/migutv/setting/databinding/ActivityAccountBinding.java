/*
 * Gives typed access to the seven child views of the activity_account layout under its
 * ConstraintLayout root, among them an MGSimpleDraweeView, a MiGuTVButton, a BaseLinearLayout and
 * four TextView fields. inflate creates the layout unattached, optionally adds it to a parent, and
 * always finishes in bind. bind looks up the ids in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseLinearLayout;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept only for getRoot; the child fields are separate references found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivHead;

  @NonNull
  public final MiGuTVButton mbOut;

  @NonNull
  public final BaseLinearLayout t1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView txtBind;

  @NonNull
  public final TextView unbind;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView ivHead, @NonNull MiGuTVButton mbOut, @NonNull BaseLinearLayout t1,
      @NonNull TextView title, @NonNull TextView tvNumber, @NonNull TextView txtBind,
      @NonNull TextView unbind) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mbOut = mbOut;
    this.t1 = t1;
    this.title = title;
    this.tvNumber = tvNumber;
    this.txtBind = txtBind;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the block with id left at that lookup;
      // for example, a missing mbOut is reported even if unbind is also missing.
      id = R.id.ivHead;
      MGSimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mbOut;
      MiGuTVButton mbOut = rootView.findViewById(id);
      if (mbOut == null) {
        break missingId;
      }

      id = R.id.t1;
      BaseLinearLayout t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.txt_bind;
      TextView txtBind = rootView.findViewById(id);
      if (txtBind == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = rootView.findViewById(id);
      if (unbind == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so every field of the new binding is non-null.
      return new ActivityAccountBinding((ConstraintLayout) rootView, ivHead, mbOut, t1, title,
          tvNumber, txtBind, unbind);
    }
    // Only reached through a break, when id names a view absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
