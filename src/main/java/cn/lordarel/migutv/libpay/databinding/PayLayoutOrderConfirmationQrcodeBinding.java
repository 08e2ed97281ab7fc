/*
 * Holds direct references to the twenty-six views of the pay_layout_order_confirmation_qrcode
 * layout so callers can reach them without repeated lookups. inflate adds the layout's views into
 * a parent the caller supplies, then hands that parent to bind, so the parent becomes the
 * binding's root. bind looks up each view by ID in a fixed order. It builds the binding only when
 * every lookup succeeds, and otherwise throws an error naming the first ID that came back null.
 * Fields are final and set once, and instances can only be made through bind.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.MiGuGroup;
import cn.lordarel.migutv.libpay.R;

public final class PayLayoutOrderConfirmationQrcodeBinding implements ViewBinding {
  /**
   * The root of this binding. When the binding is created through inflate, this is the caller's
   * parent group rather than a view inflated from the layout, and getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button channelBtnPay;

  @NonNull
  public final TextView channelGoodDesc;

  @NonNull
  public final TextView channelGoodDetail;

  @NonNull
  public final TextView channelGoodName;

  /**
   * Bound as a plain View, unlike the two orderConfirmationQrcode guidelines, so callers get no
   * Guideline-specific methods on it without a cast.
   */
  @NonNull
  public final View channelGuideLine;

  @NonNull
  public final BaseConstraintLayout channelPayPanel;

  @NonNull
  public final ImageView channelPayTip;

  @NonNull
  public final View orderConfirmationQrcodeBg;

  @NonNull
  public final Button orderConfirmationQrcodeBtnFlushed;

  @NonNull
  public final MiGuGroup orderConfirmationQrcodeGroupPrice;

  @NonNull
  public final Guideline orderConfirmationQrcodeGuideline;

  @NonNull
  public final Guideline orderConfirmationQrcodeGuidelineUp;

  @NonNull
  public final ImageView orderConfirmationQrcodeIconWeixin;

  @NonNull
  public final ImageView orderConfirmationQrcodeIconZhifubao;

  @NonNull
  public final ImageView orderConfirmationQrcodeIvLoading;

  @NonNull
  public final ImageView orderConfirmationQrcodeIvQrc;

  @NonNull
  public final View orderConfirmationQrcodeLine;

  @NonNull
  public final TextView orderConfirmationQrcodeToll;

  @NonNull
  public final TextView orderConfirmationQrcodeTvFail1;

  @NonNull
  public final TextView orderConfirmationQrcodeTvFail2;

  @NonNull
  public final TextView orderConfirmationQrcodeTvLoading;

  @NonNull
  public final TextView orderConfirmationQrcodeTvPayPrice;

  @NonNull
  public final TextView orderConfirmationQrcodeTvPayUnit;

  @NonNull
  public final TextView orderConfirmationQrcodeTvScanPay;

  @NonNull
  public final TextView orderConfirmationQrcodeTvTimeout1;

  @NonNull
  public final TextView orderConfirmationQrcodeTvTimeout2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor just stores the references and performs no checks of its own.
   */
  private PayLayoutOrderConfirmationQrcodeBinding(@NonNull View rootView, @NonNull Button channelBtnPay,
      @NonNull TextView channelGoodDesc, @NonNull TextView channelGoodDetail,
      @NonNull TextView channelGoodName, @NonNull View channelGuideLine,
      @NonNull BaseConstraintLayout channelPayPanel, @NonNull ImageView channelPayTip,
      @NonNull View orderConfirmationQrcodeBg, @NonNull Button orderConfirmationQrcodeBtnFlushed,
      @NonNull MiGuGroup orderConfirmationQrcodeGroupPrice,
      @NonNull Guideline orderConfirmationQrcodeGuideline,
      @NonNull Guideline orderConfirmationQrcodeGuidelineUp,
      @NonNull ImageView orderConfirmationQrcodeIconWeixin,
      @NonNull ImageView orderConfirmationQrcodeIconZhifubao,
      @NonNull ImageView orderConfirmationQrcodeIvLoading,
      @NonNull ImageView orderConfirmationQrcodeIvQrc, @NonNull View orderConfirmationQrcodeLine,
      @NonNull TextView orderConfirmationQrcodeToll, @NonNull TextView orderConfirmationQrcodeTvFail1,
      @NonNull TextView orderConfirmationQrcodeTvFail2,
      @NonNull TextView orderConfirmationQrcodeTvLoading,
      @NonNull TextView orderConfirmationQrcodeTvPayPrice,
      @NonNull TextView orderConfirmationQrcodeTvPayUnit,
      @NonNull TextView orderConfirmationQrcodeTvScanPay,
      @NonNull TextView orderConfirmationQrcodeTvTimeout1,
      @NonNull TextView orderConfirmationQrcodeTvTimeout2) {
    this.rootView = rootView;
    this.channelBtnPay = channelBtnPay;
    this.channelGoodDesc = channelGoodDesc;
    this.channelGoodDetail = channelGoodDetail;
    this.channelGoodName = channelGoodName;
    this.channelGuideLine = channelGuideLine;
    this.channelPayPanel = channelPayPanel;
    this.channelPayTip = channelPayTip;
    this.orderConfirmationQrcodeBg = orderConfirmationQrcodeBg;
    this.orderConfirmationQrcodeBtnFlushed = orderConfirmationQrcodeBtnFlushed;
    this.orderConfirmationQrcodeGroupPrice = orderConfirmationQrcodeGroupPrice;
    this.orderConfirmationQrcodeGuideline = orderConfirmationQrcodeGuideline;
    this.orderConfirmationQrcodeGuidelineUp = orderConfirmationQrcodeGuidelineUp;
    this.orderConfirmationQrcodeIconWeixin = orderConfirmationQrcodeIconWeixin;
    this.orderConfirmationQrcodeIconZhifubao = orderConfirmationQrcodeIconZhifubao;
    this.orderConfirmationQrcodeIvLoading = orderConfirmationQrcodeIvLoading;
    this.orderConfirmationQrcodeIvQrc = orderConfirmationQrcodeIvQrc;
    this.orderConfirmationQrcodeLine = orderConfirmationQrcodeLine;
    this.orderConfirmationQrcodeToll = orderConfirmationQrcodeToll;
    this.orderConfirmationQrcodeTvFail1 = orderConfirmationQrcodeTvFail1;
    this.orderConfirmationQrcodeTvFail2 = orderConfirmationQrcodeTvFail2;
    this.orderConfirmationQrcodeTvLoading = orderConfirmationQrcodeTvLoading;
    this.orderConfirmationQrcodeTvPayPrice = orderConfirmationQrcodeTvPayPrice;
    this.orderConfirmationQrcodeTvPayUnit = orderConfirmationQrcodeTvPayUnit;
    this.orderConfirmationQrcodeTvScanPay = orderConfirmationQrcodeTvScanPay;
    this.orderConfirmationQrcodeTvTimeout1 = orderConfirmationQrcodeTvTimeout1;
    this.orderConfirmationQrcodeTvTimeout2 = orderConfirmationQrcodeTvTimeout2;
  }

  /**
   * Returns the view handed to bind. After inflate this is the caller's parent group, which may
   * also hold views that are not part of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings here, this has no attachToParent flag and no single-argument
   * overload. The parent is required because the layout's views are always attached to it.
   */
  @NonNull
  public static PayLayoutOrderConfirmationQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check makes a null parent fail
    // with the message "parent" before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to a non-null parent
    // and returns that parent. The return value is therefore ignored and parent is bound directly.
    inflater.inflate(R.layout.pay_layout_order_confirmation_qrcode, parent);
    // Binding from parent means findViewById searches the whole parent subtree. If parent already
    // held another view with one of these IDs, whichever match findViewById reaches first is the
    // one bound.
    return bind(parent);
  }

  /**
   * Can also be called directly on any view whose subtree already contains these IDs. rootView is
   * stored as is, with no cast, so any View type works as the root.
   */
  @NonNull
  public static PayLayoutOrderConfirmationQrcodeBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error code that follows it, and only the
    // path where all lookups succeed reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If several views are missing,
      // only the earliest one in this sequence is reported, and reordering these steps changes
      // which ID an error names.
      id = R.id.channel_btn_pay;
      // findViewById is generic, so the assignment casts to the declared type. A view that has
      // this ID but a different class throws ClassCastException here instead of taking the
      // missing-view path.
      Button channelBtnPay = rootView.findViewById(id);
      if (channelBtnPay == null) {
        break missingId;
      }

      id = R.id.channel_good_desc;
      TextView channelGoodDesc = rootView.findViewById(id);
      if (channelGoodDesc == null) {
        break missingId;
      }

      id = R.id.channel_good_detail;
      TextView channelGoodDetail = rootView.findViewById(id);
      if (channelGoodDetail == null) {
        break missingId;
      }

      id = R.id.channel_good_name;
      TextView channelGoodName = rootView.findViewById(id);
      if (channelGoodName == null) {
        break missingId;
      }

      id = R.id.channel_guide_line;
      View channelGuideLine = rootView.findViewById(id);
      if (channelGuideLine == null) {
        break missingId;
      }

      id = R.id.channel_pay_panel;
      BaseConstraintLayout channelPayPanel = rootView.findViewById(id);
      if (channelPayPanel == null) {
        break missingId;
      }

      id = R.id.channel_pay_tip;
      ImageView channelPayTip = rootView.findViewById(id);
      if (channelPayTip == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_bg;
      View orderConfirmationQrcodeBg = rootView.findViewById(id);
      if (orderConfirmationQrcodeBg == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_btn_flushed;
      Button orderConfirmationQrcodeBtnFlushed = rootView.findViewById(id);
      if (orderConfirmationQrcodeBtnFlushed == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_group_price;
      MiGuGroup orderConfirmationQrcodeGroupPrice = rootView.findViewById(id);
      if (orderConfirmationQrcodeGroupPrice == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_guideline;
      Guideline orderConfirmationQrcodeGuideline = rootView.findViewById(id);
      if (orderConfirmationQrcodeGuideline == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_guideline_up;
      Guideline orderConfirmationQrcodeGuidelineUp = rootView.findViewById(id);
      if (orderConfirmationQrcodeGuidelineUp == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_icon_weixin;
      ImageView orderConfirmationQrcodeIconWeixin = rootView.findViewById(id);
      if (orderConfirmationQrcodeIconWeixin == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_icon_zhifubao;
      ImageView orderConfirmationQrcodeIconZhifubao = rootView.findViewById(id);
      if (orderConfirmationQrcodeIconZhifubao == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_iv_loading;
      ImageView orderConfirmationQrcodeIvLoading = rootView.findViewById(id);
      if (orderConfirmationQrcodeIvLoading == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_iv_qrc;
      ImageView orderConfirmationQrcodeIvQrc = rootView.findViewById(id);
      if (orderConfirmationQrcodeIvQrc == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_line;
      View orderConfirmationQrcodeLine = rootView.findViewById(id);
      if (orderConfirmationQrcodeLine == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_toll;
      TextView orderConfirmationQrcodeToll = rootView.findViewById(id);
      if (orderConfirmationQrcodeToll == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_fail1;
      TextView orderConfirmationQrcodeTvFail1 = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvFail1 == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_fail2;
      TextView orderConfirmationQrcodeTvFail2 = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvFail2 == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_loading;
      TextView orderConfirmationQrcodeTvLoading = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvLoading == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_pay_price;
      TextView orderConfirmationQrcodeTvPayPrice = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvPayPrice == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_pay_unit;
      TextView orderConfirmationQrcodeTvPayUnit = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvPayUnit == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_scan_pay;
      TextView orderConfirmationQrcodeTvScanPay = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvScanPay == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_timeout1;
      TextView orderConfirmationQrcodeTvTimeout1 = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvTimeout1 == null) {
        break missingId;
      }

      id = R.id.order_confirmation_qrcode_tv_timeout2;
      TextView orderConfirmationQrcodeTvTimeout2 = rootView.findViewById(id);
      if (orderConfirmationQrcodeTvTimeout2 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null views. The argument order must
      // match the constructor's parameter list exactly, because many adjacent parameters share a
      // type and a swap would still compile.
      return new PayLayoutOrderConfirmationQrcodeBinding(rootView, channelBtnPay, channelGoodDesc,
          channelGoodDetail, channelGoodName, channelGuideLine, channelPayPanel, channelPayTip,
          orderConfirmationQrcodeBg, orderConfirmationQrcodeBtnFlushed,
          orderConfirmationQrcodeGroupPrice, orderConfirmationQrcodeGuideline,
          orderConfirmationQrcodeGuidelineUp, orderConfirmationQrcodeIconWeixin,
          orderConfirmationQrcodeIconZhifubao, orderConfirmationQrcodeIvLoading,
          orderConfirmationQrcodeIvQrc, orderConfirmationQrcodeLine, orderConfirmationQrcodeToll,
          orderConfirmationQrcodeTvFail1, orderConfirmationQrcodeTvFail2,
          orderConfirmationQrcodeTvLoading, orderConfirmationQrcodeTvPayPrice,
          orderConfirmationQrcodeTvPayUnit, orderConfirmationQrcodeTvScanPay,
          orderConfirmationQrcodeTvTimeout1, orderConfirmationQrcodeTvTimeout2);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // channel_pay_tip view yields a name ending in id/channel_pay_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as an unchecked NullPointerException, so callers need no throws clause,
    // and no partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
