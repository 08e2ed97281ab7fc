/*
 * Keeps typed references to the four PosterItemView children of the display_presenter_comp_b1
 * layout and to its ConstraintLayout root. inflate creates the tree and optionally adds it to a
 * parent before calling bind. bind resolves the children in a fixed order (left, middle, right 01,
 * right 02) and stops at the first absent one, throwing a NullPointerException that names it. The
 * root is cast only after all four are found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

public final class DisplayPresenterCompB1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PosterItemView posterImgLeft;

  @NonNull
  public final PosterItemView posterImgMid;

  @NonNull
  public final PosterItemView posterImgRight01;

  @NonNull
  public final PosterItemView posterImgRight02;

  private DisplayPresenterCompB1Binding(@NonNull ConstraintLayout rootView,
      @NonNull PosterItemView posterImgLeft, @NonNull PosterItemView posterImgMid,
      @NonNull PosterItemView posterImgRight01, @NonNull PosterItemView posterImgRight02) {
    this.rootView = rootView;
    this.posterImgLeft = posterImgLeft;
    this.posterImgMid = posterImgMid;
    this.posterImgRight01 = posterImgRight01;
    this.posterImgRight02 = posterImgRight02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_presenter_comp_b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the ID that failed.
    missingId: {
      id = R.id.poster_img_left;
      // findViewById searches the root and all its descendants and returns null when no view has
      // the ID.
      PosterItemView posterImgLeft = rootView.findViewById(id);
      if (posterImgLeft == null) {
        break missingId;
      }

      id = R.id.poster_img_mid;
      PosterItemView posterImgMid = rootView.findViewById(id);
      if (posterImgMid == null) {
        break missingId;
      }

      id = R.id.poster_img_right_01;
      PosterItemView posterImgRight01 = rootView.findViewById(id);
      if (posterImgRight01 == null) {
        break missingId;
      }

      id = R.id.poster_img_right_02;
      PosterItemView posterImgRight02 = rootView.findViewById(id);
      if (posterImgRight02 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DisplayPresenterCompB1Binding((ConstraintLayout) rootView, posterImgLeft,
          posterImgMid, posterImgRight01, posterImgRight02);
    }
    // Example: if poster_img_mid and poster_img_right_02 are both missing, the block is left at
    // the second check, so the message names poster_img_mid and the later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
