/*
 * Wraps an ad view layout rooted in a RelativeLayout and exposes eight named children: several
 * MGSimpleDraweeView images, a text view and a nested RelativeLayout. Both inflate methods funnel
 * into bind. bind finds the children by id in declaration order and builds the object only if all
 * eight are present; otherwise it throws with the name of the first missing id. adBannerRel is
 * never looked up: it is the root itself, so it and getRoot return the same view.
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

public final class PlayDetailAd01ViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout adBannerRel;

  @NonNull
  public final MGSimpleDraweeView adCommentBg;

  @NonNull
  public final MGSimpleDraweeView adImg;

  @NonNull
  public final TextView commentPeopleTv;

  @NonNull
  public final RelativeLayout commentRel;

  @NonNull
  public final MGSimpleDraweeView imgSpeakersStatusPlaying;

  @NonNull
  public final MGSimpleDraweeView imgSpeakersStatusPrepare;

  @NonNull
  public final MGSimpleDraweeView imgVipBg;

  @NonNull
  public final MGSimpleDraweeView voiceIcon;

  private PlayDetailAd01ViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adBannerRel, @NonNull MGSimpleDraweeView adCommentBg,
      @NonNull MGSimpleDraweeView adImg, @NonNull TextView commentPeopleTv,
      @NonNull RelativeLayout commentRel, @NonNull MGSimpleDraweeView imgSpeakersStatusPlaying,
      @NonNull MGSimpleDraweeView imgSpeakersStatusPrepare, @NonNull MGSimpleDraweeView imgVipBg,
      @NonNull MGSimpleDraweeView voiceIcon) {
    this.rootView = rootView;
    this.adBannerRel = adBannerRel;
    this.adCommentBg = adCommentBg;
    this.adImg = adImg;
    this.commentPeopleTv = commentPeopleTv;
    this.commentRel = commentRel;
    this.imgSpeakersStatusPlaying = imgSpeakersStatusPlaying;
    this.imgSpeakersStatusPrepare = imgSpeakersStatusPrepare;
    this.imgVipBg = imgVipBg;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailAd01ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailAd01ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled below, so the inflater can still use
    // parent for layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_ad01_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailAd01ViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout adBannerRel = (RelativeLayout) rootView;

      // Each lookup records its id first, so a break leaves id at the first missing view in this
      // order.
      id = R.id.ad_comment_bg;
      MGSimpleDraweeView adCommentBg = rootView.findViewById(id);
      if (adCommentBg == null) {
        break missingId;
      }

      id = R.id.ad_img;
      MGSimpleDraweeView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.comment_people_tv;
      TextView commentPeopleTv = rootView.findViewById(id);
      if (commentPeopleTv == null) {
        break missingId;
      }

      id = R.id.comment_rel;
      RelativeLayout commentRel = rootView.findViewById(id);
      if (commentRel == null) {
        break missingId;
      }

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

      id = R.id.img_vip_bg;
      MGSimpleDraweeView imgVipBg = rootView.findViewById(id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      MGSimpleDraweeView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      return new PlayDetailAd01ViewBinding((RelativeLayout) rootView, adBannerRel, adCommentBg,
          adImg, commentPeopleTv, commentRel, imgSpeakersStatusPlaying, imgSpeakersStatusPrepare,
          imgVipBg, voiceIcon);
    }
    // The message carries the resource name of that id. For example, a layout that lacks
    // voice_icon but has the other seven views reports the voice_icon resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
