package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.lordarel.migutv.libcore.widget.AutoWrapTextView;
import cn.lordarel.migutv.libplaydetail.R;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/** Binding for play_detail_sport_mix_item_view. */
public final class PlayDetailSportMixItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MGSimpleDraweeView imgSpeakersStatusPlaying;

  @NonNull
  public final MGSimpleDraweeView imgSpeakersStatusPrepare;

  @NonNull
  public final View llTitleShadow;

  @NonNull
  public final MGSimpleDraweeView playDetailSportItemImg;

  @NonNull
  public final TextView playDetailSportReplayDaration;

  @NonNull
  public final RelativeLayout playDetailSportReplayItemView;

  @NonNull
  public final AutoWrapTextView playDetailSportReplayName;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  private PlayDetailSportMixItemViewBinding(@NonNull RelativeLayout rootView, @NonNull MGSimpleDraweeView imgSpeakersStatusPlaying, @NonNull MGSimpleDraweeView imgSpeakersStatusPrepare, @NonNull View llTitleShadow, @NonNull MGSimpleDraweeView playDetailSportItemImg, @NonNull TextView playDetailSportReplayDaration, @NonNull RelativeLayout playDetailSportReplayItemView, @NonNull AutoWrapTextView playDetailSportReplayName, @NonNull MGSimpleDraweeView posterItemRightTopFlag) {
    this.rootView = rootView;
    this.imgSpeakersStatusPlaying = imgSpeakersStatusPlaying;
    this.imgSpeakersStatusPrepare = imgSpeakersStatusPrepare;
    this.llTitleShadow = llTitleShadow;
    this.playDetailSportItemImg = playDetailSportItemImg;
    this.playDetailSportReplayDaration = playDetailSportReplayDaration;
    this.playDetailSportReplayItemView = playDetailSportReplayItemView;
    this.playDetailSportReplayName = playDetailSportReplayName;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailSportMixItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailSportMixItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_sport_mix_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailSportMixItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_speakers_status_playing;
      MGSimpleDraweeView imgSpeakersStatusPlaying = rootView.findViewById(id);
      if (imgSpeakersStatusPlaying == null) {
        break missingId;
      }

      id = R.id.img_speakers_status_prepare;
      MGSimpleDraweeView imgSpeakersStatusPrepare = rootView.findViewById(id);
      if (imgSpeakersStatusPrepare == null) {
        break missingId;
      }

      id = R.id.ll_title_shadow;
      View llTitleShadow = rootView.findViewById(id);
      if (llTitleShadow == null) {
        break missingId;
      }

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
      RelativeLayout playDetailSportReplayItemView = rootView.findViewById(id);
      if (playDetailSportReplayItemView == null) {
        break missingId;
      }

      id = R.id.play_detail_sport_replay_name;
      AutoWrapTextView playDetailSportReplayName = rootView.findViewById(id);
      if (playDetailSportReplayName == null) {
        break missingId;
      }

      id = R.id.poster_item_right_top_flag;
      MGSimpleDraweeView posterItemRightTopFlag = rootView.findViewById(id);
      if (posterItemRightTopFlag == null) {
        break missingId;
      }

      return new PlayDetailSportMixItemViewBinding((RelativeLayout) rootView, imgSpeakersStatusPlaying, imgSpeakersStatusPrepare, llTitleShadow, playDetailSportItemImg, playDetailSportReplayDaration, playDetailSportReplayItemView, playDetailSportReplayName, posterItemRightTopFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
