/*
 * Binds the unfolded keyboard layout, a RelativeLayout holding five text views named center, down,
 * left, right and top. inflate loads the layout and hands the root to bind. bind fetches all five
 * by id and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the absent id. The views are set once in the private constructor and
 * stay fixed for the life of the binding.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutT9KeyboardUnfoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the five fields is a TextView, so binding fails with ClassCastException if the layout
   * uses another view class under one of these ids.
   */
  @NonNull
  public final TextView t9UnfoldCenterTxt;

  @NonNull
  public final TextView t9UnfoldDownTxt;

  @NonNull
  public final TextView t9UnfoldLeftTxt;

  @NonNull
  public final TextView t9UnfoldRightTxt;

  @NonNull
  public final TextView t9UnfoldTopTxt;

  private DisplayLayoutT9KeyboardUnfoldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView t9UnfoldCenterTxt, @NonNull TextView t9UnfoldDownTxt,
      @NonNull TextView t9UnfoldLeftTxt, @NonNull TextView t9UnfoldRightTxt,
      @NonNull TextView t9UnfoldTopTxt) {
    this.rootView = rootView;
    this.t9UnfoldCenterTxt = t9UnfoldCenterTxt;
    this.t9UnfoldDownTxt = t9UnfoldDownTxt;
    this.t9UnfoldLeftTxt = t9UnfoldLeftTxt;
    this.t9UnfoldRightTxt = t9UnfoldRightTxt;
    this.t9UnfoldTopTxt = t9UnfoldTopTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutT9KeyboardUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutT9KeyboardUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.display_layout_t9_keyboard_unfold, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutT9KeyboardUnfoldBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    // The lookups run alphabetically, center, down, left, right and top, not by screen position.
    // If left and top are both missing, the search stops at left, so only left is reported.
    missingId: {
      id = R.id.t9_unfold_center_txt;
      // The assignment casts the result to TextView, so a mismatched class throws
      // ClassCastException instead of taking the break.
      TextView t9UnfoldCenterTxt = rootView.findViewById(id);
      if (t9UnfoldCenterTxt == null) {
        break missingId;
      }

      id = R.id.t9_unfold_down_txt;
      TextView t9UnfoldDownTxt = rootView.findViewById(id);
      if (t9UnfoldDownTxt == null) {
        break missingId;
      }

      id = R.id.t9_unfold_left_txt;
      TextView t9UnfoldLeftTxt = rootView.findViewById(id);
      if (t9UnfoldLeftTxt == null) {
        break missingId;
      }

      id = R.id.t9_unfold_right_txt;
      TextView t9UnfoldRightTxt = rootView.findViewById(id);
      if (t9UnfoldRightTxt == null) {
        break missingId;
      }

      id = R.id.t9_unfold_top_txt;
      TextView t9UnfoldTopTxt = rootView.findViewById(id);
      if (t9UnfoldTopTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or this
      // cast fails.
      return new DisplayLayoutT9KeyboardUnfoldBinding((RelativeLayout) rootView, t9UnfoldCenterTxt,
          t9UnfoldDownTxt, t9UnfoldLeftTxt, t9UnfoldRightTxt, t9UnfoldTopTxt);
    }
    // Because each failed lookup breaks out right after setting id, this always names the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
