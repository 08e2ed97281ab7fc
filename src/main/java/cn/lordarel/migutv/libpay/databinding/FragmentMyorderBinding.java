/*
 * Binds the fragment_myorder layout, keeping its ConstraintLayout root and five required child
 * views in final fields so callers can reach them without their own lookups. Both inflate
 * overloads inflate the layout, optionally attach it, and hand the tree to bind. bind finds each
 * child by ID and only then calls the private constructor, so a binding never exists with a
 * missing view.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentMyorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNetworkMain;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MGSimpleDraweeView headerImg;

  @NonNull
  public final MatchVerticalGridView orderList;

  @NonNull
  public final TextView tipsNoMatch;

  private FragmentMyorderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNetworkMain,
      @NonNull ConstraintLayout clHeader, @NonNull MGSimpleDraweeView headerImg,
      @NonNull MatchVerticalGridView orderList, @NonNull TextView tipsNoMatch) {
    this.rootView = rootView;
    this.btnNetworkMain = btnNetworkMain;
    this.clHeader = clHeader;
    this.headerImg = headerImg;
    this.orderList = orderList;
    this.tipsNoMatch = tipsNoMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); with no parent the root gets no layout params
   * from a container, and the caller must add getRoot() to one itself.
   */
  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params;
    // attaching is then done by addView, which means a null parent with attachToParent true fails
    // on that call.
    View root = inflater.inflate(R.layout.fragment_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyorderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order; if cl_header is absent, the message names that ID and the three later views are
    // not looked up.
    missingId: {
      id = R.id.btn_network_main;
      Button btnNetworkMain = rootView.findViewById(id);
      if (btnNetworkMain == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.header_img;
      MGSimpleDraweeView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.order_list;
      MatchVerticalGridView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tips_no_match;
      TextView tipsNoMatch = rootView.findViewById(id);
      if (tipsNoMatch == null) {
        break missingId;
      }

      return new FragmentMyorderBinding((ConstraintLayout) rootView, btnNetworkMain, clHeader,
          headerImg, orderList, tipsNoMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
