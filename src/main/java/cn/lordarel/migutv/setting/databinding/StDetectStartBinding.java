/*
 * Binds the st_detect_start layout, a ConstraintLayout root with an image, three text views and a
 * plain View named st_line. inflate produces the view tree and bind fills the fields. bind
 * requires all five children and throws, naming the first absent one, if any is missing. Once
 * built, the binding is a fixed set of references that callers read through its public fields and
 * getRoot.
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

import cn.lordarel.migutv.setting.R;

public final class StDetectStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.st_detect as an AppCompatImageView. In StDetectStartV2Binding the same ID is
   * read as a MiGuTVButton, so each binding only works with its own layout.
   */
  @NonNull
  public final AppCompatImageView stDetect;

  @NonNull
  public final TextView stDetectTv;

  @NonNull
  public final TextView stLastDetected;

  /**
   * Typed as a plain View, so any view type with ID st_line satisfies the lookup.
   */
  @NonNull
  public final View stLine;

  @NonNull
  public final TextView stTitle;

  /**
   * Only bind calls this, so there is no path that stores a null view.
   */
  private StDetectStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stDetect, @NonNull TextView stDetectTv,
      @NonNull TextView stLastDetected, @NonNull View stLine, @NonNull TextView stTitle) {
    this.rootView = rootView;
    this.stDetect = stDetect;
    this.stDetectTv = stDetectTv;
    this.stLastDetected = stLastDetected;
    this.stLine = stLine;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static StDetectStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDetectStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params; the third argument is false so
    // that the inflated root, not parent, comes back. Attaching follows only when requested, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.st_detect_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDetectStartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Five lookups run in the order st_detect, st_detectTv, st_lastDetected, st_line, st_title. A
    // break leaves id at the failing one; for example, a missing st_line stops the search before
    // st_title.
    missingId: {
      id = R.id.st_detect;
      AppCompatImageView stDetect = rootView.findViewById(id);
      if (stDetect == null) {
        break missingId;
      }

      id = R.id.st_detectTv;
      TextView stDetectTv = rootView.findViewById(id);
      if (stDetectTv == null) {
        break missingId;
      }

      id = R.id.st_lastDetected;
      TextView stLastDetected = rootView.findViewById(id);
      if (stLastDetected == null) {
        break missingId;
      }

      id = R.id.st_line;
      View stLine = rootView.findViewById(id);
      if (stLine == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView stTitle = rootView.findViewById(id);
      if (stTitle == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new StDetectStartBinding((ConstraintLayout) rootView, stDetect, stDetectTv,
          stLastDetected, stLine, stTitle);
    }
    // Resolves the failing int ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
