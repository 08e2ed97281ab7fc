/*
 * Binds the item_history_title_hold_layout resource, whose root serves as llItemParentRoot and
 * whose only looked-up child is tvListTitle. inflate delegates to bind, which throws a
 * NullPointerException naming the resource if that child is absent.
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

import cn.lordarel.migutv.setting.R;

public final class ItemHistoryTitleHoldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItemParentRoot;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Private; bind is the only caller, and it calls this only after tvListTitle was found.
   */
  private ItemHistoryTitleHoldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemParentRoot, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.llItemParentRoot = llItemParentRoot;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTitleHoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTitleHoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView attaches the view only when asked, and parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.item_history_title_hold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTitleHoldLayoutBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before tvListTitle is checked.
    ConstraintLayout llItemParentRoot = (ConstraintLayout) rootView;

    int id = R.id.tvListTitle;
    TextView tvListTitle = rootView.findViewById(id);
    if (tvListTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llItemParentRoot receive the same object.
    return new ItemHistoryTitleHoldLayoutBinding((ConstraintLayout) rootView, llItemParentRoot,
        tvListTitle);
  }
}
