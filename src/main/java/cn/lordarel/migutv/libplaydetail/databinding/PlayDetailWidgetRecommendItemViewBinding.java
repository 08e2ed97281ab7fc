/*
 * Wraps the play_detail_widget_recommend_item_view layout, exposing its root RelativeLayout and
 * five views as typed final fields. bind finds four of them by id and takes recommendRe from the
 * root itself, so recommendRe and getRoot() return the same object. Any missing id ends in an
 * exception naming it.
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

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailWidgetRecommendItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView midBottomText;

  @NonNull
  public final MiGuMarqueeView midNameText;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  /**
   * Not looked up by id; holds the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout recommendRe;

  @NonNull
  public final TextView topText;

  private PlayDetailWidgetRecommendItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView midBottomText, @NonNull MiGuMarqueeView midNameText,
      @NonNull MGSimpleDraweeView posterItemRightTopFlag, @NonNull RelativeLayout recommendRe,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.midBottomText = midBottomText;
    this.midNameText = midNameText;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
    this.recommendRe = recommendRe;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailWidgetRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailWidgetRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching is done by addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_widget_recommend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailWidgetRecommendItemViewBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.mid_bottom_text;
      TextView midBottomText = rootView.findViewById(id);
      if (midBottomText == null) {
        break missingId;
      }

      id = R.id.mid_name_text;
      MiGuMarqueeView midNameText = rootView.findViewById(id);
      if (midNameText == null) {
        break missingId;
      }

      id = R.id.poster_item_right_top_flag;
      MGSimpleDraweeView posterItemRightTopFlag = rootView.findViewById(id);
      if (posterItemRightTopFlag == null) {
        break missingId;
      }

      // The cast runs before top_text is looked up. A root of another type therefore throws
      // ClassCastException even if top_text is also missing.
      RelativeLayout recommendRe = (RelativeLayout) rootView;

      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, and both casts yield the same
      // object.
      return new PlayDetailWidgetRecommendItemViewBinding((RelativeLayout) rootView, midBottomText,
          midNameText, posterItemRightTopFlag, recommendRe, topText);
    }
    // For example, a missing poster_item_right_top_flag leaves id at that value and skips the root
    // cast and the top_text lookup. The message then names poster_item_right_top_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
