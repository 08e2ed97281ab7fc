/*
 * Binds the long/short video container layout. inflate loads the layout and passes its root to
 * bind, which requires seven children by id, among them the two MiGuTVVerticalGridView lists
 * rvCover and rvRecommend, and stores them with the root. Lookups run in a fixed order, and the
 * first missing id ends binding with a NullPointerException naming it. The root is cast to
 * ConstraintLayout only after every child is found.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailViewLongshortvideoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNonfullScreenGroup;

  @NonNull
  public final ImageView ivIconNext;

  /**
   * The grid views are stored as found. This binding sets no adapter or layout manager on either
   * list.
   */
  @NonNull
  public final MiGuTVVerticalGridView rvCover;

  @NonNull
  public final MiGuTVVerticalGridView rvRecommend;

  @NonNull
  public final TextView tvTipRighttop;

  @NonNull
  public final TextView tvTitleLefttop;

  @NonNull
  public final View viewShadow;

  private PlayDetailViewLongshortvideoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNonfullScreenGroup, @NonNull ImageView ivIconNext,
      @NonNull MiGuTVVerticalGridView rvCover, @NonNull MiGuTVVerticalGridView rvRecommend,
      @NonNull TextView tvTipRighttop, @NonNull TextView tvTitleLefttop, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.clNonfullScreenGroup = clNonfullScreenGroup;
    this.ivIconNext = ivIconNext;
    this.rvCover = rvCover;
    this.rvRecommend = rvRecommend;
    this.tvTipRighttop = tvTipRighttop;
    this.tvTitleLefttop = tvTitleLefttop;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailViewLongshortvideoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailViewLongshortvideoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind rather than parent. parent
    // still supplies layout params, and addView below does the attaching. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_view_longshortvideo_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailViewLongshortvideoContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error code below with id
    // still set. The return inside the block is the only way out on success.
    missingId: {
      id = R.id.cl_nonfull_screen_group;
      ConstraintLayout clNonfullScreenGroup = rootView.findViewById(id);
      if (clNonfullScreenGroup == null) {
        break missingId;
      }

      id = R.id.iv_icon_next;
      ImageView ivIconNext = rootView.findViewById(id);
      if (ivIconNext == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      MiGuTVVerticalGridView rvCover = rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      MiGuTVVerticalGridView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_tip_righttop;
      TextView tvTipRighttop = rootView.findViewById(id);
      if (tvTipRighttop == null) {
        break missingId;
      }

      id = R.id.tv_title_lefttop;
      TextView tvTitleLefttop = rootView.findViewById(id);
      if (tvTitleLefttop == null) {
        break missingId;
      }

      // view_shadow is looked up as a plain View, so its class in the layout is not checked.
      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rvCover and rvRecommend share a type,
      // as do the two TextViews, so swapping either pair would still compile but bind the wrong
      // views.
      return new PlayDetailViewLongshortvideoContainerBinding((ConstraintLayout) rootView,
          clNonfullScreenGroup, ivIconNext, rvCover, rvRecommend, tvTipRighttop, tvTitleLefttop,
          viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
