/*
 * Binds the pay_member_info_widget layout, whose root is a ConstraintLayout, to three typed child
 * views. Either inflate overload creates the views and passes the new root to bind. bind finds
 * each child by ID and throws an error naming the first one that is missing.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.foundation.widget.LoginWidget;
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayMemberInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView displayHuhao;

  @NonNull
  public final MiGuMarqueeView textMemberStatus;

  @NonNull
  public final LoginWidget widgetLogin;

  private PayMemberInfoWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView displayHuhao, @NonNull MiGuMarqueeView textMemberStatus,
      @NonNull LoginWidget widgetLogin) {
    this.rootView = rootView;
    this.displayHuhao = displayHuhao;
    this.textMemberStatus = textMemberStatus;
    this.widgetLogin = widgetLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMemberInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout
    // parameters until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMemberInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters. Attachment is done by hand below, so the
    // value handed to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.pay_member_info_widget, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMemberInfoWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.display_huhao;
      MGSimpleDraweeView displayHuhao = rootView.findViewById(id);
      if (displayHuhao == null) {
        break missingId;
      }

      id = R.id.text_member_status;
      MiGuMarqueeView textMemberStatus = rootView.findViewById(id);
      if (textMemberStatus == null) {
        break missingId;
      }

      id = R.id.widget_login;
      LoginWidget widgetLogin = rootView.findViewById(id);
      if (widgetLogin == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Calling bind on any other view type
      // throws ClassCastException, but only after all three children have been found.
      return new PayMemberInfoWidgetBinding((ConstraintLayout) rootView, displayHuhao,
          textMemberStatus, widgetLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
