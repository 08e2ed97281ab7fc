/*
 * Binds the widget result card layout, a FrameLayout whose fifteen bound children cover two match
 * presentations. The confrontation block has left and right logos, names and a versus image; the
 * non-confrontation block has a single match name. The card also has a match title, a start time,
 * and all-match and sub-match item containers. inflate builds the card and delegates to bind,
 * which looks up every child by id in a fixed order and throws on the first one absent, so a
 * returned binding has all fields set. Three image fields are MGSimpleDraweeView rather than
 * ImageView.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayLayoutSearchResultWidgetPrsenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once the binding exists, because the only constructor is
   * private and bind calls it only after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout allMatchItemContainer;

  @NonNull
  public final TextView allMatchItemTxt;

  @NonNull
  public final LinearLayout matchItemContainer;

  @NonNull
  public final LinearLayout subMatchItemContainer;

  @NonNull
  public final MGSimpleDraweeView subMatchItemImg;

  /**
   * Each side of the confrontation block has a logo typed MGSimpleDraweeView and a name TextView,
   * each bound by its own id.
   */
  @NonNull
  public final MGSimpleDraweeView widgetConfrontationLeftLogoImg;

  @NonNull
  public final TextView widgetConfrontationLeftNameTxt;

  @NonNull
  public final ConstraintLayout widgetConfrontationMatchInfoContainer;

  @NonNull
  public final MGSimpleDraweeView widgetConfrontationRightLogoImg;

  @NonNull
  public final TextView widgetConfrontationRightNameTxt;

  @NonNull
  public final ImageView widgetConfrontationVsImg;

  @NonNull
  public final TextView widgetMatchNameTxt;

  @NonNull
  public final TextView widgetMatchStartTimeTxt;

  /**
   * The non-confrontation container is a RelativeLayout while the confrontation container is a
   * ConstraintLayout. If either tag changes in the layout, the matching field type must change
   * too, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout widgetNonConfrontationMatchInfoContainer;

  @NonNull
  public final TextView widgetNonConfrontationMatchNameTxt;

  /**
   * Parameters follow the same order in which bind finds the children. Several parameters share a
   * type, so a swapped argument would still compile and silently bind the wrong view to a field.
   */
  private DisplayLayoutSearchResultWidgetPrsenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allMatchItemContainer, @NonNull TextView allMatchItemTxt,
      @NonNull LinearLayout matchItemContainer, @NonNull LinearLayout subMatchItemContainer,
      @NonNull MGSimpleDraweeView subMatchItemImg,
      @NonNull MGSimpleDraweeView widgetConfrontationLeftLogoImg,
      @NonNull TextView widgetConfrontationLeftNameTxt,
      @NonNull ConstraintLayout widgetConfrontationMatchInfoContainer,
      @NonNull MGSimpleDraweeView widgetConfrontationRightLogoImg,
      @NonNull TextView widgetConfrontationRightNameTxt,
      @NonNull ImageView widgetConfrontationVsImg, @NonNull TextView widgetMatchNameTxt,
      @NonNull TextView widgetMatchStartTimeTxt,
      @NonNull RelativeLayout widgetNonConfrontationMatchInfoContainer,
      @NonNull TextView widgetNonConfrontationMatchNameTxt) {
    this.rootView = rootView;
    this.allMatchItemContainer = allMatchItemContainer;
    this.allMatchItemTxt = allMatchItemTxt;
    this.matchItemContainer = matchItemContainer;
    this.subMatchItemContainer = subMatchItemContainer;
    this.subMatchItemImg = subMatchItemImg;
    this.widgetConfrontationLeftLogoImg = widgetConfrontationLeftLogoImg;
    this.widgetConfrontationLeftNameTxt = widgetConfrontationLeftNameTxt;
    this.widgetConfrontationMatchInfoContainer = widgetConfrontationMatchInfoContainer;
    this.widgetConfrontationRightLogoImg = widgetConfrontationRightLogoImg;
    this.widgetConfrontationRightNameTxt = widgetConfrontationRightNameTxt;
    this.widgetConfrontationVsImg = widgetConfrontationVsImg;
    this.widgetMatchNameTxt = widgetMatchNameTxt;
    this.widgetMatchStartTimeTxt = widgetMatchStartTimeTxt;
    this.widgetNonConfrontationMatchInfoContainer = widgetNonConfrontationMatchInfoContainer;
    this.widgetNonConfrontationMatchNameTxt = widgetNonConfrontationMatchNameTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchResultWidgetPrsenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument inflate passes no parent and does not attach, so the card's root layout
    // attributes are not turned into container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchResultWidgetPrsenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card's FrameLayout root because attachToRoot is false. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.display_layout_search_result_widget_prsenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchResultWidgetPrsenterBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups follow in field order, and id is reassigned before each one, so a break
    // reports the child being sought. For example, if widget_confrontation_vs_img is absent, the
    // message ends in ":id/widget_confrontation_vs_img" even when later ids are absent too.
    missingId: {
      id = R.id.all_match_item_container;
      LinearLayout allMatchItemContainer = rootView.findViewById(id);
      if (allMatchItemContainer == null) {
        break missingId;
      }
      id = R.id.all_match_item_txt;
      TextView allMatchItemTxt = rootView.findViewById(id);
      if (allMatchItemTxt == null) {
        break missingId;
      }
      id = R.id.match_item_container;
      LinearLayout matchItemContainer = rootView.findViewById(id);
      if (matchItemContainer == null) {
        break missingId;
      }
      id = R.id.sub_match_item_container;
      LinearLayout subMatchItemContainer = rootView.findViewById(id);
      if (subMatchItemContainer == null) {
        break missingId;
      }
      id = R.id.sub_match_item_img;
      MGSimpleDraweeView subMatchItemImg = rootView.findViewById(id);
      if (subMatchItemImg == null) {
        break missingId;
      }
      id = R.id.widget_confrontation_left_logo_img;
      MGSimpleDraweeView widgetConfrontationLeftLogoImg = rootView.findViewById(id);
      if (widgetConfrontationLeftLogoImg == null) {
        break missingId;
      }
      id = R.id.widget_confrontation_left_name_txt;
      TextView widgetConfrontationLeftNameTxt = rootView.findViewById(id);
      if (widgetConfrontationLeftNameTxt == null) {
        break missingId;
      }
      id = R.id.widget_confrontation_match_info_container;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment, so the missing-id message is never reached.
      ConstraintLayout widgetConfrontationMatchInfoContainer = rootView.findViewById(id);
      if (widgetConfrontationMatchInfoContainer == null) {
        break missingId;
      }
      id = R.id.widget_confrontation_right_logo_img;
      MGSimpleDraweeView widgetConfrontationRightLogoImg = rootView.findViewById(id);
      if (widgetConfrontationRightLogoImg == null) {
        break missingId;
      }
      id = R.id.widget_confrontation_right_name_txt;
      TextView widgetConfrontationRightNameTxt = rootView.findViewById(id);
      if (widgetConfrontationRightNameTxt == null) {
        break missingId;
      }
      id = R.id.widget_confrontation_vs_img;
      ImageView widgetConfrontationVsImg = rootView.findViewById(id);
      if (widgetConfrontationVsImg == null) {
        break missingId;
      }
      id = R.id.widget_match_name_txt;
      TextView widgetMatchNameTxt = rootView.findViewById(id);
      if (widgetMatchNameTxt == null) {
        break missingId;
      }
      id = R.id.widget_match_start_time_txt;
      TextView widgetMatchStartTimeTxt = rootView.findViewById(id);
      if (widgetMatchStartTimeTxt == null) {
        break missingId;
      }
      id = R.id.widget_non_confrontation_match_info_container;
      RelativeLayout widgetNonConfrontationMatchInfoContainer = rootView.findViewById(id);
      if (widgetNonConfrontationMatchInfoContainer == null) {
        break missingId;
      }
      id = R.id.widget_non_confrontation_match_name_txt;
      TextView widgetNonConfrontationMatchNameTxt = rootView.findViewById(id);
      if (widgetNonConfrontationMatchNameTxt == null) {
        break missingId;
      }
      // Reaching this point means all fifteen children exist. The root cast still requires the
      // layout root to be a FrameLayout.
      return new DisplayLayoutSearchResultWidgetPrsenterBinding((FrameLayout) rootView,
          allMatchItemContainer, allMatchItemTxt, matchItemContainer, subMatchItemContainer,
          subMatchItemImg, widgetConfrontationLeftLogoImg, widgetConfrontationLeftNameTxt,
          widgetConfrontationMatchInfoContainer, widgetConfrontationRightLogoImg,
          widgetConfrontationRightNameTxt, widgetConfrontationVsImg, widgetMatchNameTxt,
          widgetMatchStartTimeTxt, widgetNonConfrontationMatchInfoContainer,
          widgetNonConfrontationMatchNameTxt);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout id
    // directly. getResourceName itself throws Resources.NotFoundException if id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
