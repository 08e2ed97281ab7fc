/*
 * Binds the display_presenter_comp_b6 layout: a LinearLayout root holding two ScaleRecyclerViews
 * (rcvLeftGroup and rightRecyclerView), the llRight container and a show-all row made of
 * llyShowAll, imgShowAllIcon and txtShowAll. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves all six children by id before it builds the binding, so a partly
 * filled binding never escapes.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.widget.ScaleRecyclerView;

public final class DisplayPresenterCompB6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowAllIcon;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llyShowAll;

  @NonNull
  public final ScaleRecyclerView rcvLeftGroup;

  @NonNull
  public final ScaleRecyclerView rightRecyclerView;

  @NonNull
  public final TextView txtShowAll;

  /**
   * Private; bind is the only caller and passes six views it has already checked for null.
   */
  private DisplayPresenterCompB6Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowAllIcon, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llyShowAll, @NonNull ScaleRecyclerView rcvLeftGroup,
      @NonNull ScaleRecyclerView rightRecyclerView, @NonNull TextView txtShowAll) {
    this.rootView = rootView;
    this.imgShowAllIcon = imgShowAllIcon;
    this.llRight = llRight;
    this.llyShowAll = llyShowAll;
    this.rcvLeftGroup = rcvLeftGroup;
    this.rightRecyclerView = rightRecyclerView;
    this.txtShowAll = txtShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPresenterCompB6Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is detached, and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPresenterCompB6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always this layout's root. When
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.display_presenter_comp_b6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPresenterCompB6Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one ends the block. For example, if both
    // ll_right and txt_show_all are missing, the exception names only ll_right, because it is
    // checked second and txt_show_all last.
    missingId: {
      id = R.id.img_show_all_icon;
      ImageView imgShowAllIcon = (ImageView) rootView.findViewById(id);
      if (imgShowAllIcon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.lly_show_all;
      LinearLayout llyShowAll = (LinearLayout) rootView.findViewById(id);
      if (llyShowAll == null) {
        break missingId;
      }

      id = R.id.rcv_left_group;
      ScaleRecyclerView rcvLeftGroup = (ScaleRecyclerView) rootView.findViewById(id);
      if (rcvLeftGroup == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      ScaleRecyclerView rightRecyclerView = (ScaleRecyclerView) rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_show_all;
      TextView txtShowAll = (TextView) rootView.findViewById(id);
      if (txtShowAll == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root itself must be a LinearLayout or the
      // cast throws.
      return new DisplayPresenterCompB6Binding((LinearLayout) rootView, imgShowAllIcon, llRight,
          llyShowAll, rcvLeftGroup, rightRecyclerView, txtShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
