/*
 * Binds one inflated play_detail_mgdbid_payguide_order_widget layout, whose root is a
 * RelativeLayout, to typed fields for its child views. It looks up the same four child IDs as
 * PlayDetailItemEquityPayBinding, but each search stays inside this layout's own tree, so the two
 * bindings never share views. inflate creates the tree and delegates to bind. bind either returns
 * a fully populated instance or throws a NullPointerException naming the first absent view.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailMgdbidPayguideOrderWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivIconPlayDetailItemSquare;

  @NonNull
  public final RelativeLayout ribbonRectangleItemLayoutId;

  @NonNull
  public final TextView tvContentPlayDetailItemSquare;

  @NonNull
  public final TextView tvContentPlayDetailItemSquareTips;

  @NonNull
  public final MGSimpleDraweeView vPlaceholderPlayDetailItemSquare;

  private PlayDetailMgdbidPayguideOrderWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull MGSimpleDraweeView ivIconPlayDetailItemSquare,
      @NonNull RelativeLayout ribbonRectangleItemLayoutId,
      @NonNull TextView tvContentPlayDetailItemSquare,
      @NonNull TextView tvContentPlayDetailItemSquareTips,
      @NonNull MGSimpleDraweeView vPlaceholderPlayDetailItemSquare) {
    this.rootView = rootView;
    this.ivIconPlayDetailItemSquare = ivIconPlayDetailItemSquare;
    this.ribbonRectangleItemLayoutId = ribbonRectangleItemLayoutId;
    this.tvContentPlayDetailItemSquare = tvContentPlayDetailItemSquare;
    this.tvContentPlayDetailItemSquareTips = tvContentPlayDetailItemSquareTips;
    this.vPlaceholderPlayDetailItemSquare = vPlaceholderPlayDetailItemSquare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailMgdbidPayguideOrderWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent-derived LayoutParams; the caller attaches it if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailMgdbidPayguideOrderWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which is what bind
    // must receive; parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.play_detail_mgdbid_payguide_order_widget, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailMgdbidPayguideOrderWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon_play_detail_item_square;
      // findViewById searches the root and all of its descendants, so the child may sit at any
      // nesting depth.
      MGSimpleDraweeView ivIconPlayDetailItemSquare = rootView.findViewById(id);
      if (ivIconPlayDetailItemSquare == null) {
        break missingId;
      }

      // The cast happens mid-sequence: a root that is not a RelativeLayout raises
      // ClassCastException here, before the text and placeholder lookups run.
      RelativeLayout ribbonRectangleItemLayoutId = (RelativeLayout) rootView;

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

      return new PlayDetailMgdbidPayguideOrderWidgetBinding((RelativeLayout) rootView,
          ivIconPlayDetailItemSquare, ribbonRectangleItemLayoutId,
          tvContentPlayDetailItemSquare, tvContentPlayDetailItemSquareTips,
          vPlaceholderPlayDetailItemSquare);
    }
    // Reached only through a break, so id is the first ID in the order above that was not found;
    // for example, it is R.id.v_placeholder_play_detail_item_square when only the placeholder is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
