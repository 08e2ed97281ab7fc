/*
 * Holds typed references to the views of one payment layout so callers can reach them without
 * repeated lookups. inflate adds the layout's views to a supplied parent and hands that parent to
 * bind. bind searches the given root's subtree for each expected id in a fixed order and, only
 * when every one is found, passes them all to the private constructor. A missing id stops the
 * search and becomes a NullPointerException carrying that id's resource name. After construction
 * the object is immutable: every field is final and set once, so a binding reflects the views
 * present when bind ran.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.HighlightTextView;
import cn.lordarel.migutv.libcore.widget.MiGuGroup;
import cn.lordarel.migutv.libcore.widget.ViewStub;
import cn.lordarel.migutv.libpay.R;

/**
 * Instances exist only through bind, since the constructor is private, and inflate also ends in
 * bind. Each public field is a view found under the root, typed to the class its lookup assigns it
 * to.
 */
public final class PayLayoutMemberLotPriceQrcodeBinding implements ViewBinding {
  /**
   * The view that was searched, and the one getRoot returns. When the binding comes from inflate,
   * this is the caller's parent, not a view created by the inflation.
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
   * Typed as plain View, unlike the two Guideline fields, so its lookup accepts any view class
   * carrying this id.
   */
  @NonNull
  public final View channelGuideLine;

  /**
   * A BaseConstraintLayout from the core widget package. The lookup assigns to that class, so a
   * view of any other class under this id fails in bind.
   */
  @NonNull
  public final BaseConstraintLayout channelPayPanel;

  @NonNull
  public final ImageView channelPayTip;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeBgBottom;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeBgTop;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeBgYhq;

  @NonNull
  public final Button payLayoutMemberLotPriceQrcodeBtnFlushed;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeExpirationDate;

  /**
   * A MiGuGroup from the core widget package, while the next field uses the androidx Group.
   * Swapping the two view classes in the layout would fail the casts in bind.
   */
  @NonNull
  public final MiGuGroup payLayoutMemberLotPriceQrcodeGroupPrice;

  @NonNull
  public final Group payLayoutMemberLotPriceQrcodeGroupYhq;

  @NonNull
  public final Guideline payLayoutMemberLotPriceQrcodeGuideline;

  @NonNull
  public final Guideline payLayoutMemberLotPriceQrcodeGuidelineUp;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeIconWeixin;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeIconZhifubao;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeIvLoading;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeIvQrc;

  @NonNull
  public final ImageView payLayoutMemberLotPriceQrcodeIvVip;

  /**
   * This ViewStub is the core widget class imported above, not android.view.ViewStub, so it offers
   * only what that class defines.
   */
  @NonNull
  public final ViewStub payLayoutMemberLotPriceQrcodeLogin;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeResult;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTip90;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeToll;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvConfirmation;

  /**
   * The other text fields are typed TextView, but this one must be the custom HighlightTextView
   * class.
   */
  @NonNull
  public final HighlightTextView payLayoutMemberLotPriceQrcodeTvConfirmationOk;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvFail;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvFailCheck;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvLapse;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvLoading;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvPayPrice;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvPayUnit;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvScanPay;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeTvVip;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeYhqContent;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeYhqPrice;

  @NonNull
  public final TextView payLayoutMemberLotPriceQrcodeYhqUnit;

  private PayLayoutMemberLotPriceQrcodeBinding(@NonNull View rootView, @NonNull Button channelBtnPay,
      @NonNull TextView channelGoodDesc, @NonNull TextView channelGoodDetail,
      @NonNull TextView channelGoodName, @NonNull View channelGuideLine,
      @NonNull BaseConstraintLayout channelPayPanel, @NonNull ImageView channelPayTip,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeBgBottom,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeBgTop,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeBgYhq,
      @NonNull Button payLayoutMemberLotPriceQrcodeBtnFlushed,
      @NonNull TextView payLayoutMemberLotPriceQrcodeExpirationDate,
      @NonNull MiGuGroup payLayoutMemberLotPriceQrcodeGroupPrice,
      @NonNull Group payLayoutMemberLotPriceQrcodeGroupYhq,
      @NonNull Guideline payLayoutMemberLotPriceQrcodeGuideline,
      @NonNull Guideline payLayoutMemberLotPriceQrcodeGuidelineUp,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeIconWeixin,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeIconZhifubao,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeIvLoading,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeIvQrc,
      @NonNull ImageView payLayoutMemberLotPriceQrcodeIvVip,
      @NonNull ViewStub payLayoutMemberLotPriceQrcodeLogin,
      @NonNull TextView payLayoutMemberLotPriceQrcodeResult,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTip90,
      @NonNull TextView payLayoutMemberLotPriceQrcodeToll,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvConfirmation,
      @NonNull HighlightTextView payLayoutMemberLotPriceQrcodeTvConfirmationOk,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvFail,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvFailCheck,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvLapse,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvLoading,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvPayPrice,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvPayUnit,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvScanPay,
      @NonNull TextView payLayoutMemberLotPriceQrcodeTvVip,
      @NonNull TextView payLayoutMemberLotPriceQrcodeYhqContent,
      @NonNull TextView payLayoutMemberLotPriceQrcodeYhqPrice,
      @NonNull TextView payLayoutMemberLotPriceQrcodeYhqUnit) {
    // Plain assignments with no copying or checks. The fields are final, so these references stay
    // fixed for the object's lifetime, even if the views are later removed from the hierarchy.
    this.rootView = rootView;
    this.channelBtnPay = channelBtnPay;
    this.channelGoodDesc = channelGoodDesc;
    this.channelGoodDetail = channelGoodDetail;
    this.channelGoodName = channelGoodName;
    this.channelGuideLine = channelGuideLine;
    this.channelPayPanel = channelPayPanel;
    this.channelPayTip = channelPayTip;
    this.payLayoutMemberLotPriceQrcodeBgBottom = payLayoutMemberLotPriceQrcodeBgBottom;
    this.payLayoutMemberLotPriceQrcodeBgTop = payLayoutMemberLotPriceQrcodeBgTop;
    this.payLayoutMemberLotPriceQrcodeBgYhq = payLayoutMemberLotPriceQrcodeBgYhq;
    this.payLayoutMemberLotPriceQrcodeBtnFlushed = payLayoutMemberLotPriceQrcodeBtnFlushed;
    this.payLayoutMemberLotPriceQrcodeExpirationDate = payLayoutMemberLotPriceQrcodeExpirationDate;
    this.payLayoutMemberLotPriceQrcodeGroupPrice = payLayoutMemberLotPriceQrcodeGroupPrice;
    this.payLayoutMemberLotPriceQrcodeGroupYhq = payLayoutMemberLotPriceQrcodeGroupYhq;
    this.payLayoutMemberLotPriceQrcodeGuideline = payLayoutMemberLotPriceQrcodeGuideline;
    this.payLayoutMemberLotPriceQrcodeGuidelineUp = payLayoutMemberLotPriceQrcodeGuidelineUp;
    this.payLayoutMemberLotPriceQrcodeIconWeixin = payLayoutMemberLotPriceQrcodeIconWeixin;
    this.payLayoutMemberLotPriceQrcodeIconZhifubao = payLayoutMemberLotPriceQrcodeIconZhifubao;
    this.payLayoutMemberLotPriceQrcodeIvLoading = payLayoutMemberLotPriceQrcodeIvLoading;
    this.payLayoutMemberLotPriceQrcodeIvQrc = payLayoutMemberLotPriceQrcodeIvQrc;
    this.payLayoutMemberLotPriceQrcodeIvVip = payLayoutMemberLotPriceQrcodeIvVip;
    this.payLayoutMemberLotPriceQrcodeLogin = payLayoutMemberLotPriceQrcodeLogin;
    this.payLayoutMemberLotPriceQrcodeResult = payLayoutMemberLotPriceQrcodeResult;
    this.payLayoutMemberLotPriceQrcodeTip90 = payLayoutMemberLotPriceQrcodeTip90;
    this.payLayoutMemberLotPriceQrcodeToll = payLayoutMemberLotPriceQrcodeToll;
    this.payLayoutMemberLotPriceQrcodeTvConfirmation = payLayoutMemberLotPriceQrcodeTvConfirmation;
    this.payLayoutMemberLotPriceQrcodeTvConfirmationOk = payLayoutMemberLotPriceQrcodeTvConfirmationOk;
    this.payLayoutMemberLotPriceQrcodeTvFail = payLayoutMemberLotPriceQrcodeTvFail;
    this.payLayoutMemberLotPriceQrcodeTvFailCheck = payLayoutMemberLotPriceQrcodeTvFailCheck;
    this.payLayoutMemberLotPriceQrcodeTvLapse = payLayoutMemberLotPriceQrcodeTvLapse;
    this.payLayoutMemberLotPriceQrcodeTvLoading = payLayoutMemberLotPriceQrcodeTvLoading;
    this.payLayoutMemberLotPriceQrcodeTvPayPrice = payLayoutMemberLotPriceQrcodeTvPayPrice;
    this.payLayoutMemberLotPriceQrcodeTvPayUnit = payLayoutMemberLotPriceQrcodeTvPayUnit;
    this.payLayoutMemberLotPriceQrcodeTvScanPay = payLayoutMemberLotPriceQrcodeTvScanPay;
    this.payLayoutMemberLotPriceQrcodeTvVip = payLayoutMemberLotPriceQrcodeTvVip;
    this.payLayoutMemberLotPriceQrcodeYhqContent = payLayoutMemberLotPriceQrcodeYhqContent;
    this.payLayoutMemberLotPriceQrcodeYhqPrice = payLayoutMemberLotPriceQrcodeYhqPrice;
    this.payLayoutMemberLotPriceQrcodeYhqUnit = payLayoutMemberLotPriceQrcodeYhqUnit;
  }

  /**
   * Returns the view bind searched. For inflate, that is the parent passed in, which may also hold
   * views outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into parent and binds against parent itself. The two-argument
   * LayoutInflater.inflate attaches the new views to parent, and findViewById later walks the
   * whole parent. So if parent already holds a view with one of these ids, for example from an
   * earlier inflate on the same parent, the search may return that earlier view instead of the new
   * one.
   */
  @NonNull
  public static PayLayoutMemberLotPriceQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null parent into an
    // immediate NullPointerException naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; the new views are reached by searching parent instead.
    inflater.inflate(R.layout.pay_layout_member_lot_price_qrcode, parent);
    // Binding parent rather than an inflated child keeps getRoot consistent with the view that was
    // searched.
    return bind(parent);
  }

  /**
   * Binds to views already in the hierarchy under rootView, which need not have been inflated by
   * this class. Each id is looked up anywhere in rootView's subtree, and the result is assigned to
   * a typed local. So a view of the wrong class under an expected id throws ClassCastException at
   * that step, not the missing-view exception.
   */
  @NonNull
  public static PayLayoutMemberLotPriceQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // The labeled block lets every failed lookup jump to the same error path below. Control leaves
    // the block only through break, because the block's last statement returns.
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds the id that just failed.
      // For example, if only channel_pay_panel is absent, the six lookups before it succeed, id is
      // left at channel_pay_panel, and the message names that entry.
      id = R.id.channel_btn_pay;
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
      // Because this local is a plain View, this lookup checks that the view is present, never its
      // class.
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

      id = R.id.pay_layout_member_lot_price_qrcode_bg_bottom;
      ImageView payLayoutMemberLotPriceQrcodeBgBottom = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeBgBottom == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_bg_top;
      ImageView payLayoutMemberLotPriceQrcodeBgTop = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeBgTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_bg_yhq;
      ImageView payLayoutMemberLotPriceQrcodeBgYhq = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeBgYhq == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_btn_flushed;
      Button payLayoutMemberLotPriceQrcodeBtnFlushed = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeBtnFlushed == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_expiration_date;
      TextView payLayoutMemberLotPriceQrcodeExpirationDate = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeExpirationDate == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_group_price;
      // Cast to MiGuGroup; a plain androidx Group under this id would throw ClassCastException
      // here.
      MiGuGroup payLayoutMemberLotPriceQrcodeGroupPrice = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeGroupPrice == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_group_yhq;
      // Checked after the MiGuGroup lookup, so if both group ids were missing, only the price
      // group would be reported.
      Group payLayoutMemberLotPriceQrcodeGroupYhq = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeGroupYhq == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_guideline;
      Guideline payLayoutMemberLotPriceQrcodeGuideline = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeGuideline == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_guideline_up;
      Guideline payLayoutMemberLotPriceQrcodeGuidelineUp = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeGuidelineUp == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_icon_weixin;
      ImageView payLayoutMemberLotPriceQrcodeIconWeixin = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeIconWeixin == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_icon_zhifubao;
      ImageView payLayoutMemberLotPriceQrcodeIconZhifubao = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeIconZhifubao == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_iv_loading;
      ImageView payLayoutMemberLotPriceQrcodeIvLoading = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeIvLoading == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_iv_qrc;
      ImageView payLayoutMemberLotPriceQrcodeIvQrc = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeIvQrc == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_iv_vip;
      ImageView payLayoutMemberLotPriceQrcodeIvVip = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeIvVip == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_login;
      // The cast targets the core ViewStub class, so an android.view.ViewStub under this id would
      // throw ClassCastException.
      ViewStub payLayoutMemberLotPriceQrcodeLogin = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeLogin == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_result;
      TextView payLayoutMemberLotPriceQrcodeResult = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeResult == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tip_90;
      TextView payLayoutMemberLotPriceQrcodeTip90 = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTip90 == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_toll;
      TextView payLayoutMemberLotPriceQrcodeToll = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeToll == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_confirmation;
      TextView payLayoutMemberLotPriceQrcodeTvConfirmation = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvConfirmation == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_confirmation_ok;
      // Cast to HighlightTextView; a plain TextView under this id would fail here.
      HighlightTextView payLayoutMemberLotPriceQrcodeTvConfirmationOk = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvConfirmationOk == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_fail;
      TextView payLayoutMemberLotPriceQrcodeTvFail = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvFail == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_fail_check;
      TextView payLayoutMemberLotPriceQrcodeTvFailCheck = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvFailCheck == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_lapse;
      TextView payLayoutMemberLotPriceQrcodeTvLapse = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvLapse == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_loading;
      TextView payLayoutMemberLotPriceQrcodeTvLoading = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvLoading == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_pay_price;
      TextView payLayoutMemberLotPriceQrcodeTvPayPrice = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvPayPrice == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_pay_unit;
      TextView payLayoutMemberLotPriceQrcodeTvPayUnit = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvPayUnit == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_scan_pay;
      TextView payLayoutMemberLotPriceQrcodeTvScanPay = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvScanPay == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_tv_vip;
      TextView payLayoutMemberLotPriceQrcodeTvVip = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeTvVip == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_yhq_content;
      TextView payLayoutMemberLotPriceQrcodeYhqContent = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeYhqContent == null) {
        break missingId;
      }

      id = R.id.pay_layout_member_lot_price_qrcode_yhq_price;
      TextView payLayoutMemberLotPriceQrcodeYhqPrice = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeYhqPrice == null) {
        break missingId;
      }

      // Last lookup; passing its check means every expected view was found.
      id = R.id.pay_layout_member_lot_price_qrcode_yhq_unit;
      TextView payLayoutMemberLotPriceQrcodeYhqUnit = rootView.findViewById(id);
      if (payLayoutMemberLotPriceQrcodeYhqUnit == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every argument here is non-null.
      return new PayLayoutMemberLotPriceQrcodeBinding(rootView, channelBtnPay, channelGoodDesc,
          channelGoodDetail, channelGoodName, channelGuideLine, channelPayPanel, channelPayTip,
          payLayoutMemberLotPriceQrcodeBgBottom, payLayoutMemberLotPriceQrcodeBgTop,
          payLayoutMemberLotPriceQrcodeBgYhq, payLayoutMemberLotPriceQrcodeBtnFlushed,
          payLayoutMemberLotPriceQrcodeExpirationDate, payLayoutMemberLotPriceQrcodeGroupPrice,
          payLayoutMemberLotPriceQrcodeGroupYhq, payLayoutMemberLotPriceQrcodeGuideline,
          payLayoutMemberLotPriceQrcodeGuidelineUp, payLayoutMemberLotPriceQrcodeIconWeixin,
          payLayoutMemberLotPriceQrcodeIconZhifubao, payLayoutMemberLotPriceQrcodeIvLoading,
          payLayoutMemberLotPriceQrcodeIvQrc, payLayoutMemberLotPriceQrcodeIvVip,
          payLayoutMemberLotPriceQrcodeLogin, payLayoutMemberLotPriceQrcodeResult,
          payLayoutMemberLotPriceQrcodeTip90, payLayoutMemberLotPriceQrcodeToll,
          payLayoutMemberLotPriceQrcodeTvConfirmation, payLayoutMemberLotPriceQrcodeTvConfirmationOk,
          payLayoutMemberLotPriceQrcodeTvFail, payLayoutMemberLotPriceQrcodeTvFailCheck,
          payLayoutMemberLotPriceQrcodeTvLapse, payLayoutMemberLotPriceQrcodeTvLoading,
          payLayoutMemberLotPriceQrcodeTvPayPrice, payLayoutMemberLotPriceQrcodeTvPayUnit,
          payLayoutMemberLotPriceQrcodeTvScanPay, payLayoutMemberLotPriceQrcodeTvVip,
          payLayoutMemberLotPriceQrcodeYhqContent, payLayoutMemberLotPriceQrcodeYhqPrice,
          payLayoutMemberLotPriceQrcodeYhqUnit);
    }
    // getResourceName turns the numeric id into a package:type/entry name for a readable message.
    // If id is unknown to these Resources, it throws Resources.NotFoundException instead of
    // reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to handle it must
    // catch that type. A failed bind leaves no partial binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
