/*
 * Maps the ten required child views of the immersive floating layout, whose root is a
 * ConstraintLayout, onto final public fields so callers need no lookups of their own. Three of
 * them are MGSimpleDraweeView instances, two are FrameLayout containers, one is a LinearLayout and
 * four are TextViews. inflate builds the tree from the layout resource and hands its root to bind,
 * and bind may also be called alone on a root inflated elsewhere. Both paths create the object
 * only through the private constructor, so an instance exists only when all ten views were found.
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

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * Every field is final and points into the same view tree that getRoot returns, so the binding
 * holds references for as long as the views live.
 */
public final class PlayDetailImmersiveFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView immersiveFloatingDefinitionImg;

  @NonNull
  public final TextView immersiveFloatingInfoTxt;

  @NonNull
  public final FrameLayout immersiveFloatingPlayerContainer;

  @NonNull
  public final TextView immersiveFloatingScoreTxt;

  @NonNull
  public final FrameLayout immersiveFloatingTitleContainer;

  @NonNull
  public final MGSimpleDraweeView immersiveFloatingTitleImg;

  @NonNull
  public final TextView immersiveFloatingTitleTxt;

  @NonNull
  public final LinearLayout immersiveFloatingTypeContainer;

  @NonNull
  public final TextView immersiveFloatingTypeTxt;

  @NonNull
  public final MGSimpleDraweeView immersiveFloatingVipImg;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private PlayDetailImmersiveFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView immersiveFloatingDefinitionImg,
      @NonNull TextView immersiveFloatingInfoTxt,
      @NonNull FrameLayout immersiveFloatingPlayerContainer,
      @NonNull TextView immersiveFloatingScoreTxt,
      @NonNull FrameLayout immersiveFloatingTitleContainer,
      @NonNull MGSimpleDraweeView immersiveFloatingTitleImg,
      @NonNull TextView immersiveFloatingTitleTxt,
      @NonNull LinearLayout immersiveFloatingTypeContainer,
      @NonNull TextView immersiveFloatingTypeTxt,
      @NonNull MGSimpleDraweeView immersiveFloatingVipImg) {
    this.rootView = rootView;
    this.immersiveFloatingDefinitionImg = immersiveFloatingDefinitionImg;
    this.immersiveFloatingInfoTxt = immersiveFloatingInfoTxt;
    this.immersiveFloatingPlayerContainer = immersiveFloatingPlayerContainer;
    this.immersiveFloatingScoreTxt = immersiveFloatingScoreTxt;
    this.immersiveFloatingTitleContainer = immersiveFloatingTitleContainer;
    this.immersiveFloatingTitleImg = immersiveFloatingTitleImg;
    this.immersiveFloatingTitleTxt = immersiveFloatingTitleTxt;
    this.immersiveFloatingTypeContainer = immersiveFloatingTypeContainer;
    this.immersiveFloatingTypeTxt = immersiveFloatingTypeTxt;
    this.immersiveFloatingVipImg = immersiveFloatingVipImg;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers can use its layout API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersiveFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attachToRoot stays false
    // so this call returns the inflated root itself.
    View root = inflater.inflate(R.layout.play_detail_immersive_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveFloatingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the latest ID tried; a break out of this block leaves it on the first ID whose
    // lookup returned null, which the exception message then names.
    missingId: {
      // The lookups run in alphabetical order of ID; for example, if both the score text and the
      // title image were absent, the block stops at immersive_floating_score_txt and only that
      // name is reported.
      id = R.id.immersive_floating_definition_img;
      // findViewById searches the whole subtree under the root, and its result is assigned
      // straight to the declared type, so a view of another class under this ID fails with
      // ClassCastException rather than taking the missing-view path.
      MGSimpleDraweeView immersiveFloatingDefinitionImg = rootView.findViewById(id);
      if (immersiveFloatingDefinitionImg == null) {
        break missingId;
      }

      id = R.id.immersive_floating_info_txt;
      TextView immersiveFloatingInfoTxt = rootView.findViewById(id);
      if (immersiveFloatingInfoTxt == null) {
        break missingId;
      }

      id = R.id.immersive_floating_player_container;
      FrameLayout immersiveFloatingPlayerContainer = rootView.findViewById(id);
      if (immersiveFloatingPlayerContainer == null) {
        break missingId;
      }

      id = R.id.immersive_floating_score_txt;
      TextView immersiveFloatingScoreTxt = rootView.findViewById(id);
      if (immersiveFloatingScoreTxt == null) {
        break missingId;
      }

      id = R.id.immersive_floating_title_container;
      FrameLayout immersiveFloatingTitleContainer = rootView.findViewById(id);
      if (immersiveFloatingTitleContainer == null) {
        break missingId;
      }

      id = R.id.immersive_floating_title_img;
      MGSimpleDraweeView immersiveFloatingTitleImg = rootView.findViewById(id);
      if (immersiveFloatingTitleImg == null) {
        break missingId;
      }

      id = R.id.immersive_floating_title_txt;
      TextView immersiveFloatingTitleTxt = rootView.findViewById(id);
      if (immersiveFloatingTitleTxt == null) {
        break missingId;
      }

      id = R.id.immersive_floating_type_container;
      LinearLayout immersiveFloatingTypeContainer = rootView.findViewById(id);
      if (immersiveFloatingTypeContainer == null) {
        break missingId;
      }

      id = R.id.immersive_floating_type_txt;
      TextView immersiveFloatingTypeTxt = rootView.findViewById(id);
      if (immersiveFloatingTypeTxt == null) {
        break missingId;
      }

      id = R.id.immersive_floating_vip_img;
      MGSimpleDraweeView immersiveFloatingVipImg = rootView.findViewById(id);
      if (immersiveFloatingVipImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with a different root type throws
      // ClassCastException even after every child was found.
      return new PlayDetailImmersiveFloatingViewBinding((ConstraintLayout) rootView,
          immersiveFloatingDefinitionImg, immersiveFloatingInfoTxt,
          immersiveFloatingPlayerContainer, immersiveFloatingScoreTxt,
          immersiveFloatingTitleContainer, immersiveFloatingTitleImg, immersiveFloatingTitleTxt,
          immersiveFloatingTypeContainer, immersiveFloatingTypeTxt, immersiveFloatingVipImg);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message;
    // this line is reached only after some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
