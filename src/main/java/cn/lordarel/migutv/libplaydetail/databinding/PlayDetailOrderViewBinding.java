/*
 * Gives typed access to the views of the play_detail_order_view layout, whose root is a
 * RelativeLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each of the 28 child views
 * by resource ID and hands them to the private constructor. A binding therefore exists only when
 * every lookup has found a view, so all public fields are non-null and final for the binding's
 * lifetime.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailOrderViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to RelativeLayout there, so a root of another type fails with ClassCastException before a
   * binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is matched to the ID looked up beside it in bind, for example
   * collectBtnFocus to R.id.collect_btn_focus. Renaming or removing that ID in the layout makes
   * bind throw at runtime rather than fail at compile time.
   */
  @NonNull
  public final FrameLayout collectBtnFocus;

  @NonNull
  public final MGSimpleDraweeView collectBtnFocusBackground;

  @NonNull
  public final FrameLayout collectBtnUnfocus;

  @NonNull
  public final MGSimpleDraweeView collectBtnUnfocusBackground;

  /**
   * Field names do not keep the ID's casing. collectRelative comes from R.id.collect_Relative, and
   * fullRelative and orderRelative come from full_Relative and order_Relative, so search the
   * layout by the ID rather than by the field name.
   */
  @NonNull
  public final RelativeLayout collectRelative;

  @NonNull
  public final FrameLayout fullBtn;

  @NonNull
  public final MGSimpleDraweeView fullBtnBackground;

  @NonNull
  public final FrameLayout fullBtnFocus;

  @NonNull
  public final MGSimpleDraweeView fullBtnFocusBackground;

  @NonNull
  public final MGSimpleDraweeView fullBtnFocusIcon;

  @NonNull
  public final TextView fullBtnFocusTitle;

  @NonNull
  public final MGSimpleDraweeView fullBtnIcon;

  @NonNull
  public final TextView fullBtnTitle;

  @NonNull
  public final RelativeLayout fullRelative;

  @NonNull
  public final FrameLayout homeBtn;

  @NonNull
  public final MGSimpleDraweeView homeBtnBackground;

  @NonNull
  public final FrameLayout homeBtnFocus;

  @NonNull
  public final MGSimpleDraweeView homeBtnFocusBackground;

  @NonNull
  public final MGSimpleDraweeView homeBtnFocusIcon;

  @NonNull
  public final TextView homeBtnFocusTitle;

  @NonNull
  public final MGSimpleDraweeView homeBtnIcon;

  @NonNull
  public final TextView homeBtnTitle;

  @NonNull
  public final RelativeLayout homeRelative;

  @NonNull
  public final RelativeLayout hotAd;

  @NonNull
  public final MGSimpleDraweeView hotAdFocusImg;

  @NonNull
  public final MGSimpleDraweeView hotAdImg;

  /**
   * findViewById is generic, so if this ID belongs to a view that is not a HorizontalScrollView,
   * the assignment in bind throws ClassCastException instead of the missing-ID exception. The same
   * holds for every typed field.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final RelativeLayout orderRelative;

  /**
   * Private, so bind is the only way in, and bind guarantees that every argument was found. The
   * constructor only stores references and does no checks of its own.
   */
  private PlayDetailOrderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout collectBtnFocus, @NonNull MGSimpleDraweeView collectBtnFocusBackground,
      @NonNull FrameLayout collectBtnUnfocus,
      @NonNull MGSimpleDraweeView collectBtnUnfocusBackground,
      @NonNull RelativeLayout collectRelative, @NonNull FrameLayout fullBtn,
      @NonNull MGSimpleDraweeView fullBtnBackground, @NonNull FrameLayout fullBtnFocus,
      @NonNull MGSimpleDraweeView fullBtnFocusBackground,
      @NonNull MGSimpleDraweeView fullBtnFocusIcon, @NonNull TextView fullBtnFocusTitle,
      @NonNull MGSimpleDraweeView fullBtnIcon, @NonNull TextView fullBtnTitle,
      @NonNull RelativeLayout fullRelative, @NonNull FrameLayout homeBtn,
      @NonNull MGSimpleDraweeView homeBtnBackground, @NonNull FrameLayout homeBtnFocus,
      @NonNull MGSimpleDraweeView homeBtnFocusBackground,
      @NonNull MGSimpleDraweeView homeBtnFocusIcon, @NonNull TextView homeBtnFocusTitle,
      @NonNull MGSimpleDraweeView homeBtnIcon, @NonNull TextView homeBtnTitle,
      @NonNull RelativeLayout homeRelative, @NonNull RelativeLayout hotAd,
      @NonNull MGSimpleDraweeView hotAdFocusImg, @NonNull MGSimpleDraweeView hotAdImg,
      @NonNull HorizontalScrollView hsv, @NonNull RelativeLayout orderRelative) {
    this.rootView = rootView;
    this.collectBtnFocus = collectBtnFocus;
    this.collectBtnFocusBackground = collectBtnFocusBackground;
    this.collectBtnUnfocus = collectBtnUnfocus;
    this.collectBtnUnfocusBackground = collectBtnUnfocusBackground;
    this.collectRelative = collectRelative;
    this.fullBtn = fullBtn;
    this.fullBtnBackground = fullBtnBackground;
    this.fullBtnFocus = fullBtnFocus;
    this.fullBtnFocusBackground = fullBtnFocusBackground;
    this.fullBtnFocusIcon = fullBtnFocusIcon;
    this.fullBtnFocusTitle = fullBtnFocusTitle;
    this.fullBtnIcon = fullBtnIcon;
    this.fullBtnTitle = fullBtnTitle;
    this.fullRelative = fullRelative;
    this.homeBtn = homeBtn;
    this.homeBtnBackground = homeBtnBackground;
    this.homeBtnFocus = homeBtnFocus;
    this.homeBtnFocusBackground = homeBtnFocusBackground;
    this.homeBtnFocusIcon = homeBtnFocusIcon;
    this.homeBtnFocusTitle = homeBtnFocusTitle;
    this.homeBtnIcon = homeBtnIcon;
    this.homeBtnTitle = homeBtnTitle;
    this.homeRelative = homeRelative;
    this.hotAd = hotAd;
    this.hotAdFocusImg = hotAdFocusImg;
    this.hotAdImg = hotAdImg;
    this.hsv = hsv;
    this.orderRelative = orderRelative;
  }

  /**
   * Returns the layout's outermost view, the one to add to a hierarchy or set as content; it is
   * the same instance that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the root is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PlayDetailOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply LayoutParams for the root,
    // and it keeps the inflater returning the inflated root rather than the parent. Attaching is
    // done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share the lookups in bind, so a layout that lacks any required ID fails
    // right after inflation.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that contains all 28 IDs, not only a
   * tree produced by inflate.
   */
  @NonNull
  public static PlayDetailOrderViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so when a break leaves the block it names
    // the first view that was not found.
    int id;
    // The labeled block gives failures a single exit: each null check breaks to the code after the
    // block, and only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.collect_btn_focus;
      // findViewById searches rootView and all of its descendants, so these views do not have to
      // be direct children of the root.
      FrameLayout collectBtnFocus = rootView.findViewById(id);
      if (collectBtnFocus == null) {
        break missingId;
      }

      id = R.id.collect_btn_focus_background;
      MGSimpleDraweeView collectBtnFocusBackground = rootView.findViewById(id);
      if (collectBtnFocusBackground == null) {
        break missingId;
      }

      id = R.id.collect_btn_unfocus;
      FrameLayout collectBtnUnfocus = rootView.findViewById(id);
      if (collectBtnUnfocus == null) {
        break missingId;
      }

      id = R.id.collect_btn_unfocus_background;
      MGSimpleDraweeView collectBtnUnfocusBackground = rootView.findViewById(id);
      if (collectBtnUnfocusBackground == null) {
        break missingId;
      }

      id = R.id.collect_Relative;
      RelativeLayout collectRelative = rootView.findViewById(id);
      if (collectRelative == null) {
        break missingId;
      }

      id = R.id.full_btn;
      FrameLayout fullBtn = rootView.findViewById(id);
      if (fullBtn == null) {
        break missingId;
      }

      id = R.id.full_btn_background;
      MGSimpleDraweeView fullBtnBackground = rootView.findViewById(id);
      if (fullBtnBackground == null) {
        break missingId;
      }

      id = R.id.full_btn_focus;
      FrameLayout fullBtnFocus = rootView.findViewById(id);
      if (fullBtnFocus == null) {
        break missingId;
      }

      id = R.id.full_btn_focus_background;
      MGSimpleDraweeView fullBtnFocusBackground = rootView.findViewById(id);
      if (fullBtnFocusBackground == null) {
        break missingId;
      }

      id = R.id.full_btn_focus_icon;
      MGSimpleDraweeView fullBtnFocusIcon = rootView.findViewById(id);
      if (fullBtnFocusIcon == null) {
        break missingId;
      }

      id = R.id.full_btn_focus_title;
      TextView fullBtnFocusTitle = rootView.findViewById(id);
      if (fullBtnFocusTitle == null) {
        break missingId;
      }

      id = R.id.full_btn_icon;
      MGSimpleDraweeView fullBtnIcon = rootView.findViewById(id);
      if (fullBtnIcon == null) {
        break missingId;
      }

      id = R.id.full_btn_title;
      TextView fullBtnTitle = rootView.findViewById(id);
      if (fullBtnTitle == null) {
        break missingId;
      }

      id = R.id.full_Relative;
      RelativeLayout fullRelative = rootView.findViewById(id);
      if (fullRelative == null) {
        break missingId;
      }

      id = R.id.home_btn;
      FrameLayout homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_btn_background;
      MGSimpleDraweeView homeBtnBackground = rootView.findViewById(id);
      if (homeBtnBackground == null) {
        break missingId;
      }

      id = R.id.home_btn_focus;
      FrameLayout homeBtnFocus = rootView.findViewById(id);
      if (homeBtnFocus == null) {
        break missingId;
      }

      id = R.id.home_btn_focus_background;
      MGSimpleDraweeView homeBtnFocusBackground = rootView.findViewById(id);
      if (homeBtnFocusBackground == null) {
        break missingId;
      }

      id = R.id.home_btn_focus_icon;
      MGSimpleDraweeView homeBtnFocusIcon = rootView.findViewById(id);
      if (homeBtnFocusIcon == null) {
        break missingId;
      }

      id = R.id.home_btn_focus_title;
      TextView homeBtnFocusTitle = rootView.findViewById(id);
      if (homeBtnFocusTitle == null) {
        break missingId;
      }

      id = R.id.home_btn_icon;
      MGSimpleDraweeView homeBtnIcon = rootView.findViewById(id);
      if (homeBtnIcon == null) {
        break missingId;
      }

      id = R.id.home_btn_title;
      TextView homeBtnTitle = rootView.findViewById(id);
      if (homeBtnTitle == null) {
        break missingId;
      }

      id = R.id.home_relative;
      RelativeLayout homeRelative = rootView.findViewById(id);
      if (homeRelative == null) {
        break missingId;
      }

      id = R.id.hot_ad;
      RelativeLayout hotAd = rootView.findViewById(id);
      if (hotAd == null) {
        break missingId;
      }

      id = R.id.hot_ad_focus_img;
      MGSimpleDraweeView hotAdFocusImg = rootView.findViewById(id);
      if (hotAdFocusImg == null) {
        break missingId;
      }

      id = R.id.hot_ad_img;
      MGSimpleDraweeView hotAdImg = rootView.findViewById(id);
      if (hotAdImg == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.order_Relative;
      RelativeLayout orderRelative = rootView.findViewById(id);
      if (orderRelative == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, so a root of another type throws
      // ClassCastException even when every ID was found.
      return new PlayDetailOrderViewBinding((RelativeLayout) rootView, collectBtnFocus,
          collectBtnFocusBackground, collectBtnUnfocus, collectBtnUnfocusBackground,
          collectRelative, fullBtn, fullBtnBackground, fullBtnFocus, fullBtnFocusBackground,
          fullBtnFocusIcon, fullBtnFocusTitle, fullBtnIcon, fullBtnTitle, fullRelative, homeBtn,
          homeBtnBackground, homeBtnFocus, homeBtnFocusBackground, homeBtnFocusIcon,
          homeBtnFocusTitle, homeBtnIcon, homeBtnTitle, homeRelative, hotAd, hotAdFocusImg,
          hotAdImg, hsv, orderRelative);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a failed
    // R.id.hsv lookup gives a name ending in id/hsv, so the message points straight at the layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the missing view as a NullPointerException at inflate or bind time, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
