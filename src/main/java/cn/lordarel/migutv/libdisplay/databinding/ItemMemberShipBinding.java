/*
 * Binds item_member_ship, a LinearLayout root holding the iv_flag image and the tv_title text.
 * inflate builds the tree, then bind checks both ids and throws with the name of the first one
 * that is missing.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemMemberShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivFlag;

  @NonNull
  public final TextView tvTitle;

  private ItemMemberShipBinding(@NonNull LinearLayout rootView,
      @NonNull MGSimpleDraweeView ivFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done afterwards by addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberShipBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // iv_flag is checked before tv_title, so if both are missing the error names iv_flag.
      id = R.id.iv_flag;
      MGSimpleDraweeView ivFlag = (MGSimpleDraweeView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // even after both lookups succeed.
      return new ItemMemberShipBinding((LinearLayout) rootView, ivFlag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
