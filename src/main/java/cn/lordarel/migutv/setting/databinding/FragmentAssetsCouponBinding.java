/*
 * Binds fragment_assets_coupon: a LinearLayout root, also exposed as couponRootLl, holding a
 * FrameLayout container and a MiGuTVHorizontalGridView. inflate creates the tree and hands it to
 * bind, which finds the two children by id and throws, naming the first one absent.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.setting.R;

public final class FragmentAssetsCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout couponFragmentContainerFl;

  @NonNull
  public final LinearLayout couponRootLl;

  @NonNull
  public final MiGuTVHorizontalGridView couponStatusTabGv;

  private FragmentAssetsCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout couponFragmentContainerFl, @NonNull LinearLayout couponRootLl,
      @NonNull MiGuTVHorizontalGridView couponStatusTabGv) {
    this.rootView = rootView;
    this.couponFragmentContainerFl = couponFragmentContainerFl;
    this.couponRootLl = couponRootLl;
    this.couponStatusTabGv = couponStatusTabGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the result passed to bind. The parent supplies layout
    // params, and the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_assets_coupon, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.coupon_fragment_container_fl;
      FrameLayout couponFragmentContainerFl = rootView.findViewById(id);
      if (couponFragmentContainerFl == null) {
        break missingId;
      }

      // couponRootLl is the root cast, not a lookup. The cast runs after the container check, so a
      // missing coupon_fragment_container_fl is reported before a non-LinearLayout root can fail
      // the cast.
      LinearLayout couponRootLl = (LinearLayout) rootView;

      id = R.id.coupon_status_tab_gv;
      MiGuTVHorizontalGridView couponStatusTabGv = rootView.findViewById(id);
      if (couponStatusTabGv == null) {
        break missingId;
      }

      return new FragmentAssetsCouponBinding((LinearLayout) rootView, couponFragmentContainerFl,
          couponRootLl, couponStatusTabGv);
    }
    // id holds coupon_status_tab_gv here only when the container was found and the grid was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
