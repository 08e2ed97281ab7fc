/*
 * Binds the play_video_small_and_full layout, with a RelativeLayout root, to typed fields. The
 * fields are grouped as Small and Full sets, each holding an image, a layout and a text view, plus
 * one nodata TextView. Callers get an instance from inflate, which delegates to bind, or call bind
 * directly on an existing tree. bind checks the seven children in declaration order and throws a
 * NullPointerException naming the first absent ID. No instance exists unless every child is
 * present.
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

import cn.lordarel.migutv.video.playing.R;

/**
 * The fields are public and final, so callers read views directly instead of through getters.
 * getRoot is the only accessor.
 */
public final class PlayVideoSmallAndFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playVideoFullImg;

  @NonNull
  public final RelativeLayout playVideoFullLayout;

  @NonNull
  public final TextView playVideoFullText;

  /**
   * The nodata TextView is required just like the Small and Full views; a layout without it makes
   * bind throw.
   */
  @NonNull
  public final TextView playVideoNodataText;

  @NonNull
  public final ImageView playVideoSmallImg;

  @NonNull
  public final RelativeLayout playVideoSmallLayout;

  @NonNull
  public final TextView playVideoSmallText;

  private PlayVideoSmallAndFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playVideoFullImg, @NonNull RelativeLayout playVideoFullLayout,
      @NonNull TextView playVideoFullText, @NonNull TextView playVideoNodataText,
      @NonNull ImageView playVideoSmallImg, @NonNull RelativeLayout playVideoSmallLayout,
      @NonNull TextView playVideoSmallText) {
    this.rootView = rootView;
    this.playVideoFullImg = playVideoFullImg;
    this.playVideoFullLayout = playVideoFullLayout;
    this.playVideoFullText = playVideoFullText;
    this.playVideoNodataText = playVideoNodataText;
    this.playVideoSmallImg = playVideoSmallImg;
    this.playVideoSmallLayout = playVideoSmallLayout;
    this.playVideoSmallText = playVideoSmallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoSmallAndFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The caller becomes responsible for
    // placing getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoSmallAndFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation; the conditional addView that follows
    // performs the attach. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.play_video_small_and_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoSmallAndFullBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it names the failing child once the block is left early.
    int id;
    missingId: {
      id = R.id.play_video_full_img;
      ImageView playVideoFullImg = rootView.findViewById(id);
      if (playVideoFullImg == null) {
        break missingId;
      }

      id = R.id.play_video_full_layout;
      RelativeLayout playVideoFullLayout = rootView.findViewById(id);
      if (playVideoFullLayout == null) {
        break missingId;
      }

      id = R.id.play_video_full_text;
      TextView playVideoFullText = rootView.findViewById(id);
      if (playVideoFullText == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so an ID placed on the root would satisfy this
      // lookup.
      id = R.id.play_video_nodata_text;
      TextView playVideoNodataText = rootView.findViewById(id);
      if (playVideoNodataText == null) {
        break missingId;
      }

      id = R.id.play_video_small_img;
      ImageView playVideoSmallImg = rootView.findViewById(id);
      if (playVideoSmallImg == null) {
        break missingId;
      }

      id = R.id.play_video_small_layout;
      RelativeLayout playVideoSmallLayout = rootView.findViewById(id);
      if (playVideoSmallLayout == null) {
        break missingId;
      }

      id = R.id.play_video_small_text;
      TextView playVideoSmallText = rootView.findViewById(id);
      if (playVideoSmallText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a RelativeLayout, even
      // when all children were found.
      return new PlayVideoSmallAndFullBinding((RelativeLayout) rootView, playVideoFullImg,
          playVideoFullLayout, playVideoFullText, playVideoNodataText, playVideoSmallImg,
          playVideoSmallLayout, playVideoSmallText);
    }
    // Builds the message from the last ID assigned before the break. For example, a missing
    // play_video_small_text reports that name, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
