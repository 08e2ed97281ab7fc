/*
 * Binds the item_order_content_item resource's views to typed fields on a FrameLayout root.
 * inflate creates the tree and passes it to bind. bind looks up six children by ID, reuses the
 * root as orderContentItemRootLl, and builds the binding through the private constructor. A
 * NullPointerException naming the first missing ID aborts the whole bind, so a returned binding
 * has every field set.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemOrderContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView orderContentExpiredV;

  @NonNull
  public final TextView orderContentExpiryTv;

  @NonNull
  public final MGSimpleDraweeView orderContentItemPosterMgdv;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of searching
   * by ID.
   */
  @NonNull
  public final FrameLayout orderContentItemRootLl;

  @NonNull
  public final FrameLayout orderContentPosterRootLl;

  @NonNull
  public final LinearLayout orderContentTitleRootLl;

  @NonNull
  public final TextView orderContentTitleTv;

  private ItemOrderContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView orderContentExpiredV, @NonNull TextView orderContentExpiryTv,
      @NonNull MGSimpleDraweeView orderContentItemPosterMgdv,
      @NonNull FrameLayout orderContentItemRootLl, @NonNull FrameLayout orderContentPosterRootLl,
      @NonNull LinearLayout orderContentTitleRootLl, @NonNull TextView orderContentTitleTv) {
    this.rootView = rootView;
    this.orderContentExpiredV = orderContentExpiredV;
    this.orderContentExpiryTv = orderContentExpiryTv;
    this.orderContentItemPosterMgdv = orderContentItemPosterMgdv;
    this.orderContentItemRootLl = orderContentItemRootLl;
    this.orderContentPosterRootLl = orderContentPosterRootLl;
    this.orderContentTitleRootLl = orderContentTitleRootLl;
    this.orderContentTitleTv = orderContentTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. With attachToParent true, a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it holds the failing ID for the error
    // message. Lookups run in the order written and stop at the first absent view.
    missingId: {
      id = R.id.order_content_expired_v;
      ImageView orderContentExpiredV = (ImageView) rootView.findViewById(id);
      if (orderContentExpiredV == null) {
        break missingId;
      }

      id = R.id.order_content_expiry_tv;
      TextView orderContentExpiryTv = (TextView) rootView.findViewById(id);
      if (orderContentExpiryTv == null) {
        break missingId;
      }

      id = R.id.order_content_item_poster_mgdv;
      // A view found under this ID that is not an MGSimpleDraweeView fails the cast with a
      // ClassCastException, not the missing-view exception.
      MGSimpleDraweeView orderContentItemPosterMgdv = (MGSimpleDraweeView) rootView.findViewById(id);
      if (orderContentItemPosterMgdv == null) {
        break missingId;
      }

      // The root is cast without a null check, and id is not changed here. A failure at a later
      // lookup therefore still reports that later lookup's ID, and a root that is not a
      // FrameLayout throws a ClassCastException at this point.
      FrameLayout orderContentItemRootLl = (FrameLayout) rootView;

      id = R.id.order_content_poster_root_ll;
      FrameLayout orderContentPosterRootLl = (FrameLayout) rootView.findViewById(id);
      if (orderContentPosterRootLl == null) {
        break missingId;
      }

      id = R.id.order_content_title_root_ll;
      LinearLayout orderContentTitleRootLl = (LinearLayout) rootView.findViewById(id);
      if (orderContentTitleRootLl == null) {
        break missingId;
      }

      id = R.id.order_content_title_tv;
      TextView orderContentTitleTv = (TextView) rootView.findViewById(id);
      if (orderContentTitleTv == null) {
        break missingId;
      }

      return new ItemOrderContentItemBinding((FrameLayout) rootView, orderContentExpiredV,
          orderContentExpiryTv, orderContentItemPosterMgdv, orderContentItemRootLl,
          orderContentPosterRootLl, orderContentTitleRootLl, orderContentTitleTv);
    }
    // For example, if the expiry text and poster are present but order_content_poster_root_ll is
    // not, id still holds that value when the block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
