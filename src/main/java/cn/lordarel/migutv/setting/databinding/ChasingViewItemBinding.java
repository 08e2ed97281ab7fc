/*
 * Wraps the chasing_view_item layout in an object holding typed references to its root
 * RelativeLayout and to seven views found by ID. Both inflate overloads end in bind, which looks
 * up each required ID in a fixed order and either returns a fully filled binding or throws, so a
 * constructed instance holds no null view. The root is stored twice: privately for getRoot and
 * publicly as chasingRoot.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ChasingViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chasingItemBg;

  @NonNull
  public final MGSimpleDraweeView chasingItemImg;

  @NonNull
  public final MGSimpleDraweeView chasingItemImgRightTopFlag;

  @NonNull
  public final MGSimpleDraweeView chasingItemRightTopFlag;

  @NonNull
  public final TextView chasingItemShortTitle;

  @NonNull
  public final TextView chasingItemTitleView;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout chasingRoot;

  @NonNull
  public final ImageView ivDelete;

  private ChasingViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chasingItemBg, @NonNull MGSimpleDraweeView chasingItemImg,
      @NonNull MGSimpleDraweeView chasingItemImgRightTopFlag,
      @NonNull MGSimpleDraweeView chasingItemRightTopFlag,
      @NonNull TextView chasingItemShortTitle, @NonNull TextView chasingItemTitleView,
      @NonNull RelativeLayout chasingRoot, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.chasingItemBg = chasingItemBg;
    this.chasingItemImg = chasingItemImg;
    this.chasingItemImgRightTopFlag = chasingItemImgRightTopFlag;
    this.chasingItemRightTopFlag = chasingItemRightTopFlag;
    this.chasingItemShortTitle = chasingItemShortTitle;
    this.chasingItemTitleView = chasingItemTitleView;
    this.chasingRoot = chasingRoot;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root from its layout
   * attributes; use the other overload when the container is known.
   */
  @NonNull
  public static ChasingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's root comes back rather than the parent. The
   * parent only shapes LayoutParams and is joined afterwards by addView. An attachToParent of true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ChasingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chasing_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChasingViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups stop at the first miss. If the first two views exist but
    // chasing_item_img_right_top_flag does not, id still holds that third ID when the block exits,
    // and the remaining views are never searched.
    missingId: {
      id = R.id.chasing_item_bg;
      RelativeLayout chasingItemBg = rootView.findViewById(id);
      if (chasingItemBg == null) {
        break missingId;
      }

      id = R.id.chasing_item_img;
      MGSimpleDraweeView chasingItemImg = rootView.findViewById(id);
      if (chasingItemImg == null) {
        break missingId;
      }

      id = R.id.chasing_item_img_right_top_flag;
      MGSimpleDraweeView chasingItemImgRightTopFlag = rootView.findViewById(id);
      if (chasingItemImgRightTopFlag == null) {
        break missingId;
      }

      id = R.id.chasing_item_right_top_flag;
      MGSimpleDraweeView chasingItemRightTopFlag = rootView.findViewById(id);
      if (chasingItemRightTopFlag == null) {
        break missingId;
      }

      id = R.id.chasing_item_short_title;
      TextView chasingItemShortTitle = rootView.findViewById(id);
      if (chasingItemShortTitle == null) {
        break missingId;
      }

      id = R.id.chasing_item_title_view;
      TextView chasingItemTitleView = rootView.findViewById(id);
      if (chasingItemTitleView == null) {
        break missingId;
      }

      // This cast sets no ID, so a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout chasingRoot = (RelativeLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ChasingViewItemBinding((RelativeLayout) rootView, chasingItemBg, chasingItemImg,
          chasingItemImgRightTopFlag, chasingItemRightTopFlag, chasingItemShortTitle,
          chasingItemTitleView, chasingRoot, ivDelete);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/iv_delete rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
