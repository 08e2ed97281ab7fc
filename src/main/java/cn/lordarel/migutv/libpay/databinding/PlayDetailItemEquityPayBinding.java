/*
 * Binds one inflated play_detail_item_equity_pay layout to typed, non-null fields for its child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by ID, treats the root itself as a ConstraintLayout and hands everything to the
 * private constructor. A missing child ends binding with a NullPointerException naming that
 * resource, so no caller ever holds a partly filled binding.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailItemEquityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivIconPlayDetailItemSquare;

  @NonNull
  public final ConstraintLayout ribbonRectangleItemLayoutPayId;

  @NonNull
  public final TextView tvContentPlayDetailItemSquare;

  @NonNull
  public final TextView tvContentPlayDetailItemSquareTips;

  @NonNull
  public final MGSimpleDraweeView vPlaceholderPlayDetailItemSquare;

  private PlayDetailItemEquityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView ivIconPlayDetailItemSquare,
      @NonNull ConstraintLayout ribbonRectangleItemLayoutPayId,
      @NonNull TextView tvContentPlayDetailItemSquare,
      @NonNull TextView tvContentPlayDetailItemSquareTips,
      @NonNull MGSimpleDraweeView vPlaceholderPlayDetailItemSquare) {
    this.rootView = rootView;
    this.ivIconPlayDetailItemSquare = ivIconPlayDetailItemSquare;
    this.ribbonRectangleItemLayoutPayId = ribbonRectangleItemLayoutPayId;
    this.tvContentPlayDetailItemSquare = tvContentPlayDetailItemSquare;
    this.tvContentPlayDetailItemSquareTips = tvContentPlayDetailItemSquareTips;
    this.vPlaceholderPlayDetailItemSquare = vPlaceholderPlayDetailItemSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailItemEquityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and the view
    // comes back detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailItemEquityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs; the parent only supplies LayoutParams, and attachment happens through addView
    // instead.
    View root = inflater.inflate(R.layout.play_detail_item_equity_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailItemEquityPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon_play_detail_item_square;
      MGSimpleDraweeView ivIconPlayDetailItemSquare = rootView.findViewById(id);
      if (ivIconPlayDetailItemSquare == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its last value; a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the later IDs are checked.
      ConstraintLayout ribbonRectangleItemLayoutPayId = (ConstraintLayout) rootView;

      id = R.id.tv_content_play_detail_item_square;
      TextView tvContentPlayDetailItemSquare = rootView.findViewById(id);
      if (tvContentPlayDetailItemSquare == null) {
        break missingId;
      }

      id = R.id.tv_content_play_detail_item_square_tips;
      TextView tvContentPlayDetailItemSquareTips = rootView.findViewById(id);
      if (tvContentPlayDetailItemSquareTips == null) {
        break missingId;
      }

      id = R.id.v_placeholder_play_detail_item_square;
      MGSimpleDraweeView vPlaceholderPlayDetailItemSquare = rootView.findViewById(id);
      if (vPlaceholderPlayDetailItemSquare == null) {
        break missingId;
      }

      return new PlayDetailItemEquityPayBinding((ConstraintLayout) rootView,
          ivIconPlayDetailItemSquare, ribbonRectangleItemLayoutPayId,
          tvContentPlayDetailItemSquare, tvContentPlayDetailItemSquareTips,
          vPlaceholderPlayDetailItemSquare);
    }
    // Example: if only the tips text is absent, the first three checks pass, id holds
    // R.id.tv_content_play_detail_item_square_tips, and its full package:id/entry name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
