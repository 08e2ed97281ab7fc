/*
 * Binds the activity_follow layout: a ConstraintLayout root plus four id-tagged views that bind
 * finds and stores in final fields. inflate builds the tree and forwards the root to bind. bind
 * returns a holder only once all four lookups succeed, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView;
import cn.lordarel.migutv.setting.R;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id within rootView's tree. getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final MatchVerticalGridView fragmentTab;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull MatchVerticalGridView fragmentTab,
      @NonNull RelativeLayout rlTabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTab = fragmentTab;
    this.rlTabLayout = rlTabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run fragment_container, fragment_tab, rl_tab_layout, tv_title. If, say,
      // rl_tab_layout is missing, id holds R.id.rl_tab_layout at the break and tv_title is never
      // searched.
      id = R.id.fragment_container;
      ConstraintLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tab;
      MatchVerticalGridView fragmentTab = rootView.findViewById(id);
      if (fragmentTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_layout;
      RelativeLayout rlTabLayout = rootView.findViewById(id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and fragmentContainer are ConstraintLayouts, so passing them in the wrong
      // order would still compile. The unchecked cast throws ClassCastException if the top view is
      // not a ConstraintLayout.
      return new ActivityFollowBinding((ConstraintLayout) rootView, fragmentContainer, fragmentTab,
          rlTabLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
