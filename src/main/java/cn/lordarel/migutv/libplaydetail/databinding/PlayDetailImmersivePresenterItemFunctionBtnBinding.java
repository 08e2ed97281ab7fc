/*
 * Binds the function button layout, whose ConstraintLayout root holds a LinearLayout container,
 * three MGSimpleDraweeView images and two text views. inflate creates the layout and defers to
 * bind, which resolves the six children by id one after another and stops at the first that is
 * absent. On success the root and all six views are stored in final fields of a new instance, so
 * the set of views is fixed for its lifetime. On failure a NullPointerException names the absent
 * id and no instance is made.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemFunctionBtnBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout functionContainer;

  @NonNull
  public final MGSimpleDraweeView functionIconImg;

  @NonNull
  public final MGSimpleDraweeView functionOrderImgBg;

  @NonNull
  public final MGSimpleDraweeView functionOtherImgBg;

  @NonNull
  public final TextView functionSubTitleTxt;

  @NonNull
  public final TextView functionTitleTxt;

  private PlayDetailImmersivePresenterItemFunctionBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout functionContainer, @NonNull MGSimpleDraweeView functionIconImg,
      @NonNull MGSimpleDraweeView functionOrderImgBg,
      @NonNull MGSimpleDraweeView functionOtherImgBg, @NonNull TextView functionSubTitleTxt,
      @NonNull TextView functionTitleTxt) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.functionIconImg = functionIconImg;
    this.functionOrderImgBg = functionOrderImgBg;
    this.functionOtherImgBg = functionOtherImgBg;
    this.functionSubTitleTxt = functionSubTitleTxt;
    this.functionTitleTxt = functionTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemFunctionBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemFunctionBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The view is built detached, using parent only for
    // layout params, and is then added with addView when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_function_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemFunctionBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so a layout lacking both function_icon_img and
    // function_title_txt is reported as missing function_icon_img.
    missingId: {
      id = R.id.function_container;
      LinearLayout functionContainer = rootView.findViewById(id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.function_icon_img;
      MGSimpleDraweeView functionIconImg = rootView.findViewById(id);
      if (functionIconImg == null) {
        break missingId;
      }

      id = R.id.function_order_img_bg;
      MGSimpleDraweeView functionOrderImgBg = rootView.findViewById(id);
      if (functionOrderImgBg == null) {
        break missingId;
      }

      id = R.id.function_other_img_bg;
      MGSimpleDraweeView functionOtherImgBg = rootView.findViewById(id);
      if (functionOtherImgBg == null) {
        break missingId;
      }

      id = R.id.function_sub_title_txt;
      TextView functionSubTitleTxt = rootView.findViewById(id);
      if (functionSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.function_title_txt;
      TextView functionTitleTxt = rootView.findViewById(id);
      if (functionTitleTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new PlayDetailImmersivePresenterItemFunctionBtnBinding((ConstraintLayout) rootView,
          functionContainer, functionIconImg, functionOrderImgBg, functionOtherImgBg,
          functionSubTitleTxt, functionTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
