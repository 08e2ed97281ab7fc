package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.lordarel.migutv.libplaydetail.R;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/** Binding for play_detail_narrate_choose_item_one_list. */
public final class PlayDetailNarrateChooseItemOneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFocus;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clPlaying;

  @NonNull
  public final ConstraintLayout clPlayingFocus;

  @NonNull
  public final MGSimpleDraweeView ivSelSelect;

  @NonNull
  public final MGSimpleDraweeView posterItemLeftTopFlag;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  @NonNull
  public final TextView tvEpisodeNumCenter;

  private PlayDetailNarrateChooseItemOneListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFocus, @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clPlaying, @NonNull ConstraintLayout clPlayingFocus, @NonNull MGSimpleDraweeView ivSelSelect, @NonNull MGSimpleDraweeView posterItemLeftTopFlag, @NonNull MGSimpleDraweeView posterItemRightTopFlag, @NonNull TextView tvEpisodeNumCenter) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFocus = clFocus;
    this.clNormal = clNormal;
    this.clPlaying = clPlaying;
    this.clPlayingFocus = clPlayingFocus;
    this.ivSelSelect = ivSelSelect;
    this.posterItemLeftTopFlag = posterItemLeftTopFlag;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
    this.tvEpisodeNumCenter = tvEpisodeNumCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailNarrateChooseItemOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailNarrateChooseItemOneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_narrate_choose_item_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailNarrateChooseItemOneListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_focus;
      ConstraintLayout clFocus = rootView.findViewById(id);
      if (clFocus == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = rootView.findViewById(id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_playing;
      ConstraintLayout clPlaying = rootView.findViewById(id);
      if (clPlaying == null) {
        break missingId;
      }

      id = R.id.cl_playing_focus;
      ConstraintLayout clPlayingFocus = rootView.findViewById(id);
      if (clPlayingFocus == null) {
        break missingId;
      }

      id = R.id.iv_sel_select;
      MGSimpleDraweeView ivSelSelect = rootView.findViewById(id);
      if (ivSelSelect == null) {
        break missingId;
      }

      id = R.id.poster_item_left_top_flag;
      MGSimpleDraweeView posterItemLeftTopFlag = rootView.findViewById(id);
      if (posterItemLeftTopFlag == null) {
        break missingId;
      }

      id = R.id.poster_item_right_top_flag;
      MGSimpleDraweeView posterItemRightTopFlag = rootView.findViewById(id);
      if (posterItemRightTopFlag == null) {
        break missingId;
      }

      id = R.id.tv_episode_num_center;
      TextView tvEpisodeNumCenter = rootView.findViewById(id);
      if (tvEpisodeNumCenter == null) {
        break missingId;
      }

      return new PlayDetailNarrateChooseItemOneListBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, clFocus, clNormal, clPlaying, clPlayingFocus, ivSelSelect, posterItemLeftTopFlag, posterItemRightTopFlag, tvEpisodeNumCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
