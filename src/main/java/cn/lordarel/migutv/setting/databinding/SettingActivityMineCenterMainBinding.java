/*
 * Wraps the setting_activity_mine_center_main layout, a ConstraintLayout root holding a
 * FragmentContainerView and a Space. bind finds both children by id and only then casts the root,
 * so a missing child is reported before a root of the wrong type. inflate inflates unattached,
 * optionally adds the view to the parent, then binds it.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class SettingActivityMineCenterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for fragments; bind only locates it and adds none.
   */
  @NonNull
  public final FragmentContainerView contentMine;

  @NonNull
  public final Space sp01;

  private SettingActivityMineCenterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentMine, @NonNull Space sp01) {
    this.rootView = rootView;
    this.contentMine = contentMine;
    this.sp01 = sp01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityMineCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityMineCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity_mine_center_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityMineCenterMainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // content_mine is checked first, so if both ids are absent the error names content_mine.
      id = R.id.content_mine;
      FragmentContainerView contentMine = rootView.findViewById(id);
      if (contentMine == null) {
        break missingId;
      }

      id = R.id.sp01;
      Space sp01 = rootView.findViewById(id);
      if (sp01 == null) {
        break missingId;
      }

      return new SettingActivityMineCenterMainBinding((ConstraintLayout) rootView, contentMine,
          sp01);
    }
    // Turns the failed numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
