/*
 * Connects an episode bottom layout to code: a LinearLayout root holding one
 * LongShortEpisodeSwitchWidget. bind finds the widget by id and builds the binding, or throws
 * naming the id when the widget is missing.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.longshortvideo.view.LongShortEpisodeSwitchWidget;

public final class PlayDetailEpisodeBottomPresenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongShortEpisodeSwitchWidget episode;

  private PlayDetailEpisodeBottomPresenterBinding(@NonNull LinearLayout rootView,
      @NonNull LongShortEpisodeSwitchWidget episode) {
    this.rootView = rootView;
    this.episode = episode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailEpisodeBottomPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailEpisodeBottomPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params. addView attaches the root when asked and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.play_detail_episode_bottom_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailEpisodeBottomPresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.episode;
      LongShortEpisodeSwitchWidget episode = rootView.findViewById(id);
      if (episode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PlayDetailEpisodeBottomPresenterBinding((LinearLayout) rootView, episode);
    }
    // Only the single break reaches here, so id holds the episode widget's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
