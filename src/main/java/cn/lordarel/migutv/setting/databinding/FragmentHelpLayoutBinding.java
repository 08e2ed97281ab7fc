/*
 * Wraps the fragment_help_layout layout, whose root is a HelpGridView with no bound children, so
 * the root is exposed both through getRoot and as gridView.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.help.widget.HelpGridView;

/**
 * View Binding 对象，对应布局fragment_help_layout。
 */
public final class FragmentHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final HelpGridView rootView;

  @NonNull
  public final HelpGridView gridView;

  private FragmentHelpLayoutBinding(@NonNull HelpGridView rootView,
      @NonNull HelpGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public HelpGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the casts below and yield a binding with null
    // fields; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, not a descendant found by id, so a root of another class fails
    // this cast with ClassCastException.
    HelpGridView gridView = (HelpGridView) rootView;

    return new FragmentHelpLayoutBinding((HelpGridView) rootView, gridView);
  }
}
