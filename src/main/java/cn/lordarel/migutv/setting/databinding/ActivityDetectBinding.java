/*
 * Binds the activity_detect layout, whose ConstraintLayout root holds five included sub-layouts,
 * each exposed as its own binding object rather than as a plain View. bind finds each include's
 * root view by id in the order error, fail, over, start, success. It hands each found view to the
 * matching binding class's bind before moving to the next id. A missing include root stops the
 * sequence with a NullPointerException naming its id.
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

public final class ActivityDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under icDetectError; the views inside that include
   * are reached through this object.
   */
  @NonNull
  public final StDetectPlayerrorBinding icDetectError;

  @NonNull
  public final StDetectPlayfailBinding icDetectFail;

  @NonNull
  public final StDetectPlayoverBinding icDetectOver;

  @NonNull
  public final StDetectStartBinding icDetectStart;

  @NonNull
  public final StDetectPlaysuccessBinding icDetectSuccess;

  private ActivityDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull StDetectPlayerrorBinding icDetectError, @NonNull StDetectPlayfailBinding icDetectFail,
      @NonNull StDetectPlayoverBinding icDetectOver, @NonNull StDetectStartBinding icDetectStart,
      @NonNull StDetectPlaysuccessBinding icDetectSuccess) {
    this.rootView = rootView;
    this.icDetectError = icDetectError;
    this.icDetectFail = icDetectFail;
    this.icDetectOver = icDetectOver;
    this.icDetectStart = icDetectStart;
    this.icDetectSuccess = icDetectSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached, then added to parent only when asked, so a null parent with
   * attachToParent true is not allowed.
   */
  @NonNull
  public static ActivityDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to the nested binding class.
      id = R.id.icDetectError;
      View icDetectError = rootView.findViewById(id);
      if (icDetectError == null) {
        break missingId;
      }
      // Bound right after the null check, so an earlier include's nested bind runs before later
      // ids are even looked up.
      StDetectPlayerrorBinding binding_icDetectError = StDetectPlayerrorBinding.bind(icDetectError);

      id = R.id.icDetectFail;
      View icDetectFail = rootView.findViewById(id);
      if (icDetectFail == null) {
        break missingId;
      }
      StDetectPlayfailBinding binding_icDetectFail = StDetectPlayfailBinding.bind(icDetectFail);

      id = R.id.icDetectOver;
      View icDetectOver = rootView.findViewById(id);
      if (icDetectOver == null) {
        break missingId;
      }
      StDetectPlayoverBinding binding_icDetectOver = StDetectPlayoverBinding.bind(icDetectOver);

      id = R.id.icDetectStart;
      View icDetectStart = rootView.findViewById(id);
      if (icDetectStart == null) {
        break missingId;
      }
      StDetectStartBinding binding_icDetectStart = StDetectStartBinding.bind(icDetectStart);

      id = R.id.icDetectSuccess;
      View icDetectSuccess = rootView.findViewById(id);
      if (icDetectSuccess == null) {
        break missingId;
      }
      StDetectPlaysuccessBinding binding_icDetectSuccess = StDetectPlaysuccessBinding.bind(icDetectSuccess);

      // Receives the nested bindings, not the raw include views.
      return new ActivityDetectBinding((ConstraintLayout) rootView, binding_icDetectError,
          binding_icDetectFail, binding_icDetectOver, binding_icDetectStart, binding_icDetectSuccess);
    }
    // id is whichever include lookup broke out of the block, for example icDetectOver when error
    // and fail were found but over was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
