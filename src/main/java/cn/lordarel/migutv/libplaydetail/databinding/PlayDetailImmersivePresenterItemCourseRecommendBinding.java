/*
 * Wraps the inflated course-recommend item layout in an object holding typed references to a
 * FrameLayout root and nineteen child views. The inflate overloads inflate the layout and hand the
 * root to bind, which fetches every child by ID in a fixed order, casts the root and builds the
 * instance through the private constructor. The first failed lookup ends in a NullPointerException
 * carrying that ID's resource name. The children form an all-match item, a score row, a
 * widget_confrontation_ set, two widget_match_ texts and a widget_non_confrontation_ set, and bind
 * insists on every one of them, so all sets must exist in the layout for any bind to succeed.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID just like allMatchItemTxt; bind only checks that each exists and does not check
   * whether the text view sits inside this container.
   */
  @NonNull
  public final LinearLayout allMatchItemContainer;

  @NonNull
  public final TextView allMatchItemTxt;

  @NonNull
  public final TextView leftScoreTxt;

  @NonNull
  public final TextView rightScoreTxt;

  @NonNull
  public final TextView scoreColonTxt;

  /**
   * scoreContainer and the three score texts are separate lookups over the whole tree, so bind
   * succeeds wherever the score texts sit in the layout.
   */
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final MGSimpleDraweeView widgetConfrontationLeftLogoImg;

  @NonNull
  public final TextView widgetConfrontationLeftNameTxt;

  /**
   * bind resolves this container and the other widget_confrontation_ views independently; nothing
   * here checks how they are nested.
   */
  @NonNull
  public final RelativeLayout widgetConfrontationMatchInfoContainer;

  @NonNull
  public final TextView widgetConfrontationMatchStatusTxt;

  @NonNull
  public final MGSimpleDraweeView widgetConfrontationRightLogoImg;

  @NonNull
  public final TextView widgetConfrontationRightNameTxt;

  @NonNull
  public final TextView widgetConfrontationVsTxt;

  @NonNull
  public final TextView widgetMatchNameTxt;

  @NonNull
  public final TextView widgetMatchStartTimeTxt;

  /**
   * bind requires this container and its three widget_non_confrontation_ texts alongside the
   * confrontation set, so neither set can be left out of the layout.
   */
  @NonNull
  public final RelativeLayout widgetNonConfrontationMatchInfoContainer;

  @NonNull
  public final TextView widgetNonConfrontationMatchNameTxt;

  @NonNull
  public final TextView widgetNonConfrontationMatchStartTimeTxt;

  @NonNull
  public final TextView widgetNonConfrontationMatchStatusTxt;

  /**
   * Many parameters share the type TextView, so swapping two arguments in the call from bind would
   * still compile yet wire fields to the wrong views; keep this list and that call in step.
   */
  private PlayDetailImmersivePresenterItemCourseRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allMatchItemContainer, @NonNull TextView allMatchItemTxt,
      @NonNull TextView leftScoreTxt, @NonNull TextView rightScoreTxt,
      @NonNull TextView scoreColonTxt, @NonNull LinearLayout scoreContainer,
      @NonNull MGSimpleDraweeView widgetConfrontationLeftLogoImg,
      @NonNull TextView widgetConfrontationLeftNameTxt,
      @NonNull RelativeLayout widgetConfrontationMatchInfoContainer,
      @NonNull TextView widgetConfrontationMatchStatusTxt,
      @NonNull MGSimpleDraweeView widgetConfrontationRightLogoImg,
      @NonNull TextView widgetConfrontationRightNameTxt,
      @NonNull TextView widgetConfrontationVsTxt, @NonNull TextView widgetMatchNameTxt,
      @NonNull TextView widgetMatchStartTimeTxt,
      @NonNull RelativeLayout widgetNonConfrontationMatchInfoContainer,
      @NonNull TextView widgetNonConfrontationMatchNameTxt,
      @NonNull TextView widgetNonConfrontationMatchStartTimeTxt,
      @NonNull TextView widgetNonConfrontationMatchStatusTxt) {
    this.rootView = rootView;
    this.allMatchItemContainer = allMatchItemContainer;
    this.allMatchItemTxt = allMatchItemTxt;
    this.leftScoreTxt = leftScoreTxt;
    this.rightScoreTxt = rightScoreTxt;
    this.scoreColonTxt = scoreColonTxt;
    this.scoreContainer = scoreContainer;
    this.widgetConfrontationLeftLogoImg = widgetConfrontationLeftLogoImg;
    this.widgetConfrontationLeftNameTxt = widgetConfrontationLeftNameTxt;
    this.widgetConfrontationMatchInfoContainer = widgetConfrontationMatchInfoContainer;
    this.widgetConfrontationMatchStatusTxt = widgetConfrontationMatchStatusTxt;
    this.widgetConfrontationRightLogoImg = widgetConfrontationRightLogoImg;
    this.widgetConfrontationRightNameTxt = widgetConfrontationRightNameTxt;
    this.widgetConfrontationVsTxt = widgetConfrontationVsTxt;
    this.widgetMatchNameTxt = widgetMatchNameTxt;
    this.widgetMatchStartTimeTxt = widgetMatchStartTimeTxt;
    this.widgetNonConfrontationMatchInfoContainer = widgetNonConfrontationMatchInfoContainer;
    this.widgetNonConfrontationMatchNameTxt = widgetNonConfrontationMatchNameTxt;
    this.widgetNonConfrontationMatchStartTimeTxt = widgetNonConfrontationMatchStartTimeTxt;
    this.widgetNonConfrontationMatchStatusTxt = widgetNonConfrontationMatchStatusTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemCourseRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root's layout_ attributes cannot become
    // LayoutParams and the caller supplies its own when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemCourseRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams here; with false the inflater returns the layout root
    // itself, which bind must receive, and attaching follows separately.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_course_recommend, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemCourseRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.all_match_item_container;
      // findViewById matches rootView or any descendant, so each child may sit at any depth.
      LinearLayout allMatchItemContainer = rootView.findViewById(id);
      if (allMatchItemContainer == null) {
        break missingId;
      }

      id = R.id.all_match_item_txt;
      TextView allMatchItemTxt = rootView.findViewById(id);
      if (allMatchItemTxt == null) {
        break missingId;
      }

      id = R.id.left_score_txt;
      TextView leftScoreTxt = rootView.findViewById(id);
      if (leftScoreTxt == null) {
        break missingId;
      }

      id = R.id.right_score_txt;
      TextView rightScoreTxt = rootView.findViewById(id);
      if (rightScoreTxt == null) {
        break missingId;
      }

      id = R.id.score_colon_txt;
      TextView scoreColonTxt = rootView.findViewById(id);
      if (scoreColonTxt == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // earliest in this sequence is reported.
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
      RelativeLayout widgetConfrontationMatchInfoContainer = rootView.findViewById(id);
      if (widgetConfrontationMatchInfoContainer == null) {
        break missingId;
      }

      id = R.id.widget_confrontation_match_status_txt;
      TextView widgetConfrontationMatchStatusTxt = rootView.findViewById(id);
      if (widgetConfrontationMatchStatusTxt == null) {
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

      id = R.id.widget_confrontation_vs_txt;
      TextView widgetConfrontationVsTxt = rootView.findViewById(id);
      if (widgetConfrontationVsTxt == null) {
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

      // A layout holding only the confrontation set passes every check above and fails first here,
      // reporting widget_non_confrontation_match_info_container.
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

      id = R.id.widget_non_confrontation_match_start_time_txt;
      TextView widgetNonConfrontationMatchStartTimeTxt = rootView.findViewById(id);
      if (widgetNonConfrontationMatchStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.widget_non_confrontation_match_status_txt;
      TextView widgetNonConfrontationMatchStatusTxt = rootView.findViewById(id);
      if (widgetNonConfrontationMatchStatusTxt == null) {
        break missingId;
      }

      // ClassCastException follows if the view passed to bind is not a FrameLayout, such as a
      // child view taken from inside this layout.
      return new PlayDetailImmersivePresenterItemCourseRecommendBinding((FrameLayout) rootView,
          allMatchItemContainer, allMatchItemTxt, leftScoreTxt, rightScoreTxt, scoreColonTxt,
          scoreContainer, widgetConfrontationLeftLogoImg, widgetConfrontationLeftNameTxt,
          widgetConfrontationMatchInfoContainer, widgetConfrontationMatchStatusTxt,
          widgetConfrontationRightLogoImg, widgetConfrontationRightNameTxt,
          widgetConfrontationVsTxt, widgetMatchNameTxt, widgetMatchStartTimeTxt,
          widgetNonConfrontationMatchInfoContainer, widgetNonConfrontationMatchNameTxt,
          widgetNonConfrontationMatchStartTimeTxt, widgetNonConfrontationMatchStatusTxt);
    }
    // id still holds the ID that triggered the break; with only right_score_txt absent, the three
    // checks before it pass and the message becomes the prefix followed by a name of the form
    // package:id/right_score_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
