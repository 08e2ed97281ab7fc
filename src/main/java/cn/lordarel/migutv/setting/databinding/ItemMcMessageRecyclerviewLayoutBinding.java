/*
 * Binds the item_mc_message_recyclerview_layout resource. inflate builds the view tree, and bind
 * looks up four child views by ID. bind breaks out of a labeled block at the first missing view
 * and throws a NullPointerException that names it. The root RelativeLayout fills both rootView and
 * itemMessageContainer, so these two fields always share one object.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class ItemMcMessageRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  /**
   * Not looked up: it is the root view itself.
   */
  @NonNull
  public final RelativeLayout itemMessageContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMcMessageRecyclerviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDel, @NonNull RelativeLayout itemMessageContainer,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.itemMessageContainer = itemMessageContainer;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcMessageRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcMessageRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView does the attaching when attachToParent is true, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mc_message_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcMessageRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Outside the block so the ID of the failed lookup is still set after the break.
    int id;
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // Cast after the img_del check, so a missing img_del is reported before a root that is not a
      // RelativeLayout would throw ClassCastException.
      RelativeLayout itemMessageContainer = (RelativeLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if img_del, iv_icon, tv_content, tv_time and tv_title were all found.
      return new ItemMcMessageRecyclerviewLayoutBinding((RelativeLayout) rootView, imgDel,
          itemMessageContainer, ivIcon, tvContent, tvTime, tvTitle);
    }
    // For example, with tv_time absent, id is R.id.tv_time, and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
