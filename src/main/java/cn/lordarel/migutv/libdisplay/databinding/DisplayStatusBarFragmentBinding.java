/*
 * Binds the display_status_bar_fragment layout to typed fields: a clock, a logo image, a
 * horizontal menu grid, a text view, a divider image and a fading container under a RelativeLayout
 * root. The inflate methods create the layout and hand it to bind, which resolves six child ids in
 * order and builds the instance only when all exist. Otherwise it throws with the name of the
 * first id that was not found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.FadingEdgeLayout;
import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayStatusBarFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TextClock refreshes its own text as time passes, so no code here sets it.
   */
  @NonNull
  public final TextClock curTimeTc;

  @NonNull
  public final MGSimpleDraweeView msjLogoSdv;

  @NonNull
  public final MiGuTVHorizontalGridView statusBarMenuGv;

  @NonNull
  public final TextView statusBeianNumber;

  @NonNull
  public final ImageView statusDividerIv;

  @NonNull
  public final FadingEdgeLayout statusFade;

  /**
   * The root itself, taken by cast rather than found by id, so statusRoot and getRoot() are the
   * same view.
   */
  @NonNull
  public final RelativeLayout statusRoot;

  private DisplayStatusBarFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextClock curTimeTc, @NonNull MGSimpleDraweeView msjLogoSdv,
      @NonNull MiGuTVHorizontalGridView statusBarMenuGv, @NonNull TextView statusBeianNumber,
      @NonNull ImageView statusDividerIv, @NonNull FadingEdgeLayout statusFade,
      @NonNull RelativeLayout statusRoot) {
    this.rootView = rootView;
    this.curTimeTc = curTimeTc;
    this.msjLogoSdv = msjLogoSdv;
    this.statusBarMenuGv = statusBarMenuGv;
    this.statusBeianNumber = statusBeianNumber;
    this.statusDividerIv = statusDividerIv;
    this.statusFade = statusFade;
    this.statusRoot = statusRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root gets no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DisplayStatusBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static DisplayStatusBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_status_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before testing the result, so a break leaves id naming the view that
   * failed. Example: with cur_time_tc, msj_logo_sdv and status_bar_menu_gv present but
   * status_beian_number absent, bind stops at the fourth lookup and never tries the last two.
   */
  @NonNull
  public static DisplayStatusBarFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cur_time_tc;
      TextClock curTimeTc = rootView.findViewById(id);
      if (curTimeTc == null) {
        break missingId;
      }

      id = R.id.msj_logo_sdv;
      MGSimpleDraweeView msjLogoSdv = rootView.findViewById(id);
      if (msjLogoSdv == null) {
        break missingId;
      }

      id = R.id.status_bar_menu_gv;
      MiGuTVHorizontalGridView statusBarMenuGv = rootView.findViewById(id);
      if (statusBarMenuGv == null) {
        break missingId;
      }

      id = R.id.status_beian_number;
      TextView statusBeianNumber = rootView.findViewById(id);
      if (statusBeianNumber == null) {
        break missingId;
      }

      id = R.id.status_divider_iv;
      ImageView statusDividerIv = rootView.findViewById(id);
      if (statusDividerIv == null) {
        break missingId;
      }

      id = R.id.status_fade;
      FadingEdgeLayout statusFade = rootView.findViewById(id);
      if (statusFade == null) {
        break missingId;
      }

      // Taken from the root by cast after all six lookups; a root of another type throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout statusRoot = (RelativeLayout) rootView;

      return new DisplayStatusBarFragmentBinding((RelativeLayout) rootView, curTimeTc, msjLogoSdv,
          statusBarMenuGv, statusBeianNumber, statusDividerIv, statusFade, statusRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
