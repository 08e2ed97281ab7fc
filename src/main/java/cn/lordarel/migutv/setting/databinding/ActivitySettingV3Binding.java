/*
 * Binds the activity_setting_v3 layout: a title, a vertical grid, a tab layout and a fragment
 * container inside a root ConstraintLayout. inflate creates the views and hands the root to bind.
 * bind resolves the four children by ID and throws on the first one that is absent, naming its
 * resource.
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

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.setting.R;

public final class ActivitySettingV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLayout;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final MiGuTVVerticalGridView fragmentTab;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final TextView title;

  private ActivitySettingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLayout, @NonNull ConstraintLayout fragmentContainer,
      @NonNull MiGuTVVerticalGridView fragmentTab, @NonNull ConstraintLayout layoutTab,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cslLayout = cslLayout;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTab = fragmentTab;
    this.layoutTab = layoutTab;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // runs only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_setting_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills cslLayout, with no lookup and so no null check, so cslLayout and
      // getRoot() return the same object. The cast throws ClassCastException before any child
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout cslLayout = (ConstraintLayout) rootView;

      // From here on, id tracks each lookup. For example, if fragment_tab is missing, the break
      // leaves id at R.id.fragment_tab, and the message names it.
      id = R.id.fragment_container;
      ConstraintLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tab;
      MiGuTVVerticalGridView fragmentTab = rootView.findViewById(id);
      if (fragmentTab == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySettingV3Binding((ConstraintLayout) rootView, cslLayout, fragmentContainer,
          fragmentTab, layoutTab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
