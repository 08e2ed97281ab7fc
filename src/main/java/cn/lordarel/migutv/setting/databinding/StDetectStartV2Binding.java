/*
 * Binds the st_detect_start_v2 layout: a ConstraintLayout root with two MiGuTVButtons and a
 * TextView. inflate creates the tree and hands it to bind. bind finds the three children in order
 * and throws at the first missing one, so a returned binding always has every field set.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class StDetectStartV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the ID st_detect, which StDetectStartBinding reads as an image view. Here it must be a
   * MiGuTVButton.
   */
  @NonNull
  public final MiGuTVButton stDetect;

  @NonNull
  public final MiGuTVButton stDetectCancel;

  @NonNull
  public final TextView stLastDetected;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private StDetectStartV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton stDetect, @NonNull MiGuTVButton stDetectCancel,
      @NonNull TextView stLastDetected) {
    this.rootView = rootView;
    this.stDetect = stDetect;
    this.stDetectCancel = stDetectCancel;
    this.stLastDetected = stLastDetected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StDetectStartV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDetectStartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root. The explicit
    // addView is where attaching happens, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.st_detect_start_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDetectStartV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The searches run st_detect, then st_detect_cancel, then st_lastDetected. If st_detect_cancel
    // is absent, id already holds its value when the break happens, so the error names it.
    missingId: {
      id = R.id.st_detect;
      MiGuTVButton stDetect = rootView.findViewById(id);
      if (stDetect == null) {
        break missingId;
      }

      id = R.id.st_detect_cancel;
      MiGuTVButton stDetectCancel = rootView.findViewById(id);
      if (stDetectCancel == null) {
        break missingId;
      }

      id = R.id.st_lastDetected;
      TextView stLastDetected = rootView.findViewById(id);
      if (stLastDetected == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new StDetectStartV2Binding((ConstraintLayout) rootView, stDetect, stDetectCancel,
          stLastDetected);
    }
    // The error text is built from the resource name of id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
