/*
 * Holds typed references to the views of a playback progress controller: current-time and duration
 * texts, a pause button, a PlayDotSeekBar and its container, and a top clock and title, all under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and hand it to bind, which
 * checks the views one at a time in a fixed order and throws on the first one it cannot find.
 * Callers then use the public fields directly. None of them can be null, because the constructor
 * runs only after all seven lookups succeed.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.bsp.widget.PlayDotSeekBar;

public final class PlayDetailImmersivePlayControllerProgressSeekbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; progressControllerRoot holds the same object, cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressControllerCurrentTimeTxt;

  @NonNull
  public final TextView progressControllerDurationTimeTxt;

  @NonNull
  public final ImageView progressControllerPauseBtn;

  /**
   * Not found by id but cast from the root in bind, so changing the root's type in the layout
   * breaks binding with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressControllerRoot;

  @NonNull
  public final PlayDotSeekBar progressControllerSeekbar;

  @NonNull
  public final LinearLayout progressControllerSeekbarContainer;

  @NonNull
  public final TextClock progressControllerTopTimeTxt;

  @NonNull
  public final TextView progressControllerTopTitleTxt;

  /**
   * Three parameters are TextViews. A swapped argument at the call in bind would still compile but
   * would bind the wrong text, so the order must match the field names.
   */
  private PlayDetailImmersivePlayControllerProgressSeekbarBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView progressControllerCurrentTimeTxt,
      @NonNull TextView progressControllerDurationTimeTxt,
      @NonNull ImageView progressControllerPauseBtn,
      @NonNull ConstraintLayout progressControllerRoot,
      @NonNull PlayDotSeekBar progressControllerSeekbar,
      @NonNull LinearLayout progressControllerSeekbarContainer,
      @NonNull TextClock progressControllerTopTimeTxt,
      @NonNull TextView progressControllerTopTitleTxt) {
    this.rootView = rootView;
    this.progressControllerCurrentTimeTxt = progressControllerCurrentTimeTxt;
    this.progressControllerDurationTimeTxt = progressControllerDurationTimeTxt;
    this.progressControllerPauseBtn = progressControllerPauseBtn;
    this.progressControllerRoot = progressControllerRoot;
    this.progressControllerSeekbar = progressControllerSeekbar;
    this.progressControllerSeekbarContainer = progressControllerSeekbarContainer;
    this.progressControllerTopTimeTxt = progressControllerTopTimeTxt;
    this.progressControllerTopTitleTxt = progressControllerTopTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerProgressSeekbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerProgressSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so inflate returns the layout root
    // rather than the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.play_detail_immersive_play_controller_progress_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePlayControllerProgressSeekbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first failure ends the block. For example, if both
    // time texts are found but the pause button is missing, id is progress_controller_pause_btn,
    // and the seekbar, its container, the clock and the title are not searched.
    missingId: {
      id = R.id.progress_controller_current_time_txt;
      TextView progressControllerCurrentTimeTxt = rootView.findViewById(id);
      if (progressControllerCurrentTimeTxt == null) {
        break missingId;
      }

      id = R.id.progress_controller_duration_time_txt;
      TextView progressControllerDurationTimeTxt = rootView.findViewById(id);
      if (progressControllerDurationTimeTxt == null) {
        break missingId;
      }

      id = R.id.progress_controller_pause_btn;
      ImageView progressControllerPauseBtn = rootView.findViewById(id);
      if (progressControllerPauseBtn == null) {
        break missingId;
      }

      // The cast runs between the pause-button and seekbar lookups. A root of the wrong type
      // therefore fails with ClassCastException after three successful lookups, not with the
      // missing-id message.
      ConstraintLayout progressControllerRoot = (ConstraintLayout) rootView;

      id = R.id.progress_controller_seekbar;
      PlayDotSeekBar progressControllerSeekbar = rootView.findViewById(id);
      if (progressControllerSeekbar == null) {
        break missingId;
      }

      id = R.id.progress_controller_seekbar_container;
      LinearLayout progressControllerSeekbarContainer = rootView.findViewById(id);
      if (progressControllerSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.progress_controller_top_time_txt;
      TextClock progressControllerTopTimeTxt = rootView.findViewById(id);
      if (progressControllerTopTimeTxt == null) {
        break missingId;
      }

      id = R.id.progress_controller_top_title_txt;
      TextView progressControllerTopTitleTxt = rootView.findViewById(id);
      if (progressControllerTopTitleTxt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as progressControllerRoot, so both
      // fields refer to one view.
      return new PlayDetailImmersivePlayControllerProgressSeekbarBinding((ConstraintLayout) rootView,
          progressControllerCurrentTimeTxt, progressControllerDurationTimeTxt,
          progressControllerPauseBtn, progressControllerRoot, progressControllerSeekbar,
          progressControllerSeekbarContainer, progressControllerTopTimeTxt,
          progressControllerTopTitleTxt);
    }
    // Reached only through a break, so id always holds the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
