/*
 * Binds the episode subtitle popup layout, a LinearLayout root holding one ImageView and one
 * TextView, to typed public fields. Either inflate overload builds the view tree from the layout
 * resource and ends in bind, and bind can also take a root inflated elsewhere. In every path the
 * fields are set once in the private constructor and never reassigned.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersiveEpisodeSubtitlePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView episodeSanjiaoView;

  @NonNull
  public final TextView episodeSubtitleTxt;

  private PlayDetailImmersiveEpisodeSubtitlePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView episodeSanjiaoView, @NonNull TextView episodeSubtitleTxt) {
    this.rootView = rootView;
    this.episodeSanjiaoView = episodeSanjiaoView;
    this.episodeSubtitleTxt = episodeSubtitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersiveEpisodeSubtitlePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveEpisodeSubtitlePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachment stays
    // false here and is done by addView below, so the returned root is the layout's own view and
    // not the parent.
    View root = inflater.inflate(R.layout.play_detail_immersive_episode_subtitle_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveEpisodeSubtitlePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so when a null result breaks out of this block
    // the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.episode_sanjiao_view;
      ImageView episodeSanjiaoView = rootView.findViewById(id);
      if (episodeSanjiaoView == null) {
        break missingId;
      }

      id = R.id.episode_subtitle_txt;
      TextView episodeSubtitleTxt = rootView.findViewById(id);
      if (episodeSubtitleTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PlayDetailImmersiveEpisodeSubtitlePopupBinding((LinearLayout) rootView,
          episodeSanjiaoView, episodeSubtitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
