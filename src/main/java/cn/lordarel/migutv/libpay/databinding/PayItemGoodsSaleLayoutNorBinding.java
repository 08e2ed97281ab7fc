/*
 * Binds the fifteen views of the pay_item_goods_sale_layout_nor layout, which inflate adds
 * straight into a caller-supplied parent, so that parent serves as the binding's root. inflate
 * adds the layout's views to the parent and passes the parent to bind. bind looks up each view by
 * ID in a fixed order and builds the binding only when every lookup succeeds. At the first view it
 * cannot find, bind throws a NullPointerException that names that view's resource.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.HighlightTextView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * Holds final references to the root and to every bound view, all set once by the private
 * constructor, so an instance stays tied to the view tree it was built from.
 */
public final class PayItemGoodsSaleLayoutNorBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was given to bind; it is a plain View
   * because the root is the caller's container rather than a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView payItemGoodsSaleLayoutNorBgEnd;

  @NonNull
  public final ImageView payItemGoodsSaleLayoutNorBgStart;

  @NonNull
  public final MGSimpleDraweeView payItemGoodsSaleLayoutNorIvXsth;

  @NonNull
  public final MGSimpleDraweeView payItemGoodsSaleLayoutNorNew;

  @NonNull
  public final HighlightTextView payItemGoodsSaleLayoutNorTvInfo;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvInfoContent;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvInfoPrice;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvInfoUnit;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvMarketingLabels;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvPrice;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvPriceSuffix;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvPriceUnit;

  @NonNull
  public final TextView payItemGoodsSaleLayoutNorTvTitle;

  @NonNull
  public final ImageView payItemGoodsSaleLayoutRightArrow;

  @NonNull
  public final ImageView payItemGoodsSaleLayoutRightLine;

  /**
   * Only bind calls this constructor, and only after each view has been checked to be non-null, so
   * every public field of an instance holds a real view.
   */
  private PayItemGoodsSaleLayoutNorBinding(@NonNull View rootView,
      @NonNull ImageView payItemGoodsSaleLayoutNorBgEnd,
      @NonNull ImageView payItemGoodsSaleLayoutNorBgStart,
      @NonNull MGSimpleDraweeView payItemGoodsSaleLayoutNorIvXsth,
      @NonNull MGSimpleDraweeView payItemGoodsSaleLayoutNorNew,
      @NonNull HighlightTextView payItemGoodsSaleLayoutNorTvInfo,
      @NonNull TextView payItemGoodsSaleLayoutNorTvInfoContent,
      @NonNull TextView payItemGoodsSaleLayoutNorTvInfoPrice,
      @NonNull TextView payItemGoodsSaleLayoutNorTvInfoUnit,
      @NonNull TextView payItemGoodsSaleLayoutNorTvMarketingLabels,
      @NonNull TextView payItemGoodsSaleLayoutNorTvPrice,
      @NonNull TextView payItemGoodsSaleLayoutNorTvPriceSuffix,
      @NonNull TextView payItemGoodsSaleLayoutNorTvPriceUnit,
      @NonNull TextView payItemGoodsSaleLayoutNorTvTitle,
      @NonNull ImageView payItemGoodsSaleLayoutRightArrow,
      @NonNull ImageView payItemGoodsSaleLayoutRightLine) {
    this.rootView = rootView;
    this.payItemGoodsSaleLayoutNorBgEnd = payItemGoodsSaleLayoutNorBgEnd;
    this.payItemGoodsSaleLayoutNorBgStart = payItemGoodsSaleLayoutNorBgStart;
    this.payItemGoodsSaleLayoutNorIvXsth = payItemGoodsSaleLayoutNorIvXsth;
    this.payItemGoodsSaleLayoutNorNew = payItemGoodsSaleLayoutNorNew;
    this.payItemGoodsSaleLayoutNorTvInfo = payItemGoodsSaleLayoutNorTvInfo;
    this.payItemGoodsSaleLayoutNorTvInfoContent = payItemGoodsSaleLayoutNorTvInfoContent;
    this.payItemGoodsSaleLayoutNorTvInfoPrice = payItemGoodsSaleLayoutNorTvInfoPrice;
    this.payItemGoodsSaleLayoutNorTvInfoUnit = payItemGoodsSaleLayoutNorTvInfoUnit;
    this.payItemGoodsSaleLayoutNorTvMarketingLabels = payItemGoodsSaleLayoutNorTvMarketingLabels;
    this.payItemGoodsSaleLayoutNorTvPrice = payItemGoodsSaleLayoutNorTvPrice;
    this.payItemGoodsSaleLayoutNorTvPriceSuffix = payItemGoodsSaleLayoutNorTvPriceSuffix;
    this.payItemGoodsSaleLayoutNorTvPriceUnit = payItemGoodsSaleLayoutNorTvPriceUnit;
    this.payItemGoodsSaleLayoutNorTvTitle = payItemGoodsSaleLayoutNorTvTitle;
    this.payItemGoodsSaleLayoutRightArrow = payItemGoodsSaleLayoutRightArrow;
    this.payItemGoodsSaleLayoutRightLine = payItemGoodsSaleLayoutRightLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's container, so acting on getRoot() (for example detaching it) affects
    // that whole container and not just the views this layout added.
    return rootView;
  }

  /**
   * There is no attachToParent flag here: the views are always added to parent, which is why
   * parent is required.
   */
  @NonNull
  public static PayItemGoodsSaleLayoutNorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull only informs tools and compilers; this explicit check makes a null parent fail at
    // once with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
    // views to parent, so they become parent's children.
    inflater.inflate(R.layout.pay_item_goods_sale_layout_nor, parent);
    // bind searches parent's subtree, which now contains the newly added views.
    return bind(parent);
  }

  @NonNull
  public static PayItemGoodsSaleLayoutNorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Any failed lookup breaks out of this block to the error path below; control reaches the
    // return inside only when all fifteen views are found.
    missingId: {
      // Each step assigns id before its lookup, and that order drives error reporting: if bg_end
      // is found but bg_start is not, id holds bg_start's ID at the break, so the message names
      // bg_start.
      id = R.id.pay_item_goods_sale_layout_nor_bg_end;
      ImageView payItemGoodsSaleLayoutNorBgEnd = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorBgEnd == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_bg_start;
      ImageView payItemGoodsSaleLayoutNorBgStart = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorBgStart == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_iv_xsth;
      // findViewById is generic and casts its result to the variable's type, so a view that has
      // this ID but a different class throws ClassCastException here instead of taking the
      // missing-view path.
      MGSimpleDraweeView payItemGoodsSaleLayoutNorIvXsth = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorIvXsth == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_new;
      MGSimpleDraweeView payItemGoodsSaleLayoutNorNew = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorNew == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_info;
      HighlightTextView payItemGoodsSaleLayoutNorTvInfo = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvInfo == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_info_content;
      TextView payItemGoodsSaleLayoutNorTvInfoContent = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvInfoContent == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_info_price;
      TextView payItemGoodsSaleLayoutNorTvInfoPrice = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvInfoPrice == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_info_unit;
      TextView payItemGoodsSaleLayoutNorTvInfoUnit = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvInfoUnit == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_marketing_labels;
      TextView payItemGoodsSaleLayoutNorTvMarketingLabels = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvMarketingLabels == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_price;
      TextView payItemGoodsSaleLayoutNorTvPrice = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvPrice == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_price_suffix;
      TextView payItemGoodsSaleLayoutNorTvPriceSuffix = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_price_unit;
      TextView payItemGoodsSaleLayoutNorTvPriceUnit = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvPriceUnit == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_nor_tv_title;
      TextView payItemGoodsSaleLayoutNorTvTitle = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutNorTvTitle == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_right_arrow;
      ImageView payItemGoodsSaleLayoutRightArrow = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutRightArrow == null) {
        break missingId;
      }

      id = R.id.pay_item_goods_sale_layout_right_line;
      ImageView payItemGoodsSaleLayoutRightLine = rootView.findViewById(id);
      if (payItemGoodsSaleLayoutRightLine == null) {
        break missingId;
      }

      // Reached only when every local above is non-null.
      return new PayItemGoodsSaleLayoutNorBinding(rootView, payItemGoodsSaleLayoutNorBgEnd,
          payItemGoodsSaleLayoutNorBgStart, payItemGoodsSaleLayoutNorIvXsth,
          payItemGoodsSaleLayoutNorNew, payItemGoodsSaleLayoutNorTvInfo,
          payItemGoodsSaleLayoutNorTvInfoContent, payItemGoodsSaleLayoutNorTvInfoPrice,
          payItemGoodsSaleLayoutNorTvInfoUnit, payItemGoodsSaleLayoutNorTvMarketingLabels,
          payItemGoodsSaleLayoutNorTvPrice, payItemGoodsSaleLayoutNorTvPriceSuffix,
          payItemGoodsSaleLayoutNorTvPriceUnit, payItemGoodsSaleLayoutNorTvTitle,
          payItemGoodsSaleLayoutRightArrow, payItemGoodsSaleLayoutRightLine);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
