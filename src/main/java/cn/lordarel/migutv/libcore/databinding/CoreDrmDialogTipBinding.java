/*
 * Binds the core_drm_dialog_tip layout, a ConstraintLayout holding one MiGuTVButton and two
 * TextViews, to typed fields. Both inflate overloads end in bind, which resolves the three ids in
 * turn. It either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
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
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CoreDrmDialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton coreDrmBtn;

  @NonNull
  public final TextView coreDrmContent;

  @NonNull
  public final TextView coreDrmTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private CoreDrmDialogTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton coreDrmBtn, @NonNull TextView coreDrmContent,
      @NonNull TextView coreDrmTitle) {
    this.rootView = rootView;
    this.coreDrmBtn = coreDrmBtn;
    this.coreDrmContent = coreDrmContent;
    this.coreDrmTitle = coreDrmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDrmDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDrmDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; attaching
    // happens on the next lines when requested.
    View root = inflater.inflate(R.layout.core_drm_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDrmDialogTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.core_drm_btn;
      MiGuTVButton coreDrmBtn = rootView.findViewById(id);
      if (coreDrmBtn == null) {
        break missingId;
      }

      id = R.id.core_drm_content;
      TextView coreDrmContent = rootView.findViewById(id);
      if (coreDrmContent == null) {
        break missingId;
      }

      id = R.id.core_drm_title;
      TextView coreDrmTitle = rootView.findViewById(id);
      if (coreDrmTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new CoreDrmDialogTipBinding((ConstraintLayout) rootView, coreDrmBtn, coreDrmContent,
          coreDrmTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
