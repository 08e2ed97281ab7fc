/*
 * Binds the views of the play_video_server_request_error_widget layout, whose root is a
 * RelativeLayout, to typed final fields. The inflate overloads create the tree and delegate to
 * bind. bind finds all nine required children in declaration order and stops at the first missing
 * one, throwing a NullPointerException that carries its resource name. The Full and Half fields
 * form two parallel sets of code text, description text and container, and bind requires both sets
 * plus the two MiGuTVButton views.
 */
package cn.lordarel.migutv.video.playing.databinding;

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
import cn.lordarel.migutv.video.playing.R;

/**
 * The class is immutable. A caller that needs these views again must keep this object, because
 * inflating again produces a fresh, unrelated tree.
 */
public final class PlayVideoServerRequestErrorWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton serverErrorVideoBack;

  /**
   * Full and Half each get their own code TextView, so both must exist in the layout even if only
   * one set is shown at a time.
   */
  @NonNull
  public final TextView serverErrorVideoCodeFull;

  @NonNull
  public final TextView serverErrorVideoCodeHalf;

  @NonNull
  public final TextView serverErrorVideoDesFull;

  @NonNull
  public final ImageView serverErrorVideoDesFullImg;

  @NonNull
  public final TextView serverErrorVideoDesHalf;

  @NonNull
  public final RelativeLayout serverErrorVideoFullContainer;

  @NonNull
  public final RelativeLayout serverErrorVideoHalfContainer;

  @NonNull
  public final MiGuTVButton serverErrorVideoRetry;

  private PlayVideoServerRequestErrorWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull MiGuTVButton serverErrorVideoBack, @NonNull TextView serverErrorVideoCodeFull,
      @NonNull TextView serverErrorVideoCodeHalf, @NonNull TextView serverErrorVideoDesFull,
      @NonNull ImageView serverErrorVideoDesFullImg, @NonNull TextView serverErrorVideoDesHalf,
      @NonNull RelativeLayout serverErrorVideoFullContainer,
      @NonNull RelativeLayout serverErrorVideoHalfContainer,
      @NonNull MiGuTVButton serverErrorVideoRetry) {
    this.rootView = rootView;
    this.serverErrorVideoBack = serverErrorVideoBack;
    this.serverErrorVideoCodeFull = serverErrorVideoCodeFull;
    this.serverErrorVideoCodeHalf = serverErrorVideoCodeHalf;
    this.serverErrorVideoDesFull = serverErrorVideoDesFull;
    this.serverErrorVideoDesFullImg = serverErrorVideoDesFullImg;
    this.serverErrorVideoDesHalf = serverErrorVideoDesHalf;
    this.serverErrorVideoFullContainer = serverErrorVideoFullContainer;
    this.serverErrorVideoHalfContainer = serverErrorVideoHalfContainer;
    this.serverErrorVideoRetry = serverErrorVideoRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoServerRequestErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and the caller must add
    // it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoServerRequestErrorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, through addView below, so that parent still supplies layout
    // params. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.play_video_server_request_error_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoServerRequestErrorWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception after the block can report the one
    // that failed.
    int id;
    missingId: {
      id = R.id.server_error_video_back;
      // findViewById searches the root and all its descendants, and its generic return is cast to
      // the declared type. A view of another class under this ID therefore throws
      // ClassCastException rather than breaking out of the block.
      MiGuTVButton serverErrorVideoBack = rootView.findViewById(id);
      if (serverErrorVideoBack == null) {
        break missingId;
      }

      id = R.id.server_error_video_code_full;
      TextView serverErrorVideoCodeFull = rootView.findViewById(id);
      if (serverErrorVideoCodeFull == null) {
        break missingId;
      }

      id = R.id.server_error_video_code_half;
      TextView serverErrorVideoCodeHalf = rootView.findViewById(id);
      if (serverErrorVideoCodeHalf == null) {
        break missingId;
      }

      id = R.id.server_error_video_des_full;
      TextView serverErrorVideoDesFull = rootView.findViewById(id);
      if (serverErrorVideoDesFull == null) {
        break missingId;
      }

      id = R.id.server_error_video_des_full_img;
      ImageView serverErrorVideoDesFullImg = rootView.findViewById(id);
      if (serverErrorVideoDesFullImg == null) {
        break missingId;
      }

      id = R.id.server_error_video_des_half;
      TextView serverErrorVideoDesHalf = rootView.findViewById(id);
      if (serverErrorVideoDesHalf == null) {
        break missingId;
      }

      id = R.id.server_error_video_full_container;
      RelativeLayout serverErrorVideoFullContainer = rootView.findViewById(id);
      if (serverErrorVideoFullContainer == null) {
        break missingId;
      }

      id = R.id.server_error_video_half_container;
      RelativeLayout serverErrorVideoHalfContainer = rootView.findViewById(id);
      if (serverErrorVideoHalfContainer == null) {
        break missingId;
      }

      id = R.id.server_error_video_retry;
      MiGuTVButton serverErrorVideoRetry = rootView.findViewById(id);
      if (serverErrorVideoRetry == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups succeed. The root cast requires a
      // RelativeLayout, matching the type getRoot returns.
      return new PlayVideoServerRequestErrorWidgetBinding((RelativeLayout) rootView,
          serverErrorVideoBack, serverErrorVideoCodeFull, serverErrorVideoCodeHalf,
          serverErrorVideoDesFull, serverErrorVideoDesFullImg, serverErrorVideoDesHalf,
          serverErrorVideoFullContainer, serverErrorVideoHalfContainer, serverErrorVideoRetry);
    }
    // getResourceName resolves the ID left in id by the failed lookup. If the ID is not a known
    // resource, it throws Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
