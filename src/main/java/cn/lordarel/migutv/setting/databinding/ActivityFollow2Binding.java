/*
 * Maps fourteen id-tagged views of activity_follow_2, plus its ConstraintLayout root, onto final
 * fields. Both inflate overloads create the tree and pass the root to bind, which is also usable
 * on a tree inflated elsewhere. bind searches for each id in turn and calls the private
 * constructor only when none is missing. Otherwise the first missing id is reported through a
 * NullPointerException, so no partially filled binding is ever returned.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.FollowVerticalGridView;
import cn.lordarel.migutv.setting.record.widget.TabVerticalGridView;

public final class ActivityFollow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btClear;

  /**
   * bind casts the found follow_list view to FollowVerticalGridView. A view of another class under
   * that id fails with ClassCastException at that assignment.
   */
  @NonNull
  public final FollowVerticalGridView followList;

  /**
   * The fragment_tab view is cast to TabVerticalGridView, whereas ActivityFollowBinding casts its
   * fragment_tab to MatchVerticalGridView.
   */
  @NonNull
  public final TabVerticalGridView fragmentTab;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView ivGoFollow;

  @NonNull
  public final LinearLayout lGoFollow;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGoFollow;

  @NonNull
  public final TextView tvNoFollow;

  @NonNull
  public final TextView tvOkDeleteModel;

  @NonNull
  public final TextView tvTitle;

  private ActivityFollow2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btClear,
      @NonNull FollowVerticalGridView followList, @NonNull TabVerticalGridView fragmentTab,
      @NonNull ImageView imgDel, @NonNull ImageView ivGoFollow, @NonNull LinearLayout lGoFollow,
      @NonNull LinearLayout llTips, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlTabLayout, @NonNull TextView tvDel, @NonNull TextView tvGoFollow,
      @NonNull TextView tvNoFollow, @NonNull TextView tvOkDeleteModel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.followList = followList;
    this.fragmentTab = fragmentTab;
    this.imgDel = imgDel;
    this.ivGoFollow = ivGoFollow;
    this.lGoFollow = lGoFollow;
    this.llTips = llTips;
    this.pbLoading = pbLoading;
    this.rlTabLayout = rlTabLayout;
    this.tvDel = tvDel;
    this.tvGoFollow = tvGoFollow;
    this.tvNoFollow = tvNoFollow;
    this.tvOkDeleteModel = tvOkDeleteModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_follow_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollow2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Fourteen views are checked in this order, bt_clear first and tv_title last. Each check
      // searches the tree from rootView, and the first null ends the block.
      id = R.id.bt_clear;
      LinearLayout btClear = rootView.findViewById(id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.follow_list;
      FollowVerticalGridView followList = rootView.findViewById(id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.fragment_tab;
      TabVerticalGridView fragmentTab = rootView.findViewById(id);
      if (fragmentTab == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv_go_follow;
      ImageView ivGoFollow = rootView.findViewById(id);
      if (ivGoFollow == null) {
        break missingId;
      }

      id = R.id.l_go_follow;
      LinearLayout lGoFollow = rootView.findViewById(id);
      if (lGoFollow == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_tab_layout;
      RelativeLayout rlTabLayout = rootView.findViewById(id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_go_follow;
      TextView tvGoFollow = rootView.findViewById(id);
      if (tvGoFollow == null) {
        break missingId;
      }

      id = R.id.tv_no_follow;
      TextView tvNoFollow = rootView.findViewById(id);
      if (tvNoFollow == null) {
        break missingId;
      }

      // For example, if only tv_ok_delete_model is absent, the twelve earlier lookups succeed and
      // id holds R.id.tv_ok_delete_model at the break. tv_title is never searched, and the message
      // ends with id/tv_ok_delete_model.
      id = R.id.tv_ok_delete_model;
      TextView tvOkDeleteModel = rootView.findViewById(id);
      if (tvOkDeleteModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type (five
      // TextViews, three LinearLayouts, two ImageViews), so a swapped pair still compiles but
      // binds the wrong views. The root cast throws ClassCastException if the top view is not a
      // ConstraintLayout.
      return new ActivityFollow2Binding((ConstraintLayout) rootView, btClear, followList,
          fragmentTab, imgDel, ivGoFollow, lGoFollow, llTips, pbLoading, rlTabLayout, tvDel,
          tvGoFollow, tvNoFollow, tvOkDeleteModel, tvTitle);
    }
    // The id from the failed lookup is turned into its package:type/entry name for the message. An
    // id the resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
