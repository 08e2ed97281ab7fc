/*
 * Wraps the play_detail_vod_message_more layout, giving typed access to its root RelativeLayout
 * and eight views. bind fills seven of them by id lookup in a fixed order. It fills the eighth,
 * contentMoreLl, by reusing the root itself, so that field and getRoot() return the same object.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailVodMessageMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actorName;

  @NonNull
  public final LinearLayout contentMoreDetailLl;

  @NonNull
  public final TextView contentMoreDetailTv;

  /**
   * Same instance as rootView, so changes made through either reference affect the single root
   * view.
   */
  @NonNull
  public final RelativeLayout contentMoreLl;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final MGSimpleDraweeView topImg;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView typeName;

  private PlayDetailVodMessageMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actorName, @NonNull LinearLayout contentMoreDetailLl,
      @NonNull TextView contentMoreDetailTv, @NonNull RelativeLayout contentMoreLl,
      @NonNull ImageView lineImg, @NonNull MGSimpleDraweeView topImg, @NonNull TextView topName,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.actorName = actorName;
    this.contentMoreDetailLl = contentMoreDetailLl;
    this.contentMoreDetailTv = contentMoreDetailTv;
    this.contentMoreLl = contentMoreLl;
    this.lineImg = lineImg;
    this.topImg = topImg;
    this.topName = topName;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVodMessageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVodMessageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the attach is done by hand below, so
    // attachToParent true only works with a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_vod_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVodMessageMoreBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. A successful run
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.actor_name;
      TextView actorName = rootView.findViewById(id);
      if (actorName == null) {
        break missingId;
      }

      id = R.id.content_more_detail_ll;
      LinearLayout contentMoreDetailLl = rootView.findViewById(id);
      if (contentMoreDetailLl == null) {
        break missingId;
      }

      id = R.id.content_more_detail_tv;
      TextView contentMoreDetailTv = rootView.findViewById(id);
      if (contentMoreDetailTv == null) {
        break missingId;
      }

      // The root is cast here, before the last four lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even when line_img or a later id is also missing.
      RelativeLayout contentMoreLl = (RelativeLayout) rootView;

      id = R.id.line_img;
      ImageView lineImg = rootView.findViewById(id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.top_img;
      MGSimpleDraweeView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new PlayDetailVodMessageMoreBinding((RelativeLayout) rootView, actorName,
          contentMoreDetailLl, contentMoreDetailTv, contentMoreLl, lineImg, topImg, topName,
          typeName);
    }
    // For example, if top_img is absent, id holds R.id.top_img and top_name and type_name are
    // never checked. The message then carries top_img's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
