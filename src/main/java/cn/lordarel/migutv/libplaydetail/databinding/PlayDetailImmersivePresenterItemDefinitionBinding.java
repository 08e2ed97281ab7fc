/*
 * Wraps the inflated definition item layout in an object holding typed references to a
 * ConstraintLayout root and eight child views. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by ID, casts the root and calls the private
 * constructor, or throws a NullPointerException naming the first ID it cannot find. The children
 * come as a smart_definition_ set and a set of definition_ views beside otherDefinitionContainer,
 * and bind requires both sets in every layout it is given.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView definitionSelectFlagImg;

  @NonNull
  public final TextView definitionTypeTxt;

  @NonNull
  public final MGSimpleDraweeView definitionVipFlagImg;

  /**
   * Looked up independently of definitionTypeTxt and the flag images, so bind does not enforce
   * that those views are its children.
   */
  @NonNull
  public final LinearLayout otherDefinitionContainer;

  @NonNull
  public final RelativeLayout smartDefinitionContainer;

  @NonNull
  public final ImageView smartDefinitionSelectFlagImg;

  @NonNull
  public final TextView smartDefinitionTxt;

  @NonNull
  public final TextView smartDefinitionTypeTxt;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, and the positional
   * arguments must stay in step with this list since several share a type.
   */
  private PlayDetailImmersivePresenterItemDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView definitionSelectFlagImg, @NonNull TextView definitionTypeTxt,
      @NonNull MGSimpleDraweeView definitionVipFlagImg,
      @NonNull LinearLayout otherDefinitionContainer,
      @NonNull RelativeLayout smartDefinitionContainer,
      @NonNull ImageView smartDefinitionSelectFlagImg, @NonNull TextView smartDefinitionTxt,
      @NonNull TextView smartDefinitionTypeTxt) {
    this.rootView = rootView;
    this.definitionSelectFlagImg = definitionSelectFlagImg;
    this.definitionTypeTxt = definitionTypeTxt;
    this.definitionVipFlagImg = definitionVipFlagImg;
    this.otherDefinitionContainer = otherDefinitionContainer;
    this.smartDefinitionContainer = smartDefinitionContainer;
    this.smartDefinitionSelectFlagImg = smartDefinitionSelectFlagImg;
    this.smartDefinitionTxt = smartDefinitionTxt;
    this.smartDefinitionTypeTxt = smartDefinitionTypeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemDefinitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the caller
    // attaches the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemDefinitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached while parent still shapes its LayoutParams, and makes inflate
    // return the layout root that bind expects instead of parent.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_definition, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemDefinitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // If several views are missing only the first in this order is reported; a layout lacking
      // both sets fails right here with definition_select_flag_img.
      id = R.id.definition_select_flag_img;
      ImageView definitionSelectFlagImg = rootView.findViewById(id);
      if (definitionSelectFlagImg == null) {
        break missingId;
      }

      id = R.id.definition_type_txt;
      TextView definitionTypeTxt = rootView.findViewById(id);
      if (definitionTypeTxt == null) {
        break missingId;
      }

      id = R.id.definition_vip_flag_img;
      MGSimpleDraweeView definitionVipFlagImg = rootView.findViewById(id);
      if (definitionVipFlagImg == null) {
        break missingId;
      }

      id = R.id.other_definition_container;
      LinearLayout otherDefinitionContainer = rootView.findViewById(id);
      if (otherDefinitionContainer == null) {
        break missingId;
      }

      id = R.id.smart_definition_container;
      RelativeLayout smartDefinitionContainer = rootView.findViewById(id);
      if (smartDefinitionContainer == null) {
        break missingId;
      }

      id = R.id.smart_definition_select_flag_img;
      ImageView smartDefinitionSelectFlagImg = rootView.findViewById(id);
      if (smartDefinitionSelectFlagImg == null) {
        break missingId;
      }

      id = R.id.smart_definition_txt;
      TextView smartDefinitionTxt = rootView.findViewById(id);
      if (smartDefinitionTxt == null) {
        break missingId;
      }

      id = R.id.smart_definition_type_txt;
      TextView smartDefinitionTypeTxt = rootView.findViewById(id);
      if (smartDefinitionTypeTxt == null) {
        break missingId;
      }

      // ClassCastException if the bound view is not a ConstraintLayout.
      return new PlayDetailImmersivePresenterItemDefinitionBinding((ConstraintLayout) rootView,
          definitionSelectFlagImg, definitionTypeTxt, definitionVipFlagImg, otherDefinitionContainer,
          smartDefinitionContainer, smartDefinitionSelectFlagImg, smartDefinitionTxt,
          smartDefinitionTypeTxt);
    }
    // With only smart_definition_txt missing, the six lookups before it pass and the message names
    // it in the form package:id/smart_definition_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
