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

/** Binding for play_detail_item_episode_list. */
public final class PlayDetailItemEpisodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFocus;

  @NonNull
  public final ConstraintLayout clFocusPlayingEpisodeNumLayout;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clPlaying;

  @NonNull
  public final ConstraintLayout clPlayingFocus;

  @NonNull
  public final MGSimpleDraweeView ivPlayingTag;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  @NonNull
  public final TextView tvEpisodeNumCenter;

  @NonNull
  public final TextView tvEpisodeNumRight;

  private PlayDetailItemEpisodeListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFocus, @NonNull ConstraintLayout clFocusPlayingEpisodeNumLayout, @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clPlaying, @NonNull ConstraintLayout clPlayingFocus, @NonNull MGSimpleDraweeView ivPlayingTag, @NonNull MGSimpleDraweeView posterItemRightTopFlag, @NonNull TextView tvEpisodeNumCenter, @NonNull TextView tvEpisodeNumRight) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFocus = clFocus;
    this.clFocusPlayingEpisodeNumLayout = clFocusPlayingEpisodeNumLayout;
    this.clNormal = clNormal;
    this.clPlaying = clPlaying;
    this.clPlayingFocus = clPlayingFocus;
    this.ivPlayingTag = ivPlayingTag;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
    this.tvEpisodeNumCenter = tvEpisodeNumCenter;
    this.tvEpisodeNumRight = tvEpisodeNumRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_item_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailItemEpisodeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_focus;
      ConstraintLayout clFocus = rootView.findViewById(id);
      if (clFocus == null) {
        break missingId;
      }

      id = R.id.cl_focus_playing_episode_num_layout;
      ConstraintLayout clFocusPlayingEpisodeNumLayout = rootView.findViewById(id);
      if (clFocusPlayingEpisodeNumLayout == null) {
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

      id = R.id.iv_playing_tag;
      MGSimpleDraweeView ivPlayingTag = rootView.findViewById(id);
      if (ivPlayingTag == null) {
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

      id = R.id.tv_episode_num_right;
      TextView tvEpisodeNumRight = rootView.findViewById(id);
      if (tvEpisodeNumRight == null) {
        break missingId;
      }

      return new PlayDetailItemEpisodeListBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, clFocus, clFocusPlayingEpisodeNumLayout, clNormal, clPlaying, clPlayingFocus, ivPlayingTag, posterItemRightTopFlag, tvEpisodeNumCenter, tvEpisodeNumRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
