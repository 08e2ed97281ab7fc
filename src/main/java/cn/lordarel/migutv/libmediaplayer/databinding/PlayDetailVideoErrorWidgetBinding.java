/*
 * Gives typed, non-null access to the twelve child views of the play_detail_video_error_widget
 * layout. Both inflate overloads create the layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and calls the private constructor only after all twelve are found,
 * so a built instance never holds a null field. Callers that already hold an inflated root can
 * call bind directly.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libmediaplayer.R;

public final class PlayDetailVideoErrorWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorCodeFull;

  @NonNull
  public final TextView errorCodeHalf;

  @NonNull
  public final MiGuTVButton errorVideoBack;

  @NonNull
  public final TextView errorVideoCodeFull;

  @NonNull
  public final TextView errorVideoCodeHalf;

  @NonNull
  public final TextView errorVideoDesFull;

  @NonNull
  public final ImageView errorVideoDesFullImg;

  @NonNull
  public final TextView errorVideoDesHalf;

  @NonNull
  public final RelativeLayout errorVideoFullContainer;

  @NonNull
  public final RelativeLayout errorVideoHalfContainer;

  @NonNull
  public final TextView errorVideoLoginTips;

  @NonNull
  public final MiGuTVButton errorVideoRetry;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private PlayDetailVideoErrorWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorCodeFull, @NonNull TextView errorCodeHalf,
      @NonNull MiGuTVButton errorVideoBack, @NonNull TextView errorVideoCodeFull,
      @NonNull TextView errorVideoCodeHalf, @NonNull TextView errorVideoDesFull,
      @NonNull ImageView errorVideoDesFullImg, @NonNull TextView errorVideoDesHalf,
      @NonNull RelativeLayout errorVideoFullContainer,
      @NonNull RelativeLayout errorVideoHalfContainer, @NonNull TextView errorVideoLoginTips,
      @NonNull MiGuTVButton errorVideoRetry) {
    this.rootView = rootView;
    this.errorCodeFull = errorCodeFull;
    this.errorCodeHalf = errorCodeHalf;
    this.errorVideoBack = errorVideoBack;
    this.errorVideoCodeFull = errorVideoCodeFull;
    this.errorVideoCodeHalf = errorVideoCodeHalf;
    this.errorVideoDesFull = errorVideoDesFull;
    this.errorVideoDesFullImg = errorVideoDesFullImg;
    this.errorVideoDesHalf = errorVideoDesHalf;
    this.errorVideoFullContainer = errorVideoFullContainer;
    this.errorVideoHalfContainer = errorVideoHalfContainer;
    this.errorVideoLoginTips = errorVideoLoginTips;
    this.errorVideoRetry = errorVideoRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVideoErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVideoErrorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attachToRoot stays
    // false, so the call returns the layout root and not the parent. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.play_detail_video_error_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static PlayDetailVideoErrorWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set. For example, if
    // error_code_full is found but error_code_half is not, the second break leaves id as
    // R.id.error_code_half, and that is the entry the exception names.
    missingId: {
      id = R.id.error_code_full;
      TextView errorCodeFull = rootView.findViewById(id);
      if (errorCodeFull == null) {
        break missingId;
      }

      id = R.id.error_code_half;
      TextView errorCodeHalf = rootView.findViewById(id);
      if (errorCodeHalf == null) {
        break missingId;
      }

      id = R.id.error_video_back;
      MiGuTVButton errorVideoBack = rootView.findViewById(id);
      if (errorVideoBack == null) {
        break missingId;
      }

      id = R.id.error_video_code_full;
      TextView errorVideoCodeFull = rootView.findViewById(id);
      if (errorVideoCodeFull == null) {
        break missingId;
      }

      id = R.id.error_video_code_half;
      TextView errorVideoCodeHalf = rootView.findViewById(id);
      if (errorVideoCodeHalf == null) {
        break missingId;
      }

      id = R.id.error_video_des_full;
      TextView errorVideoDesFull = rootView.findViewById(id);
      if (errorVideoDesFull == null) {
        break missingId;
      }

      id = R.id.error_video_des_full_img;
      ImageView errorVideoDesFullImg = rootView.findViewById(id);
      if (errorVideoDesFullImg == null) {
        break missingId;
      }

      id = R.id.error_video_des_half;
      TextView errorVideoDesHalf = rootView.findViewById(id);
      if (errorVideoDesHalf == null) {
        break missingId;
      }

      id = R.id.error_video_full_container;
      RelativeLayout errorVideoFullContainer = rootView.findViewById(id);
      if (errorVideoFullContainer == null) {
        break missingId;
      }

      id = R.id.error_video_half_container;
      RelativeLayout errorVideoHalfContainer = rootView.findViewById(id);
      if (errorVideoHalfContainer == null) {
        break missingId;
      }

      id = R.id.error_video_login_tips;
      TextView errorVideoLoginTips = rootView.findViewById(id);
      if (errorVideoLoginTips == null) {
        break missingId;
      }

      id = R.id.error_video_retry;
      MiGuTVButton errorVideoRetry = rootView.findViewById(id);
      if (errorVideoRetry == null) {
        break missingId;
      }

      // findViewById results were cast to their declared types on assignment, and the root is cast
      // here, so a view of the wrong class throws ClassCastException instead of the missing-view
      // error.
      return new PlayDetailVideoErrorWidgetBinding((RelativeLayout) rootView, errorCodeFull,
          errorCodeHalf, errorVideoBack, errorVideoCodeFull, errorVideoCodeHalf, errorVideoDesFull,
          errorVideoDesFullImg, errorVideoDesHalf, errorVideoFullContainer,
          errorVideoHalfContainer, errorVideoLoginTips, errorVideoRetry);
    }
    // getResourceName gives the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
