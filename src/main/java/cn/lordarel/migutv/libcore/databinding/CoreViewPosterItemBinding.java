/*
 * Binds a poster item layout rooted in a ConstraintLayout. It exposes the root a second time as
 * posterItemBg, plus four required children: two MGSimpleDraweeView images, a TextView and a
 * MiGuMarqueeView. Both inflate overloads end in bind, which casts the root and then finds the
 * four children by id in a fixed order. The first child that is missing causes a
 * NullPointerException naming its id, so every field is non-null in a constructed instance.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class CoreViewPosterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout posterItemBg;

  @NonNull
  public final MGSimpleDraweeView posterItemImg;

  @NonNull
  public final TextView posterItemInfo;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  @NonNull
  public final MiGuMarqueeView posterItemTitle;

  private CoreViewPosterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout posterItemBg, @NonNull MGSimpleDraweeView posterItemImg,
      @NonNull TextView posterItemInfo, @NonNull MGSimpleDraweeView posterItemRightTopFlag,
      @NonNull MiGuMarqueeView posterItemTitle) {
    this.rootView = rootView;
    this.posterItemBg = posterItemBg;
    this.posterItemImg = posterItemImg;
    this.posterItemInfo = posterItemInfo;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
    this.posterItemTitle = posterItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreViewPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreViewPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root. The optional attach happens below through
    // addView on a non-null parent.
    View root = inflater.inflate(R.layout.core_view_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreViewPosterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // posterItemBg is not looked up: the root is cast directly, so it can never be the missing
      // view. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout posterItemBg = (ConstraintLayout) rootView;

      // Only the four lookups from here on can take the error path. Each one sets id first, so a
      // break reports the right view.
      id = R.id.poster_item_img;
      MGSimpleDraweeView posterItemImg = (MGSimpleDraweeView) rootView.findViewById(id);
      if (posterItemImg == null) {
        break missingId;
      }

      id = R.id.poster_item_info;
      TextView posterItemInfo = (TextView) rootView.findViewById(id);
      if (posterItemInfo == null) {
        break missingId;
      }

      id = R.id.poster_item_right_top_flag;
      // Both image fields share the MGSimpleDraweeView type but are told apart only by id.
      // Swapping their ids in the layout would still bind without error.
      MGSimpleDraweeView posterItemRightTopFlag = (MGSimpleDraweeView) rootView.findViewById(id);
      if (posterItemRightTopFlag == null) {
        break missingId;
      }

      id = R.id.poster_item_title;
      MiGuMarqueeView posterItemTitle = (MiGuMarqueeView) rootView.findViewById(id);
      if (posterItemTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as posterItemBg, so both fields refer
      // to one view.
      return new CoreViewPosterItemBinding((ConstraintLayout) rootView, posterItemBg, posterItemImg,
          posterItemInfo, posterItemRightTopFlag, posterItemTitle);
    }
    // id holds whichever of the four child ids failed. For example, a missing poster_item_title
    // yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
