/*
 * Ties a clarity item layout to typed fields: a FrameLayout root holding a VIP background image
 * and a PlayControlButton. Both inflate methods end in bind. bind finds the image and then the
 * button by id, and throws if either is absent, naming the first missing id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.longshortvideo.view.PlayControlButton;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailClarityItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivVipBg;

  @NonNull
  public final PlayControlButton mgbtn;

  private PlayDetailClarityItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull MGSimpleDraweeView ivVipBg, @NonNull PlayControlButton mgbtn) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.mgbtn = mgbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailClarityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailClarityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, and it requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.play_detail_clarity_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailClarityItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is searched first, so if neither view exists the message names iv_vip_bg.
      id = R.id.iv_vip_bg;
      MGSimpleDraweeView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.mgbtn;
      PlayControlButton mgbtn = rootView.findViewById(id);
      if (mgbtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout, after both lookups have
      // succeeded.
      return new PlayDetailClarityItemViewBinding((FrameLayout) rootView, ivVipBg, mgbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
