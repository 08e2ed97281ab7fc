/*
 * Binds message_remind_dialog, a RelativeLayout root holding an OK button and three text views for
 * countdown, description and title. bind checks the four ids in the order btn_ok, tv_countdown,
 * tv_desc, tv_title. It throws with the name of the first one missing; otherwise it sets all
 * fields.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libdisplay.R;

public final class MessageRemindDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton btnOk;

  /**
   * Only a view reference; this class has no timer or countdown logic.
   */
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private MessageRemindDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MiGuTVButton btnOk, @NonNull TextView tvCountdown, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCountdown = tvCountdown;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRemindDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // Example: if only tv_desc is missing, btn_ok and tv_countdown pass, id becomes
      // R.id.tv_desc, and the break leaves that value in id for the message.
      id = R.id.btn_ok;
      MiGuTVButton btnOk = (MiGuTVButton) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new MessageRemindDialogBinding((RelativeLayout) rootView, btnOk, tvCountdown, tvDesc,
          tvTitle);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
