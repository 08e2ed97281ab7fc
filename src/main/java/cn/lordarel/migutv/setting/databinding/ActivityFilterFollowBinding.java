/*
 * Binds twelve views of the activity_filter_follow layout, the ConstraintLayout root plus eleven
 * id-tagged descendants, to final fields. inflate creates the tree and forwards its root to bind.
 * bind checks each id in a fixed order and builds the holder only after every lookup succeeds. The
 * first absent view ends the search, and its resource name is put into a NullPointerException, so
 * callers get either a complete binding or an exception.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.PersonMainPageVerticalGridView;

public final class ActivityFilterFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFollowInfo;

  @NonNull
  public final FrameLayout flLevel2;

  /**
   * Here fl_no_data is bound as a FrameLayout, whereas ActivityFilterFollow2Binding binds it as a
   * LinearLayout. A separate tv_no_data TextView is bound as well.
   */
  @NonNull
  public final FrameLayout flNoData;

  /**
   * The assignment in bind casts the found view to PersonMainPageVerticalGridView. A follow_info
   * view of any other class fails there with ClassCastException.
   */
  @NonNull
  public final PersonMainPageVerticalGridView followInfo;

  @NonNull
  public final LinearLayout lExpand;

  @NonNull
  public final MatchVerticalGridView level1;

  @NonNull
  public final MatchVerticalGridView level2;

  @NonNull
  public final LinearLayout llFollowInfo;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  private ActivityFilterFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFollowInfo, @NonNull FrameLayout flLevel2,
      @NonNull FrameLayout flNoData, @NonNull PersonMainPageVerticalGridView followInfo,
      @NonNull LinearLayout lExpand, @NonNull MatchVerticalGridView level1,
      @NonNull MatchVerticalGridView level2, @NonNull LinearLayout llFollowInfo,
      @NonNull TextView tvNoData, @NonNull TextView tvSubTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flFollowInfo = flFollowInfo;
    this.flLevel2 = flLevel2;
    this.flNoData = flNoData;
    this.followInfo = followInfo;
    this.lExpand = lExpand;
    this.level1 = level1;
    this.level2 = level2;
    this.llFollowInfo = llFollowInfo;
    this.tvNoData = tvNoData;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterFollowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Each check is a separate search from rootView, and rootView itself can match. The first
      // null jumps past the return to the throw below, with id still holding the failed lookup.
      id = R.id.fl_follow_info;
      FrameLayout flFollowInfo = rootView.findViewById(id);
      if (flFollowInfo == null) {
        break missingId;
      }

      id = R.id.fl_level_2;
      FrameLayout flLevel2 = rootView.findViewById(id);
      if (flLevel2 == null) {
        break missingId;
      }

      id = R.id.fl_no_data;
      FrameLayout flNoData = rootView.findViewById(id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.follow_info;
      PersonMainPageVerticalGridView followInfo = rootView.findViewById(id);
      if (followInfo == null) {
        break missingId;
      }

      id = R.id.l_expand;
      LinearLayout lExpand = rootView.findViewById(id);
      if (lExpand == null) {
        break missingId;
      }

      id = R.id.level_1;
      MatchVerticalGridView level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      MatchVerticalGridView level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.ll_follow_info;
      LinearLayout llFollowInfo = rootView.findViewById(id);
      if (llFollowInfo == null) {
        break missingId;
      }

      // tv_no_data is checked before tv_sub_title and tv_tip. When several views are missing, only
      // the earliest in this order is reported, and the rest are never searched.
      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share a type (three
      // TextViews, two MatchVerticalGridViews), so a swap would still compile. The unchecked root
      // cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ActivityFilterFollowBinding((ConstraintLayout) rootView, flFollowInfo, flLevel2,
          flNoData, followInfo, lExpand, level1, level2, llFollowInfo, tvNoData, tvSubTitle, tvTip);
    }
    // The id left by the failed check becomes a readable package:type/entry name. getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
