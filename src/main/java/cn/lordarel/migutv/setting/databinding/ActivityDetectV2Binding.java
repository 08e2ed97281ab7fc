/*
 * Binds the activity_detect_v2 layout: a ConstraintLayout root with four included sub-layouts,
 * each wrapped in its own binding class. Compared with ActivityDetectBinding it has no fail
 * include. Its over, start and success includes use V2 binding classes, while the error include
 * shares StDetectPlayerrorBinding. bind checks each include root in the order error, over, start,
 * success and binds it at once, throwing a NullPointerException with the first missing id.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ActivityDetectV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StDetectPlayerrorBinding icDetectError;

  @NonNull
  public final StDetectPlayoverV2Binding icDetectOver;

  @NonNull
  public final StDetectStartV2Binding icDetectStart;

  @NonNull
  public final StDetectPlaysuccessV2Binding icDetectSuccess;

  private ActivityDetectV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull StDetectPlayerrorBinding icDetectError,
      @NonNull StDetectPlayoverV2Binding icDetectOver,
      @NonNull StDetectStartV2Binding icDetectStart,
      @NonNull StDetectPlaysuccessV2Binding icDetectSuccess) {
    this.rootView = rootView;
    this.icDetectError = icDetectError;
    this.icDetectOver = icDetectOver;
    this.icDetectStart = icDetectStart;
    this.icDetectSuccess = icDetectSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the view is returned unattached.
   */
  @NonNull
  public static ActivityDetectV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it after inflating
   * unattached.
   */
  @NonNull
  public static ActivityDetectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detect_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icDetectError;
      // The include root is fetched as a plain View and then handed to
      // StDetectPlayerrorBinding.bind, whose result is stored in icDetectError.
      View icDetectError = rootView.findViewById(id);
      if (icDetectError == null) {
        break missingId;
      }
      StDetectPlayerrorBinding binding_icDetectError = StDetectPlayerrorBinding.bind(icDetectError);

      id = R.id.icDetectOver;
      View icDetectOver = rootView.findViewById(id);
      if (icDetectOver == null) {
        break missingId;
      }
      StDetectPlayoverV2Binding binding_icDetectOver = StDetectPlayoverV2Binding.bind(icDetectOver);

      id = R.id.icDetectStart;
      View icDetectStart = rootView.findViewById(id);
      if (icDetectStart == null) {
        break missingId;
      }
      StDetectStartV2Binding binding_icDetectStart = StDetectStartV2Binding.bind(icDetectStart);

      id = R.id.icDetectSuccess;
      View icDetectSuccess = rootView.findViewById(id);
      if (icDetectSuccess == null) {
        break missingId;
      }
      StDetectPlaysuccessV2Binding binding_icDetectSuccess = StDetectPlaysuccessV2Binding.bind(icDetectSuccess);

      // Reached only when all four includes were found and bound.
      return new ActivityDetectV2Binding((ConstraintLayout) rootView, binding_icDetectError,
          binding_icDetectOver, binding_icDetectStart, binding_icDetectSuccess);
    }
    // id names the include whose lookup broke out, for example icDetectStart if error and over
    // were found but start was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
