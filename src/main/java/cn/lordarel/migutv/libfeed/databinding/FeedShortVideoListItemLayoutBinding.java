/*
 * Holds typed references to the views of the feed_short_video_list_item_layout layout, whose root
 * must be a RelativeLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and returns an instance only when
 * all eight are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Callers read the public final fields directly and get the root through getRoot.
 */
package cn.lordarel.migutv.libfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libfeed.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FeedShortVideoListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final View itemFocus;

  @NonNull
  public final MGSimpleDraweeView ivCover;

  @NonNull
  public final MGSimpleDraweeView ivType;

  @NonNull
  public final LinearLayout playGoDetailBtn;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FeedShortVideoListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout item, @NonNull View itemFocus, @NonNull MGSimpleDraweeView ivCover,
      @NonNull MGSimpleDraweeView ivType, @NonNull LinearLayout playGoDetailBtn,
      @NonNull TextView tvEpisode, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.itemFocus = itemFocus;
    this.ivCover = ivCover;
    this.ivType = ivType;
    this.playGoDetailBtn = playGoDetailBtn;
    this.tvEpisode = tvEpisode;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedShortVideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be resolved against it.
   * attachToRoot stays false and attaching is done separately with addView, so setting
   * attachToParent to true needs a non-null parent.
   */
  @NonNull
  public static FeedShortVideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_short_video_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local receives findViewById's generic result. A view found under the right id but
   * of another class therefore fails with a ClassCastException at that assignment, not through the
   * missing-view path.
   */
  @NonNull
  public static FeedShortVideoListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item;
      ConstraintLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_focus;
      View itemFocus = rootView.findViewById(id);
      if (itemFocus == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      MGSimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_type;
      MGSimpleDraweeView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.play_go_detail_btn;
      LinearLayout playGoDetailBtn = rootView.findViewById(id);
      if (playGoDetailBtn == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = rootView.findViewById(id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, independent of the id checks
      // above.
      return new FeedShortVideoListItemLayoutBinding((RelativeLayout) rootView, item, itemFocus,
          ivCover, ivType, playGoDetailBtn, tvEpisode, tvInfo, tvTitle);
    }
    // Reached only via break, when id still holds the lookup that returned null. For example, if
    // both iv_type and tv_title are absent, iv_type is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
