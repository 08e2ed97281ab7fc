/*
 * Gives typed access to the views of the pay_member_ship_grid_view_widget layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up five children by id in a
 * fixed order, then either wraps them with the root in a new instance or throws, naming the first
 * id it could not find.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayMemberShipGridViewWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivMemberShipBg;

  @NonNull
  public final MGSimpleDraweeView ivTitleBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMemberShipTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PayMemberShipGridViewWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull MGSimpleDraweeView ivMemberShipBg, @NonNull MGSimpleDraweeView ivTitleBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMemberShipTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMemberShipBg = ivMemberShipBg;
    this.ivTitleBg = ivTitleBg;
    this.recyclerView = recyclerView;
    this.tvMemberShipTip = tvMemberShipTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMemberShipGridViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMemberShipGridViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root that bind needs. The parent still supplies layout
    // params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_member_ship_grid_view_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMemberShipGridViewWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it names the view that was absent, and
      // later ids are never tried.
      id = R.id.iv_member_ship_bg;
      MGSimpleDraweeView ivMemberShipBg = rootView.findViewById(id);
      if (ivMemberShipBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      MGSimpleDraweeView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_member_ship_tip;
      TextView tvMemberShipTip = rootView.findViewById(id);
      if (tvMemberShipTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new PayMemberShipGridViewWidgetBinding((LinearLayout) rootView, ivMemberShipBg,
          ivTitleBg, recyclerView, tvMemberShipTip, tvTitle);
    }
    // The name comes in package:type/entry form, so an absent title reports a name ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
