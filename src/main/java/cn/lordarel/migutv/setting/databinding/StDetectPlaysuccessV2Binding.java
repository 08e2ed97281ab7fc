/*
 * Binds the st_detect_playsuccess_v2 layout: a ConstraintLayout root holding an image, a title, a
 * subtitle and a MiGuTVButton. inflate builds the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up the four children in a fixed order and stops at the first
 * one it cannot find. The resulting instance only holds references to views that already exist in
 * the tree.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class StDetectPlaysuccessV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stSuccessImg;

  /**
   * Taken from the view with ID st_success_sub_title. This is the one child the other
   * success-layout binding does not have.
   */
  @NonNull
  public final TextView stSuccessSubTitle;

  @NonNull
  public final MiGuTVButton stSuccessSure;

  @NonNull
  public final TextView stSuccessTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded, so every argument is non-null.
   */
  private StDetectPlaysuccessV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stSuccessImg, @NonNull TextView stSuccessSubTitle,
      @NonNull MiGuTVButton stSuccessSure, @NonNull TextView stSuccessTitle) {
    this.rootView = rootView;
    this.stSuccessImg = stSuccessImg;
    this.stSuccessSubTitle = stSuccessSubTitle;
    this.stSuccessSure = stSuccessSure;
    this.stSuccessTitle = stSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StDetectPlaysuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDetectPlaysuccessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root itself, which is what bind needs.
    // The manual addView below then does the attaching. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.st_detect_playsuccess_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDetectPlaysuccessV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order is img, sub_title, sure, title. On the first null, control jumps past the
    // return, with id still holding the ID that was just searched.
    missingId: {
      id = R.id.st_success_img;
      AppCompatImageView stSuccessImg = rootView.findViewById(id);
      if (stSuccessImg == null) {
        break missingId;
      }

      id = R.id.st_success_sub_title;
      TextView stSuccessSubTitle = rootView.findViewById(id);
      if (stSuccessSubTitle == null) {
        break missingId;
      }

      id = R.id.st_success_sure;
      MiGuTVButton stSuccessSure = rootView.findViewById(id);
      if (stSuccessSure == null) {
        break missingId;
      }

      id = R.id.st_success_title;
      TextView stSuccessTitle = rootView.findViewById(id);
      if (stSuccessTitle == null) {
        break missingId;
      }

      // The cast fails if the root view is of another type. Children found with a different class
      // than declared also fail here, at their assignment, with ClassCastException.
      return new StDetectPlaysuccessV2Binding((ConstraintLayout) rootView, stSuccessImg,
          stSuccessSubTitle, stSuccessSure, stSuccessTitle);
    }
    // The exception is a NullPointerException carrying the resource name of the missing view, for
    // example the name of st_success_sub_title when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
