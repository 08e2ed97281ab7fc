/*
 * Holds typed references to the five views of the play_detail_sport_replay_item_view layout under
 * a RelativeLayout root. Both inflate overloads end in bind. bind looks each view up by id in a
 * fixed order and aborts at the first one that is absent. Otherwise it passes all five to the
 * private constructor, so every field of a built instance is non-null and final.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailSportReplayItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MGSimpleDraweeView playDetailSportItemImg;

  @NonNull
  public final TextView playDetailSportReplayDaration;

  @NonNull
  public final RelativeLayout playDetailSportReplayItemView;

  @NonNull
  public final TextView playDetailSportReplayName;

  @NonNull
  public final MGSimpleDraweeView playingGifId;

  /**
   * Private: bind is the only caller, and it has already checked each argument against null.
   */
  private PlayDetailSportReplayItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MGSimpleDraweeView playDetailSportItemImg,
      @NonNull TextView playDetailSportReplayDaration,
      @NonNull RelativeLayout playDetailSportReplayItemView,
      @NonNull TextView playDetailSportReplayName, @NonNull MGSimpleDraweeView playingGifId) {
    this.rootView = rootView;
    this.playDetailSportItemImg = playDetailSportItemImg;
    this.playDetailSportReplayDaration = playDetailSportReplayDaration;
    this.playDetailSportReplayItemView = playDetailSportReplayItemView;
    this.playDetailSportReplayName = playDetailSportReplayName;
    this.playingGifId = playingGifId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailSportReplayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailSportReplayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and attaching by hand
    // below keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.play_detail_sport_replay_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailSportReplayItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the throw below, with id still holding the id
    // just looked up; for example, it is R.id.playing_gif_id when only the GIF view is absent.
    missingId: {
      id = R.id.play_detail_sport_item_img;
      MGSimpleDraweeView playDetailSportItemImg = rootView.findViewById(id);
      if (playDetailSportItemImg == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_replay_daration;
      TextView playDetailSportReplayDaration = rootView.findViewById(id);
      if (playDetailSportReplayDaration == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_replay_item_view;
      // findViewById tests the root itself as well as its descendants, so this succeeds whether
      // the id is on the root or on a child.
      RelativeLayout playDetailSportReplayItemView = rootView.findViewById(id);
      if (playDetailSportReplayItemView == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_replay_name;
      TextView playDetailSportReplayName = rootView.findViewById(id);
      if (playDetailSportReplayName == null) {
        break missingId;
      }

      id = R.id.playing_gif_id;
      MGSimpleDraweeView playingGifId = rootView.findViewById(id);
      if (playingGifId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PlayDetailSportReplayItemViewBinding((RelativeLayout) rootView,
          playDetailSportItemImg, playDetailSportReplayDaration, playDetailSportReplayItemView,
          playDetailSportReplayName, playingGifId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
