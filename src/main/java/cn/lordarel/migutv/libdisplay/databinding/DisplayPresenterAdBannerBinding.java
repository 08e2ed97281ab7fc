/*
 * Holds typed references for the display_presenter_ad_banner layout: the RelativeLayout root plus
 * an image view and a poster view found by ID. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind resolves both children in order and throws a NullPointerException
 * naming the first ID that cannot be found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayPresenterAdBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout adBannerRel;

  @NonNull
  public final MGSimpleDraweeView adImg;

  @NonNull
  public final PosterItemView legoImg;

  private DisplayPresenterAdBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adBannerRel, @NonNull MGSimpleDraweeView adImg,
      @NonNull PosterItemView legoImg) {
    this.rootView = rootView;
    this.adBannerRel = adBannerRel;
    this.adImg = adImg;
    this.legoImg = legoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_presenter_ad_banner, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterAdBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves the block with id set to the ID just searched, which the error below
    // turns into a resource name.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if both children exist.
      RelativeLayout adBannerRel = (RelativeLayout) rootView;

      id = R.id.ad_img;
      MGSimpleDraweeView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.lego_img;
      PosterItemView legoImg = rootView.findViewById(id);
      if (legoImg == null) {
        break missingId;
      }

      return new DisplayPresenterAdBannerBinding((RelativeLayout) rootView, adBannerRel, adImg,
          legoImg);
    }
    // Example: if ad_img is absent, the block is left at the first check, lego_img is never
    // searched, and the message names ad_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
