/*
 * Binds the pay_member_rights_tab_recycler layout, rooted in a LinearLayout, to its grid view,
 * title icon and title text. inflate builds the views, optionally adds the root to a parent, and
 * passes that root to bind. bind looks up each child by ID in order and throws an error naming the
 * first one not found.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.filter.widget.FilterResultVerticalGridView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PayMemberRightsTabRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterResultVerticalGridView recycler;

  @NonNull
  public final MGSimpleDraweeView sdvTitleIcon;

  @NonNull
  public final TextView tvTitleName;

  private PayMemberRightsTabRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull FilterResultVerticalGridView recycler, @NonNull MGSimpleDraweeView sdvTitleIcon,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.sdvTitleIcon = sdvTitleIcon;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMemberRightsTabRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMemberRightsTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout root itself. The root is
    // added to parent only afterwards, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.pay_member_rights_tab_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMemberRightsTabRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run recycler, then icon, then title. If more than one view is missing, only
      // the earliest in that order appears in the error.
      id = R.id.recycler;
      FilterResultVerticalGridView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sdv_title_icon;
      MGSimpleDraweeView sdvTitleIcon = rootView.findViewById(id);
      if (sdvTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups succeed. A root of the wrong type
      // that also lacks a child therefore reports the missing ID rather than a ClassCastException.
      return new PayMemberRightsTabRecyclerBinding((LinearLayout) rootView, recycler, sdvTitleIcon,
          tvTitleName);
    }
    // Converts the numeric ID into its resource name, so the message ends in something like
    // id/tv_title_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
