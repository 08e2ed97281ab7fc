/*
 * Holds typed references to the views of the episode group layout, so callers need no lookups of
 * their own. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * the four child views by id and wraps them, with the root, in a new instance whose fields are
 * final. A lookup that comes back null stops bind with a NullPointerException naming the absent
 * id, so a returned binding always has every field set.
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

public final class PlayDetailImmersivePresenterItemEpisodeGroupBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final View groupDivider;

  @NonNull
  public final View groupLineView;

  @NonNull
  public final TextView groupTitleTxt;

  private PlayDetailImmersivePresenterItemEpisodeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupContainer, @NonNull View groupDivider,
      @NonNull View groupLineView, @NonNull TextView groupTitleTxt) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupDivider = groupDivider;
    this.groupLineView = groupLineView;
    this.groupTitleTxt = groupTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemEpisodeGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemEpisodeGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the view is built detached and the parent
    // only supplies layout params. Adding happens below, only when asked for, and a true flag then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_episode_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemEpisodeGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.group_container;
      LinearLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_divider;
      View groupDivider = rootView.findViewById(id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.group_line_view;
      View groupLineView = rootView.findViewById(id);
      if (groupLineView == null) {
        break missingId;
      }

      id = R.id.group_title_txt;
      TextView groupTitleTxt = rootView.findViewById(id);
      if (groupTitleTxt == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PlayDetailImmersivePresenterItemEpisodeGroupBinding((LinearLayout) rootView,
          groupContainer, groupDivider, groupLineView, groupTitleTxt);
    }
    // Example: if group_container is found but group_divider is not, id still holds
    // R.id.group_divider here, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
