/*
 * Binds the pay_indentinfo_presenter layout, exposing its text views, button, image and containers
 * as final fields. inflate builds the layout, optionally attaches it, and delegates to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first missing one. Unlike
 * the other ids, itemLay is not looked up: bind takes it from the root itself, so it and getRoot
 * return the same object.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayIndentinfoPresenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buytimeTx;

  @NonNull
  public final TextView endtimeTx;

  @NonNull
  public final Button goBtn;

  /**
   * Same object as the private rootView field, because bind passes the cast root for both
   * constructor arguments; changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final LinearLayout itemLayChild;

  @NonNull
  public final TextView noVipIconNameTx;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView starttimeTx;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final ImageView vipIconImg;

  @NonNull
  public final LinearLayout vipIconLay;

  @NonNull
  public final TextView vipIconNameTx;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private PayIndentinfoPresenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buytimeTx, @NonNull TextView endtimeTx, @NonNull Button goBtn,
      @NonNull ConstraintLayout itemLay, @NonNull LinearLayout itemLayChild,
      @NonNull TextView noVipIconNameTx, @NonNull TextView priceTv, @NonNull TextView starttimeTx,
      @NonNull TextView statusTx, @NonNull ImageView vipIconImg, @NonNull LinearLayout vipIconLay,
      @NonNull TextView vipIconNameTx) {
    this.rootView = rootView;
    this.buytimeTx = buytimeTx;
    this.endtimeTx = endtimeTx;
    this.goBtn = goBtn;
    this.itemLay = itemLay;
    this.itemLayChild = itemLayChild;
    this.noVipIconNameTx = noVipIconNameTx;
    this.priceTv = priceTv;
    this.starttimeTx = starttimeTx;
    this.statusTx = statusTx;
    this.vipIconImg = vipIconImg;
    this.vipIconLay = vipIconLay;
    this.vipIconNameTx = vipIconNameTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayIndentinfoPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayIndentinfoPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so the root itself,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pay_indentinfo_presenter, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayIndentinfoPresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order listed. For example, if buytime_tx and endtime_tx resolve but
    // go_btn does not, the break leaves id equal to R.id.go_btn, and the message names go_btn.
    missingId: {
      id = R.id.buytime_tx;
      TextView buytimeTx = rootView.findViewById(id);
      if (buytimeTx == null) {
        break missingId;
      }

      id = R.id.endtime_tx;
      TextView endtimeTx = rootView.findViewById(id);
      if (endtimeTx == null) {
        break missingId;
      }

      id = R.id.go_btn;
      Button goBtn = rootView.findViewById(id);
      if (goBtn == null) {
        break missingId;
      }

      // No findViewById here: the root is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before item_lay_child and the later ids are
      // checked.
      ConstraintLayout itemLay = (ConstraintLayout) rootView;

      id = R.id.item_lay_child;
      LinearLayout itemLayChild = rootView.findViewById(id);
      if (itemLayChild == null) {
        break missingId;
      }

      id = R.id.no_vip_icon_name_tx;
      TextView noVipIconNameTx = rootView.findViewById(id);
      if (noVipIconNameTx == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.starttime_tx;
      TextView starttimeTx = rootView.findViewById(id);
      if (starttimeTx == null) {
        break missingId;
      }

      id = R.id.status_tx;
      TextView statusTx = rootView.findViewById(id);
      if (statusTx == null) {
        break missingId;
      }

      id = R.id.vip_icon_img;
      ImageView vipIconImg = rootView.findViewById(id);
      if (vipIconImg == null) {
        break missingId;
      }

      id = R.id.vip_icon_lay;
      LinearLayout vipIconLay = rootView.findViewById(id);
      if (vipIconLay == null) {
        break missingId;
      }

      id = R.id.vip_icon_name_tx;
      TextView vipIconNameTx = rootView.findViewById(id);
      if (vipIconNameTx == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // itemLay.
      return new PayIndentinfoPresenterBinding((ConstraintLayout) rootView, buytimeTx, endtimeTx,
          goBtn, itemLay, itemLayChild, noVipIconNameTx, priceTv, starttimeTx, statusTx, vipIconImg,
          vipIconLay, vipIconNameTx);
    }
    // Reached only through a break, with id still holding the failed lookup. It is converted to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
