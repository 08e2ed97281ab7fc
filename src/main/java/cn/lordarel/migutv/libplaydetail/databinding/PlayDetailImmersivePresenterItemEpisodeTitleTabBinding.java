/*
 * Gives typed access to the two child views of the episode title tab layout. The inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id, in the order the
 * fields are declared, and returns an instance only when both are present. Otherwise it throws a
 * NullPointerException with the resource name of the first absent view.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersivePresenterItemEpisodeTitleTabBinding implements ViewBinding {
  /**
   * The same object bind received, as a LinearLayout; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View episodeTabItemLineView;

  @NonNull
  public final TextView episodeTabItemTitleTxt;

  private PlayDetailImmersivePresenterItemEpisodeTitleTabBinding(@NonNull LinearLayout rootView,
      @NonNull View episodeTabItemLineView, @NonNull TextView episodeTabItemTitleTxt) {
    this.rootView = rootView;
    this.episodeTabItemLineView = episodeTabItemLineView;
    this.episodeTabItemTitleTxt = episodeTabItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemEpisodeTitleTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, which leaves the root unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemEpisodeTitleTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_episode_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemEpisodeTitleTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.episode_tab_item_line_view;
      View episodeTabItemLineView = rootView.findViewById(id);
      if (episodeTabItemLineView == null) {
        break missingId;
      }

      id = R.id.episode_tab_item_title_txt;
      TextView episodeTabItemTitleTxt = rootView.findViewById(id);
      if (episodeTabItemTitleTxt == null) {
        break missingId;
      }

      // Only the first missing id is reported. If both views were absent, the break after the line
      // view lookup leaves id pointing at episode_tab_item_line_view.
      return new PlayDetailImmersivePresenterItemEpisodeTitleTabBinding((LinearLayout) rootView,
          episodeTabItemLineView, episodeTabItemTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
