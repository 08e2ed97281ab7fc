/*
 * Binds fragment_coupon_record, a FadingEdgeLayout root with a default LinearLayout and an
 * MGRecordResultVerticalGridView. inflate creates the tree and passes it to bind, which finds
 * coupon_default_ll and then coupon_gv, and throws naming the first one absent. couponRootLl holds
 * the root view itself.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.FadingEdgeLayout;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.MGRecordResultVerticalGridView;

public final class FragmentCouponRecordBinding implements ViewBinding {
  @NonNull
  private final FadingEdgeLayout rootView;

  @NonNull
  public final LinearLayout couponDefaultLl;

  @NonNull
  public final MGRecordResultVerticalGridView couponGv;

  @NonNull
  public final FadingEdgeLayout couponRootLl;

  private FragmentCouponRecordBinding(@NonNull FadingEdgeLayout rootView,
      @NonNull LinearLayout couponDefaultLl, @NonNull MGRecordResultVerticalGridView couponGv,
      @NonNull FadingEdgeLayout couponRootLl) {
    this.rootView = rootView;
    this.couponDefaultLl = couponDefaultLl;
    this.couponGv = couponGv;
    this.couponRootLl = couponRootLl;
  }

  @Override
  @NonNull
  public FadingEdgeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind. The parent contributes layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_coupon_record, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.coupon_default_ll;
      LinearLayout couponDefaultLl = rootView.findViewById(id);
      if (couponDefaultLl == null) {
        break missingId;
      }

      id = R.id.coupon_gv;
      MGRecordResultVerticalGridView couponGv = rootView.findViewById(id);
      if (couponGv == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast and reused, after both children are confirmed.
      FadingEdgeLayout couponRootLl = (FadingEdgeLayout) rootView;

      return new FragmentCouponRecordBinding((FadingEdgeLayout) rootView, couponDefaultLl,
          couponGv, couponRootLl);
    }
    // For example, with coupon_default_ll found and coupon_gv missing, id is coupon_gv's id here,
    // and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
