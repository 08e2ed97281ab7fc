/*
 * Binds the core_player_header_dialog layout, whose root must be a RelativeLayout. It exposes a
 * MiGuTVButton and two TextViews found by id. inflate creates the tree and hands it to bind. bind
 * checks each child in a fixed order and either builds the instance through the private
 * constructor or throws NullPointerException with the first missing resource name.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

public final class CorePlayerHeaderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under core_login_btn must be a MiGuTVButton or a subclass; any other view type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final MiGuTVButton coreLoginBtn;

  @NonNull
  public final TextView coreMessage;

  @NonNull
  public final TextView coreTitle;

  /**
   * Private so that instances exist only after bind has found all three children. References are
   * stored as given.
   */
  private CorePlayerHeaderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MiGuTVButton coreLoginBtn, @NonNull TextView coreMessage,
      @NonNull TextView coreTitle) {
    this.rootView = rootView;
    this.coreLoginBtn = coreLoginBtn;
    this.coreMessage = coreMessage;
    this.coreTitle = coreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorePlayerHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorePlayerHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // The explicit addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.core_player_header_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorePlayerHeaderDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // core_login_btn is tested first and core_title last. If several are missing, the message
      // names the earliest in this order.
      id = R.id.core_login_btn;
      MiGuTVButton coreLoginBtn = rootView.findViewById(id);
      if (coreLoginBtn == null) {
        break missingId;
      }

      id = R.id.core_message;
      TextView coreMessage = rootView.findViewById(id);
      if (coreMessage == null) {
        break missingId;
      }

      id = R.id.core_title;
      TextView coreTitle = rootView.findViewById(id);
      if (coreTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CorePlayerHeaderDialogBinding((RelativeLayout) rootView, coreLoginBtn, coreMessage,
          coreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
