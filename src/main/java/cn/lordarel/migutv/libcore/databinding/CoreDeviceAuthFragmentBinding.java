/*
 * Wraps the core_device_auth_fragment layout, whose root is a ConstraintLayout, and hands out
 * typed references to nine child views so callers need no lookups of their own. Both inflate
 * overloads build the view tree and funnel into bind. bind looks up every child by id and
 * constructs the binding through the private constructor, and it is also the entry point when the
 * tree already exists. The references are final and fixed at construction, so a binding stays tied
 * to the one tree it was made from.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreDeviceAuthFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, so callers attach
   * or show the whole tree through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authErrorInfo;

  @NonNull
  public final ImageView authErrorIv;

  @NonNull
  public final TextView authErrorTv;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final ConstraintLayout loadinView;

  @NonNull
  public final TextView retryTv;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once bind
   * returns.
   */
  private CoreDeviceAuthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authErrorInfo, @NonNull ImageView authErrorIv,
      @NonNull TextView authErrorTv, @NonNull ConstraintLayout containerView,
      @NonNull TextView exitTv, @NonNull LinearLayout llExit, @NonNull LinearLayout llRetry,
      @NonNull ConstraintLayout loadinView, @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.authErrorInfo = authErrorInfo;
    this.authErrorIv = authErrorIv;
    this.authErrorTv = authErrorTv;
    this.containerView = containerView;
    this.exitTv = exitTv;
    this.llExit = llExit;
    this.llRetry = llRetry;
    this.loadinView = loadinView;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDeviceAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created unattached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDeviceAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because asking it to attach would make it return the
    // parent instead of the layout root, and bind would then search the wrong view. Attachment is
    // done by hand right after. The parent is still passed so the root's layout params are
    // generated to suit it.
    View root = inflater.inflate(R.layout.core_device_auth_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDeviceAuthFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was not found.
    int id;
    // Each lookup runs in order, and the first null breaks out of this block without trying the
    // rest; for example, if auth_error_tv is missing, id still equals R.id.auth_error_tv when the
    // block exits.
    missingId: {
      id = R.id.auth_error_info;
      TextView authErrorInfo = rootView.findViewById(id);
      if (authErrorInfo == null) {
        break missingId;
      }

      id = R.id.auth_error_iv;
      ImageView authErrorIv = rootView.findViewById(id);
      if (authErrorIv == null) {
        break missingId;
      }

      id = R.id.auth_error_tv;
      TextView authErrorTv = rootView.findViewById(id);
      if (authErrorTv == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = rootView.findViewById(id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.loadin_view;
      ConstraintLayout loadinView = rootView.findViewById(id);
      if (loadinView == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      TextView retryTv = rootView.findViewById(id);
      if (retryTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, which
      // bind does not check beforehand.
      return new CoreDeviceAuthFragmentBinding((ConstraintLayout) rootView, authErrorInfo,
          authErrorIv, authErrorTv, containerView, exitTv, llExit, llRetry, loadinView, retryTv);
    }
    // Turns the failing id into its resource name for the message; this line is reached only when
    // a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
