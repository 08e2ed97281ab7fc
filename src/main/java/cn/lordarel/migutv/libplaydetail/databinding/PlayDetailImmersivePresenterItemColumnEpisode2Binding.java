/*
 * Holds typed references to the views of an episode item: a playing flag, a title text, a VIP
 * image and a completion label, under a RelativeLayout root. The inflate overloads inflate the
 * item layout and pass it to bind, which can also take an existing view tree. bind finds the four
 * views in a fixed order and throws on the first missing id. Callers then read the public fields,
 * none of which can be null on a built instance.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemColumnEpisode2Binding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MGSimpleDraweeView columnEpisode2PlayingFlag;

  @NonNull
  public final TextView columnEpisode2TitleTxt;

  @NonNull
  public final MGSimpleDraweeView columnEpisode2VipImg;

  /**
   * A plain ImageView, unlike the two MGSimpleDraweeView images, so the layout may use any
   * ImageView class for this id.
   */
  @NonNull
  public final ImageView labelCompleteImg;

  /**
   * The playing-flag and VIP-image parameters share a type, and the call in bind must keep them in
   * this order. A swap would compile but would show each image in the other's place.
   */
  private PlayDetailImmersivePresenterItemColumnEpisode2Binding(@NonNull RelativeLayout rootView,
      @NonNull MGSimpleDraweeView columnEpisode2PlayingFlag,
      @NonNull TextView columnEpisode2TitleTxt,
      @NonNull MGSimpleDraweeView columnEpisode2VipImg, @NonNull ImageView labelCompleteImg) {
    this.rootView = rootView;
    this.columnEpisode2PlayingFlag = columnEpisode2PlayingFlag;
    this.columnEpisode2TitleTxt = columnEpisode2TitleTxt;
    this.columnEpisode2VipImg = columnEpisode2VipImg;
    this.labelCompleteImg = labelCompleteImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemColumnEpisode2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemColumnEpisode2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that bind receives the item root, then adds it
    // only if asked. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_column_episode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemColumnEpisode2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks views in the order playing flag, title, VIP image, completion label. If the title is
    // missing, id is column_episode2_title_txt, and the VIP image and label are not searched.
    missingId: {
      id = R.id.column_episode2_playing_flag;
      MGSimpleDraweeView columnEpisode2PlayingFlag = rootView.findViewById(id);
      if (columnEpisode2PlayingFlag == null) {
        break missingId;
      }

      id = R.id.column_episode2_title_txt;
      TextView columnEpisode2TitleTxt = rootView.findViewById(id);
      if (columnEpisode2TitleTxt == null) {
        break missingId;
      }

      id = R.id.column_episode2_vip_img;
      MGSimpleDraweeView columnEpisode2VipImg = rootView.findViewById(id);
      if (columnEpisode2VipImg == null) {
        break missingId;
      }

      id = R.id.label_complete_img;
      ImageView labelCompleteImg = rootView.findViewById(id);
      if (labelCompleteImg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed. A root of another type
      // throws ClassCastException at this point.
      return new PlayDetailImmersivePresenterItemColumnEpisode2Binding((RelativeLayout) rootView,
          columnEpisode2PlayingFlag, columnEpisode2TitleTxt, columnEpisode2VipImg,
          labelCompleteImg);
    }
    // Resolves the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
