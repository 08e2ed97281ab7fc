/*
 * Maps the display_layout_focus_mask layout onto typed public fields. The root ConstraintLayout is
 * exposed both through getRoot and as clSnapLayout, and bind looks up twelve children by ID in a
 * fixed order. The binding is created only when every child is found. Otherwise bind stops at the
 * first missing ID and reports its resource name in a NullPointerException, so a layout change
 * that drops or renames any of these IDs makes bind fail for this layout.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayLayoutFocusMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here and does not look it up by ID.
   */
  @NonNull
  public final ConstraintLayout clSnapLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MGSimpleDraweeView listImg;

  @NonNull
  public final TextView snapShotActorTxt;

  @NonNull
  public final TextView snapShotDetailTxt;

  @NonNull
  public final FrameLayout snapShotFl;

  @NonNull
  public final TextView snapShotHintTxt;

  @NonNull
  public final ImageView snapShotImage;

  @NonNull
  public final TextView snapShotLabelTxt;

  @NonNull
  public final MGSimpleDraweeView snapShotLeftImg;

  @NonNull
  public final TextView snapShotTitleTxt;

  @NonNull
  public final RelativeLayout snapShotTxtBox;

  @NonNull
  public final TextView snapShotUpdateTxt;

  /**
   * Private, so only bind creates instances; the constructor stores references without checking
   * them.
   */
  private DisplayLayoutFocusMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSnapLayout, @NonNull LinearLayout linear,
      @NonNull MGSimpleDraweeView listImg, @NonNull TextView snapShotActorTxt,
      @NonNull TextView snapShotDetailTxt, @NonNull FrameLayout snapShotFl,
      @NonNull TextView snapShotHintTxt, @NonNull ImageView snapShotImage,
      @NonNull TextView snapShotLabelTxt, @NonNull MGSimpleDraweeView snapShotLeftImg,
      @NonNull TextView snapShotTitleTxt, @NonNull RelativeLayout snapShotTxtBox,
      @NonNull TextView snapShotUpdateTxt) {
    this.rootView = rootView;
    this.clSnapLayout = clSnapLayout;
    this.linear = linear;
    this.listImg = listImg;
    this.snapShotActorTxt = snapShotActorTxt;
    this.snapShotDetailTxt = snapShotDetailTxt;
    this.snapShotFl = snapShotFl;
    this.snapShotHintTxt = snapShotHintTxt;
    this.snapShotImage = snapShotImage;
    this.snapShotLabelTxt = snapShotLabelTxt;
    this.snapShotLeftImg = snapShotLeftImg;
    this.snapShotTitleTxt = snapShotTitleTxt;
    this.snapShotTxtBox = snapShotTxtBox;
    this.snapShotUpdateTxt = snapShotUpdateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view unattached; the caller is responsible for
   * placing getRoot() in a container.
   */
  @NonNull
  public static DisplayLayoutFocusMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutFocusMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root, not the parent. Attaching
    // is done manually below, and that step requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.display_layout_focus_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutFocusMaskBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds the ID to report.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before the ID checks run.
      ConstraintLayout clSnapLayout = (ConstraintLayout) rootView;

      // findViewById searches the root and its descendants, and the result is cast to
      // LinearLayout. A view with this ID but a different class therefore throws
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // This resource ID is camel-case, unlike the snake-case IDs around it, so a rename in the
      // layout has to match it exactly.
      id = R.id.listImg;
      MGSimpleDraweeView listImg = rootView.findViewById(id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.snap_shot_actor_txt;
      TextView snapShotActorTxt = rootView.findViewById(id);
      if (snapShotActorTxt == null) {
        break missingId;
      }

      id = R.id.snap_shot_detail_txt;
      TextView snapShotDetailTxt = rootView.findViewById(id);
      if (snapShotDetailTxt == null) {
        break missingId;
      }

      id = R.id.snap_shot_fl;
      FrameLayout snapShotFl = rootView.findViewById(id);
      if (snapShotFl == null) {
        break missingId;
      }

      id = R.id.snap_shot_hint_txt;
      TextView snapShotHintTxt = rootView.findViewById(id);
      if (snapShotHintTxt == null) {
        break missingId;
      }

      id = R.id.snap_shot_image;
      ImageView snapShotImage = rootView.findViewById(id);
      if (snapShotImage == null) {
        break missingId;
      }

      id = R.id.snap_shot_label_txt;
      TextView snapShotLabelTxt = rootView.findViewById(id);
      if (snapShotLabelTxt == null) {
        break missingId;
      }

      id = R.id.snap_shot_left_img;
      MGSimpleDraweeView snapShotLeftImg = rootView.findViewById(id);
      if (snapShotLeftImg == null) {
        break missingId;
      }

      id = R.id.snap_shot_title_txt;
      TextView snapShotTitleTxt = rootView.findViewById(id);
      if (snapShotTitleTxt == null) {
        break missingId;
      }

      id = R.id.snap_shot_txt_box;
      RelativeLayout snapShotTxtBox = rootView.findViewById(id);
      if (snapShotTxtBox == null) {
        break missingId;
      }

      id = R.id.snap_shot_update_txt;
      TextView snapShotUpdateTxt = rootView.findViewById(id);
      if (snapShotUpdateTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded.
      return new DisplayLayoutFocusMaskBinding((ConstraintLayout) rootView, clSnapLayout, linear,
          listImg, snapShotActorTxt, snapShotDetailTxt, snapShotFl, snapShotHintTxt, snapShotImage,
          snapShotLabelTxt, snapShotLeftImg, snapShotTitleTxt, snapShotTxtBox, snapShotUpdateTxt);
    }
    // For example, if every view up to snap_shot_label_txt exists but snap_shot_left_img does not,
    // id is R.id.snap_shot_left_img, the exception names that resource, and the last three IDs are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
