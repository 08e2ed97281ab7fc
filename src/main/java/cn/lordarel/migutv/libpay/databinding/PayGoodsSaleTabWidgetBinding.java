/*
 * Holds typed references to the views in the pay_goods_sale_tab_widget layout, so callers reach
 * each one through a final field instead of a fresh lookup. Both inflate overloads end in bind,
 * and bind is the only place that calls the private constructor. bind checks every required id in
 * a fixed order and builds the object only when all of them resolve. Apart from these fields there
 * is no shared state, and the root must be a ConstraintLayout because bind casts it.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.ui.view.LimitKeyButton;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class PayGoodsSaleTabWidgetBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers reach the root through the ViewBinding
   * interface; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LimitKeyButton btnFailToRefresh;

  @NonNull
  public final LimitKeyButton btnInvalidToRefresh;

  /**
   * Two nested ConstraintLayouts found by id under the root; they are separate objects from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clPayinfo;

  @NonNull
  public final FrameLayout flLoginQrcode;

  /**
   * The three Group fields are ConstraintLayout helpers. Setting a Group's visibility applies to
   * every view it references in the layout, so each of the load-error, loading and QR-loading
   * states can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupLoadError;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupQrLoading;

  /**
   * Uses the core library's horizontal grid type. If a view with this id exists but is of another
   * class, bind fails with ClassCastException at the assignment, not with the missing-id
   * exception.
   */
  @NonNull
  public final MiGuTVHorizontalGridView gvGoodsCategory;

  /**
   * A leanback VerticalGridView, which handles its own focus movement between items.
   */
  @NonNull
  public final VerticalGridView gvGoodsList;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final ImageView ivPayinfo;

  @NonNull
  public final ImageView ivQrLoading;

  /**
   * Declared as a plain View, unlike the ImageView fields around it, so image-specific calls need
   * a cast.
   */
  @NonNull
  public final View ivQrLoadingBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcodeBg;

  @NonNull
  public final LinearLayoutCompat llNotNeedBuy;

  @NonNull
  public final LinearLayoutCompat llPayInfo;

  @NonNull
  public final LinearLayoutCompat llQrInvalid;

  @NonNull
  public final LinearLayoutCompat llQrLoadFail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvHasBuy;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvManagerContract;

  @NonNull
  public final TextView tvNotNeedBuyDesc;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayCountType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeInfo;

  @NonNull
  public final TextView tvQrLoading;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only assigns and does no checking.
   */
  private PayGoodsSaleTabWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull LimitKeyButton btnFailToRefresh,
      @NonNull LimitKeyButton btnInvalidToRefresh, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clPayinfo, @NonNull FrameLayout flLoginQrcode,
      @NonNull Group groupLoadError, @NonNull Group groupLoading, @NonNull Group groupQrLoading,
      @NonNull MiGuTVHorizontalGridView gvGoodsCategory, @NonNull VerticalGridView gvGoodsList,
      @NonNull ImageView ivError, @NonNull ImageView ivPayAlipay, @NonNull ImageView ivPayWechat,
      @NonNull ImageView ivPayinfo, @NonNull ImageView ivQrLoading, @NonNull View ivQrLoadingBg,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivQrcodeBg,
      @NonNull LinearLayoutCompat llNotNeedBuy, @NonNull LinearLayoutCompat llPayInfo,
      @NonNull LinearLayoutCompat llQrInvalid, @NonNull LinearLayoutCompat llQrLoadFail,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvErrorContent, @NonNull TextView tvHasBuy,
      @NonNull TextView tvLoadingContent, @NonNull TextView tvManagerContract,
      @NonNull TextView tvNotNeedBuyDesc, @NonNull TextView tvPayCount,
      @NonNull TextView tvPayCountType, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeInfo, @NonNull TextView tvQrLoading,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnFailToRefresh = btnFailToRefresh;
    this.btnInvalidToRefresh = btnInvalidToRefresh;
    this.clData = clData;
    this.clPayinfo = clPayinfo;
    this.flLoginQrcode = flLoginQrcode;
    this.groupLoadError = groupLoadError;
    this.groupLoading = groupLoading;
    this.groupQrLoading = groupQrLoading;
    this.gvGoodsCategory = gvGoodsCategory;
    this.gvGoodsList = gvGoodsList;
    this.ivError = ivError;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWechat = ivPayWechat;
    this.ivPayinfo = ivPayinfo;
    this.ivQrLoading = ivQrLoading;
    this.ivQrLoadingBg = ivQrLoadingBg;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeBg = ivQrcodeBg;
    this.llNotNeedBuy = llNotNeedBuy;
    this.llPayInfo = llPayInfo;
    this.llQrInvalid = llQrInvalid;
    this.llQrLoadFail = llQrLoadFail;
    this.pbLoading = pbLoading;
    this.tvErrorContent = tvErrorContent;
    this.tvHasBuy = tvHasBuy;
    this.tvLoadingContent = tvLoadingContent;
    this.tvManagerContract = tvManagerContract;
    this.tvNotNeedBuyDesc = tvNotNeedBuyDesc;
    this.tvPayCount = tvPayCount;
    this.tvPayCountType = tvPayCountType;
    this.tvPayType = tvPayType;
    this.tvPayTypeInfo = tvPayTypeInfo;
    this.tvQrLoading = tvQrLoading;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static PayGoodsSaleTabWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayGoodsSaleTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent is then used only to
    // build the root's layout params, and inflate returns the root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.pay_goods_sale_tab_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, storing it in id before the lookup, and stops at the
   * first null. For example, if bottom_line is found but btn_fail_to_refresh is not, id still
   * holds R.id.btn_fail_to_refresh at the break, and the exception names that entry. Ids later in
   * the order are never checked.
   */
  @NonNull
  public static PayGoodsSaleTabWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the String local below share the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_fail_to_refresh;
      LimitKeyButton btnFailToRefresh = rootView.findViewById(id);
      if (btnFailToRefresh == null) {
        break missingId;
      }

      id = R.id.btn_invalid_to_refresh;
      LimitKeyButton btnInvalidToRefresh = rootView.findViewById(id);
      if (btnInvalidToRefresh == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = rootView.findViewById(id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_payinfo;
      ConstraintLayout clPayinfo = rootView.findViewById(id);
      if (clPayinfo == null) {
        break missingId;
      }

      id = R.id.fl_login_qrcode;
      FrameLayout flLoginQrcode = rootView.findViewById(id);
      if (flLoginQrcode == null) {
        break missingId;
      }

      id = R.id.group_load_error;
      Group groupLoadError = rootView.findViewById(id);
      if (groupLoadError == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = rootView.findViewById(id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.group_qr_loading;
      Group groupQrLoading = rootView.findViewById(id);
      if (groupQrLoading == null) {
        break missingId;
      }

      id = R.id.gv_goods_category;
      MiGuTVHorizontalGridView gvGoodsCategory = rootView.findViewById(id);
      if (gvGoodsCategory == null) {
        break missingId;
      }

      id = R.id.gv_goods_list;
      VerticalGridView gvGoodsList = rootView.findViewById(id);
      if (gvGoodsList == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_pay_alipay;
      ImageView ivPayAlipay = rootView.findViewById(id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat;
      ImageView ivPayWechat = rootView.findViewById(id);
      if (ivPayWechat == null) {
        break missingId;
      }

      id = R.id.iv_payinfo;
      ImageView ivPayinfo = rootView.findViewById(id);
      if (ivPayinfo == null) {
        break missingId;
      }

      id = R.id.iv_qr_loading;
      ImageView ivQrLoading = rootView.findViewById(id);
      if (ivQrLoading == null) {
        break missingId;
      }

      id = R.id.iv_qr_loading_bg;
      View ivQrLoadingBg = rootView.findViewById(id);
      if (ivQrLoadingBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_bg;
      ImageView ivQrcodeBg = rootView.findViewById(id);
      if (ivQrcodeBg == null) {
        break missingId;
      }

      id = R.id.ll_not_need_buy;
      LinearLayoutCompat llNotNeedBuy = rootView.findViewById(id);
      if (llNotNeedBuy == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayoutCompat llPayInfo = rootView.findViewById(id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_qr_invalid;
      LinearLayoutCompat llQrInvalid = rootView.findViewById(id);
      if (llQrInvalid == null) {
        break missingId;
      }

      id = R.id.ll_qr_load_fail;
      LinearLayoutCompat llQrLoadFail = rootView.findViewById(id);
      if (llQrLoadFail == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_has_buy;
      TextView tvHasBuy = rootView.findViewById(id);
      if (tvHasBuy == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = rootView.findViewById(id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_manager_contract;
      TextView tvManagerContract = rootView.findViewById(id);
      if (tvManagerContract == null) {
        break missingId;
      }

      id = R.id.tv_not_need_buy_desc;
      TextView tvNotNeedBuyDesc = rootView.findViewById(id);
      if (tvNotNeedBuyDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = rootView.findViewById(id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_count_type;
      TextView tvPayCountType = rootView.findViewById(id);
      if (tvPayCountType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_info;
      TextView tvPayTypeInfo = rootView.findViewById(id);
      if (tvPayTypeInfo == null) {
        break missingId;
      }

      id = R.id.tv_qr_loading;
      TextView tvQrLoading = rootView.findViewById(id);
      if (tvQrLoading == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing id is reported before a
      // root of the wrong type could raise ClassCastException.
      return new PayGoodsSaleTabWidgetBinding((ConstraintLayout) rootView, bottomLine,
          btnFailToRefresh, btnInvalidToRefresh, clData, clPayinfo, flLoginQrcode, groupLoadError,
          groupLoading, groupQrLoading, gvGoodsCategory, gvGoodsList, ivError, ivPayAlipay,
          ivPayWechat, ivPayinfo, ivQrLoading, ivQrLoadingBg, ivQrcode, ivQrcodeBg, llNotNeedBuy,
          llPayInfo, llQrInvalid, llQrLoadFail, pbLoading, tvErrorContent, tvHasBuy,
          tvLoadingContent, tvManagerContract, tvNotNeedBuyDesc, tvPayCount, tvPayCountType,
          tvPayType, tvPayTypeInfo, tvQrLoading, tvServiceAgreement);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as one ending in id/tv_pay_type, so the message names the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
