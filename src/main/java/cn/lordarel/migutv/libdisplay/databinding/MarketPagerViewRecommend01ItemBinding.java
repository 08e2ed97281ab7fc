/*
 * Binds market_pager_view_recommend_01_item, whose FrameLayout root is also exposed as
 * flMarketItem and contains the marketImg image and the tvMarketTitle text. bind looks up the two
 * ids, throws naming the first one missing, and otherwise builds the instance.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MarketPagerViewRecommend01ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: this is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flMarketItem;

  @NonNull
  public final MGSimpleDraweeView marketImg;

  @NonNull
  public final TextView tvMarketTitle;

  private MarketPagerViewRecommend01ItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMarketItem, @NonNull MGSimpleDraweeView marketImg,
      @NonNull TextView tvMarketTitle) {
    this.rootView = rootView;
    this.flMarketItem = flMarketItem;
    this.marketImg = marketImg;
    this.tvMarketTitle = tvMarketTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPagerViewRecommend01ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPagerViewRecommend01ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards through addView, so
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.market_pager_view_recommend_01_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPagerViewRecommend01ItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // This cast runs before any id is set and needs no lookup, so it cannot break out; a root
      // that is not a FrameLayout throws ClassCastException here, before either lookup runs.
      FrameLayout flMarketItem = (FrameLayout) rootView;

      id = R.id.marketImg;
      MGSimpleDraweeView marketImg = (MGSimpleDraweeView) rootView.findViewById(id);
      if (marketImg == null) {
        break missingId;
      }

      id = R.id.tvMarketTitle;
      TextView tvMarketTitle = (TextView) rootView.findViewById(id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      // rootView and flMarketItem receive the same FrameLayout.
      return new MarketPagerViewRecommend01ItemBinding((FrameLayout) rootView, flMarketItem,
          marketImg, tvMarketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
