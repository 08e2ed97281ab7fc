/*
 * Wraps the st_detect_playsuccess layout so that callers get its root ConstraintLayout and three
 * child views as typed fields instead of repeating lookups. A caller either calls inflate, which
 * builds the layout and hands the new root to bind, or calls bind directly on a view tree it
 * already has. bind resolves every child before construction, so it either returns an instance
 * whose fields are all set or throws.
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

public final class StDetectPlaysuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with ID st_success_img. Like the other public fields, it is final and
   * non-null once bind returns.
   */
  @NonNull
  public final AppCompatImageView stSuccessImg;

  @NonNull
  public final MiGuTVButton stSuccessSure;

  @NonNull
  public final TextView stSuccessTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every view first.
   */
  private StDetectPlaysuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stSuccessImg, @NonNull MiGuTVButton stSuccessSure,
      @NonNull TextView stSuccessTitle) {
    this.rootView = rootView;
    this.stSuccessImg = stSuccessImg;
    this.stSuccessSure = stSuccessSure;
    this.stSuccessTitle = stSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StDetectPlaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to derive layout params from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDetectPlaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout params from parent, but the
    // call returns the inflated root and not parent; attaching is then done by hand. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.st_detect_playsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDetectPlaysuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each search, so after a break it holds the first missing ID. For
    // example, if st_success_img is found but st_success_sure is not, the message names
    // st_success_sure and st_success_title is never looked up.
    missingId: {
      id = R.id.st_success_img;
      AppCompatImageView stSuccessImg = rootView.findViewById(id);
      if (stSuccessImg == null) {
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

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new StDetectPlaysuccessBinding((ConstraintLayout) rootView, stSuccessImg,
          stSuccessSure, stSuccessTitle);
    }
    // Turns the int ID into its full resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
