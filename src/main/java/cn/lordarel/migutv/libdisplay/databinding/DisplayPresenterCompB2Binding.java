/*
 * Binds the display_presenter_comp_b2 layout, exposing its ConstraintLayout root and three
 * PosterItemView children found by ID. The inflate overloads build the tree and defer to bind,
 * which checks img_big1, img_big2 and view_long in that order. bind throws a NullPointerException
 * for the first child not found; otherwise all views go into final fields set once in the
 * constructor.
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

public final class DisplayPresenterCompB2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PosterItemView imgBig1;

  @NonNull
  public final PosterItemView imgBig2;

  @NonNull
  public final PosterItemView viewLong;

  private DisplayPresenterCompB2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PosterItemView imgBig1, @NonNull PosterItemView imgBig2,
      @NonNull PosterItemView viewLong) {
    this.rootView = rootView;
    this.imgBig1 = imgBig1;
    this.imgBig2 = imgBig2;
    this.viewLong = viewLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater produce layout params for
    // that parent; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.display_presenter_comp_b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block skips the constructor, and id then names the lookup that returned null.
    missingId: {
      id = R.id.img_big1;
      PosterItemView imgBig1 = rootView.findViewById(id);
      if (imgBig1 == null) {
        break missingId;
      }

      id = R.id.img_big2;
      PosterItemView imgBig2 = rootView.findViewById(id);
      if (imgBig2 == null) {
        break missingId;
      }

      id = R.id.view_long;
      PosterItemView viewLong = rootView.findViewById(id);
      if (viewLong == null) {
        break missingId;
      }

      // The root is cast here, after all lookups; any class other than ConstraintLayout throws
      // ClassCastException.
      return new DisplayPresenterCompB2Binding((ConstraintLayout) rootView, imgBig1, imgBig2,
          viewLong);
    }
    // Example: a layout lacking only view_long passes the first two checks, so id equals
    // R.id.view_long and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
