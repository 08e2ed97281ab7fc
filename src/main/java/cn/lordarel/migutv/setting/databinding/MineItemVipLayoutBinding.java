/*
 * Binds the mine_item_vip_layout tree, with a ConstraintLayout root, to six typed child fields.
 * inflate creates the tree and calls bind, which looks up fl_program_img, ivProgramImg,
 * sdv_market_flag, tv_desc, tv_title and vip_icon in that order and returns a binding only if all
 * six are found. A failed lookup ends in a NullPointerException whose message carries the resource
 * name of that id.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.presenter.mine.viewholder.info.MarqueeTextView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MineItemVipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgramImg;

  @NonNull
  public final MGSimpleDraweeView ivProgramImg;

  @NonNull
  public final MGSimpleDraweeView sdvMarketFlag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the settings module's MarqueeTextView, so the view with id vip_icon must be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView vipIcon;

  private MineItemVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgramImg, @NonNull MGSimpleDraweeView ivProgramImg,
      @NonNull MGSimpleDraweeView sdvMarketFlag, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull MarqueeTextView vipIcon) {
    this.rootView = rootView;
    this.flProgramImg = flProgramImg;
    this.ivProgramImg = ivProgramImg;
    this.sdvMarketFlag = sdvMarketFlag;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only when attachToParent is
   * true; a null parent in that case makes addView throw.
   */
  @NonNull
  public static MineItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // No root cast happens before the lookups here, so a root that is not a ConstraintLayout fails
    // only at the constructor call, after all six ids were found.
    missingId: {
      id = R.id.fl_program_img;
      FrameLayout flProgramImg = rootView.findViewById(id);
      if (flProgramImg == null) {
        break missingId;
      }

      id = R.id.ivProgramImg;
      MGSimpleDraweeView ivProgramImg = rootView.findViewById(id);
      if (ivProgramImg == null) {
        break missingId;
      }

      id = R.id.sdv_market_flag;
      MGSimpleDraweeView sdvMarketFlag = rootView.findViewById(id);
      if (sdvMarketFlag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      MarqueeTextView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only type check on the root in this method.
      return new MineItemVipLayoutBinding((ConstraintLayout) rootView, flProgramImg, ivProgramImg,
          sdvMarketFlag, tvDesc, tvTitle, vipIcon);
    }
    // Turns the failing id into its resource name, for example the tv_desc entry when tv_desc is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
