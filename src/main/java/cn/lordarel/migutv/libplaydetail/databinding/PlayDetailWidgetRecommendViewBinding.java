/*
 * Wraps the play_detail_widget_recommend_view layout and exposes its root FrameLayout and four
 * views as typed final fields. One of these is the WdMixedGridView under recommend_gridview. bind
 * resolves the four ids in a fixed order and throws on the first one missing, and the inflate
 * overloads reach it after inflating.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.utils.WdMixedGridView;

public final class PlayDetailWidgetRecommendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemData;

  @NonNull
  public final ImageView nonItemImg;

  @NonNull
  public final LinearLayout nonItemdata;

  @NonNull
  public final WdMixedGridView recommendGridview;

  /**
   * Private; only bind builds instances, after each view has passed its null check.
   */
  private PlayDetailWidgetRecommendViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemData, @NonNull ImageView nonItemImg,
      @NonNull LinearLayout nonItemdata, @NonNull WdMixedGridView recommendGridview) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.nonItemImg = nonItemImg;
    this.nonItemdata = nonItemdata;
    this.recommendGridview = recommendGridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailWidgetRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailWidgetRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params and addView below does the
    // attaching. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_widget_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailWidgetRecommendViewBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // Both item_data and non_item_img must exist. A missing non_item_img breaks with id at
    // R.id.non_item_img and leaves non_itemdata and recommend_gridview unchecked.
    missingId: {
      id = R.id.item_data;
      RelativeLayout itemData = rootView.findViewById(id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.non_item_img;
      ImageView nonItemImg = rootView.findViewById(id);
      if (nonItemImg == null) {
        break missingId;
      }

      id = R.id.non_itemdata;
      LinearLayout nonItemdata = rootView.findViewById(id);
      if (nonItemdata == null) {
        break missingId;
      }

      id = R.id.recommend_gridview;
      WdMixedGridView recommendGridview = rootView.findViewById(id);
      if (recommendGridview == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs after all four lookups, so a wrong root type is reported
      // as ClassCastException.
      return new PlayDetailWidgetRecommendViewBinding((FrameLayout) rootView, itemData, nonItemImg,
          nonItemdata, recommendGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
