/*
 * Holds typed references to the thirteen views of an asset details card under a ConstraintLayout
 * root: title image and text in a title container, area and score texts, intro text with a more
 * button, charge and two definition flag images in a flag container, an info container and a
 * function grid. Both inflate overloads end in bind, which looks each view up by id in the same
 * order as the fields. It stops at the first missing one and throws with that view's resource
 * name, so a built instance holds no null view.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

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

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemAssetDetailsInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view. Unlike some sibling bindings, no public field repeats the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetAreaTxt;

  @NonNull
  public final MGSimpleDraweeView assetChargeFlagImg;

  @NonNull
  public final MGSimpleDraweeView assetDefinition1FlagImg;

  @NonNull
  public final MGSimpleDraweeView assetDefinition2FlagImg;

  @NonNull
  public final LinearLayout assetFlagContainer;

  /**
   * The only grid in this layout; it is held as MiGuTVHorizontalGridView, so the id must belong to
   * that class or a subclass.
   */
  @NonNull
  public final MiGuTVHorizontalGridView assetFunctionGridview;

  @NonNull
  public final LinearLayout assetInfoContainer;

  @NonNull
  public final TextView assetIntroMoreBtn;

  @NonNull
  public final TextView assetIntroTxt;

  @NonNull
  public final TextView assetScoreTxt;

  @NonNull
  public final FrameLayout assetTitleContainer;

  @NonNull
  public final MGSimpleDraweeView assetTitleImg;

  @NonNull
  public final TextView infoAssetTitleTxt;

  /**
   * Five parameters are TextViews and four are MGSimpleDraweeViews. The call in bind lists them in
   * field order, and swapping two of the same type would compile but would bind the wrong views
   * silently.
   */
  private PlayDetailImmersivePresenterItemAssetDetailsInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView assetAreaTxt,
      @NonNull MGSimpleDraweeView assetChargeFlagImg,
      @NonNull MGSimpleDraweeView assetDefinition1FlagImg,
      @NonNull MGSimpleDraweeView assetDefinition2FlagImg,
      @NonNull LinearLayout assetFlagContainer,
      @NonNull MiGuTVHorizontalGridView assetFunctionGridview,
      @NonNull LinearLayout assetInfoContainer,
      @NonNull TextView assetIntroMoreBtn, @NonNull TextView assetIntroTxt,
      @NonNull TextView assetScoreTxt, @NonNull FrameLayout assetTitleContainer,
      @NonNull MGSimpleDraweeView assetTitleImg, @NonNull TextView infoAssetTitleTxt) {
    this.rootView = rootView;
    this.assetAreaTxt = assetAreaTxt;
    this.assetChargeFlagImg = assetChargeFlagImg;
    this.assetDefinition1FlagImg = assetDefinition1FlagImg;
    this.assetDefinition2FlagImg = assetDefinition2FlagImg;
    this.assetFlagContainer = assetFlagContainer;
    this.assetFunctionGridview = assetFunctionGridview;
    this.assetInfoContainer = assetInfoContainer;
    this.assetIntroMoreBtn = assetIntroMoreBtn;
    this.assetIntroTxt = assetIntroTxt;
    this.assetScoreTxt = assetScoreTxt;
    this.assetTitleContainer = assetTitleContainer;
    this.assetTitleImg = assetTitleImg;
    this.infoAssetTitleTxt = infoAssetTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemAssetDetailsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout params cannot be resolved, so the caller sizes the view when it
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemAssetDetailsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching so that bind receives the layout root, not the parent.
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_asset_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemAssetDetailsInfoBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in the order of the fields, and each one overwrites id before
    // searching. For example, if asset_area_txt is found but asset_charge_flag_img is missing, the
    // exception names asset_charge_flag_img, and the eleven later views are never searched.
    missingId: {
      id = R.id.asset_area_txt;
      TextView assetAreaTxt = rootView.findViewById(id);
      if (assetAreaTxt == null) {
        break missingId;
      }

      id = R.id.asset_charge_flag_img;
      MGSimpleDraweeView assetChargeFlagImg = rootView.findViewById(id);
      if (assetChargeFlagImg == null) {
        break missingId;
      }

      // The two definition flags use separate ids, and each must be present; either one missing
      // fails binding.
      id = R.id.asset_definition1_flag_img;
      MGSimpleDraweeView assetDefinition1FlagImg = rootView.findViewById(id);
      if (assetDefinition1FlagImg == null) {
        break missingId;
      }

      id = R.id.asset_definition2_flag_img;
      MGSimpleDraweeView assetDefinition2FlagImg = rootView.findViewById(id);
      if (assetDefinition2FlagImg == null) {
        break missingId;
      }

      id = R.id.asset_flag_container;
      LinearLayout assetFlagContainer = rootView.findViewById(id);
      if (assetFlagContainer == null) {
        break missingId;
      }

      id = R.id.asset_function_gridview;
      MiGuTVHorizontalGridView assetFunctionGridview = rootView.findViewById(id);
      if (assetFunctionGridview == null) {
        break missingId;
      }

      id = R.id.asset_info_container;
      LinearLayout assetInfoContainer = rootView.findViewById(id);
      if (assetInfoContainer == null) {
        break missingId;
      }

      id = R.id.asset_intro_more_btn;
      TextView assetIntroMoreBtn = rootView.findViewById(id);
      if (assetIntroMoreBtn == null) {
        break missingId;
      }

      id = R.id.asset_intro_txt;
      TextView assetIntroTxt = rootView.findViewById(id);
      if (assetIntroTxt == null) {
        break missingId;
      }

      id = R.id.asset_score_txt;
      TextView assetScoreTxt = rootView.findViewById(id);
      if (assetScoreTxt == null) {
        break missingId;
      }

      id = R.id.asset_title_container;
      FrameLayout assetTitleContainer = rootView.findViewById(id);
      if (assetTitleContainer == null) {
        break missingId;
      }

      id = R.id.asset_title_img;
      MGSimpleDraweeView assetTitleImg = rootView.findViewById(id);
      if (assetTitleImg == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all thirteen views were found.
      id = R.id.info_asset_title_txt;
      TextView infoAssetTitleTxt = rootView.findViewById(id);
      if (infoAssetTitleTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type throws
      // ClassCastException after every lookup has succeeded, not the missing-id exception.
      return new PlayDetailImmersivePresenterItemAssetDetailsInfoBinding((ConstraintLayout) rootView,
          assetAreaTxt, assetChargeFlagImg, assetDefinition1FlagImg, assetDefinition2FlagImg,
          assetFlagContainer, assetFunctionGridview, assetInfoContainer, assetIntroMoreBtn,
          assetIntroTxt, assetScoreTxt, assetTitleContainer, assetTitleImg, infoAssetTitleTxt);
    }
    // Only a break reaches this point, with id still naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
