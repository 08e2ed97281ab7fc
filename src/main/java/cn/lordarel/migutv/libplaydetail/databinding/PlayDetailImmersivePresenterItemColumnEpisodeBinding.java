/*
 * Wraps the inflated episode-item layout in an object that holds typed references to its root and
 * nine child views. Both inflate overloads inflate the layout resource and pass the result to
 * bind. bind looks each child up by ID, casts the root to RelativeLayout and calls the private
 * constructor; if any lookup returns null it throws a NullPointerException naming that ID instead.
 * All fields are final, so a caller inflates or binds once per view tree and then reads the public
 * fields directly.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemColumnEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView columnEpisodeGoPlayImg;

  @NonNull
  public final MGSimpleDraweeView columnEpisodeImg;

  @NonNull
  public final FrameLayout columnEpisodeImgLayout;

  @NonNull
  public final MGSimpleDraweeView columnEpisodePlayingFlag;

  @NonNull
  public final FrameLayout columnEpisodePlayingFlagContainer;

  @NonNull
  public final TextView columnEpisodeTimeTxt;

  @NonNull
  public final TextView columnEpisodeTitleTxt;

  @NonNull
  public final MGSimpleDraweeView columnEpisodeVipImg;

  @NonNull
  public final ImageView labelCompleteImg;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; a new field needs a parameter here, an assignment below and a matching lookup in bind.
   */
  private PlayDetailImmersivePresenterItemColumnEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView columnEpisodeGoPlayImg, @NonNull MGSimpleDraweeView columnEpisodeImg,
      @NonNull FrameLayout columnEpisodeImgLayout,
      @NonNull MGSimpleDraweeView columnEpisodePlayingFlag,
      @NonNull FrameLayout columnEpisodePlayingFlagContainer, @NonNull TextView columnEpisodeTimeTxt,
      @NonNull TextView columnEpisodeTitleTxt, @NonNull MGSimpleDraweeView columnEpisodeVipImg,
      @NonNull ImageView labelCompleteImg) {
    this.rootView = rootView;
    this.columnEpisodeGoPlayImg = columnEpisodeGoPlayImg;
    this.columnEpisodeImg = columnEpisodeImg;
    this.columnEpisodeImgLayout = columnEpisodeImgLayout;
    this.columnEpisodePlayingFlag = columnEpisodePlayingFlag;
    this.columnEpisodePlayingFlagContainer = columnEpisodePlayingFlagContainer;
    this.columnEpisodeTimeTxt = columnEpisodeTimeTxt;
    this.columnEpisodeTitleTxt = columnEpisodeTitleTxt;
    this.columnEpisodeVipImg = columnEpisodeVipImg;
    this.labelCompleteImg = labelCompleteImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemColumnEpisodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create LayoutParams for the root, so the layout_
    // attributes on the root element are dropped until the caller attaches the view with params of
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemColumnEpisodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater create LayoutParams suited to parent,
    // yet return the layout's own root rather than parent, which is what bind needs; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_column_episode, parent, false);
    // parent may be null only while attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemColumnEpisodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.column_episode_go_play_img;
      // findViewById checks rootView itself and all its descendants, so the ID may sit at any
      // depth in the layout.
      ImageView columnEpisodeGoPlayImg = rootView.findViewById(id);
      if (columnEpisodeGoPlayImg == null) {
        break missingId;
      }

      id = R.id.column_episode_img;
      MGSimpleDraweeView columnEpisodeImg = rootView.findViewById(id);
      if (columnEpisodeImg == null) {
        break missingId;
      }

      id = R.id.column_episode_img_layout;
      FrameLayout columnEpisodeImgLayout = rootView.findViewById(id);
      if (columnEpisodeImgLayout == null) {
        break missingId;
      }

      id = R.id.column_episode_playing_flag;
      MGSimpleDraweeView columnEpisodePlayingFlag = rootView.findViewById(id);
      if (columnEpisodePlayingFlag == null) {
        break missingId;
      }

      id = R.id.column_episode_playing_flag_container;
      FrameLayout columnEpisodePlayingFlagContainer = rootView.findViewById(id);
      if (columnEpisodePlayingFlagContainer == null) {
        break missingId;
      }

      id = R.id.column_episode_time_txt;
      TextView columnEpisodeTimeTxt = rootView.findViewById(id);
      if (columnEpisodeTimeTxt == null) {
        break missingId;
      }

      id = R.id.column_episode_title_txt;
      TextView columnEpisodeTitleTxt = rootView.findViewById(id);
      if (columnEpisodeTitleTxt == null) {
        break missingId;
      }

      id = R.id.column_episode_vip_img;
      MGSimpleDraweeView columnEpisodeVipImg = rootView.findViewById(id);
      if (columnEpisodeVipImg == null) {
        break missingId;
      }

      id = R.id.label_complete_img;
      ImageView labelCompleteImg = rootView.findViewById(id);
      if (labelCompleteImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose type is not
      // RelativeLayout, for example a child of this layout instead of its root.
      return new PlayDetailImmersivePresenterItemColumnEpisodeBinding((RelativeLayout) rootView,
          columnEpisodeGoPlayImg, columnEpisodeImg, columnEpisodeImgLayout,
          columnEpisodePlayingFlag, columnEpisodePlayingFlagContainer, columnEpisodeTimeTxt,
          columnEpisodeTitleTxt, columnEpisodeVipImg, labelCompleteImg);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed; if just
    // column_episode_time_txt is missing, the five earlier checks pass and the message ends with
    // its resource name, of the form package:id/column_episode_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
