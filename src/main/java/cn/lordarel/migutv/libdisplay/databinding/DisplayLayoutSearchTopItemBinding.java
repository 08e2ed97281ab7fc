/*
 * Binds the search top item layout, whose root is a ConstraintLayout, and exposes its thirteen
 * child views as public final fields. Both inflate overloads load the layout and call bind. bind
 * fetches every child by id in a fixed order and constructs the binding only once all of them are
 * present. The first absent child stops the search, and the exception names that child's resource.
 * The fields are set once in the private constructor and never reassigned, so a binding always
 * holds the views of the one root it was built from.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DisplayLayoutSearchTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so the line may be any view class in the layout.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView topSearchItemActorTxt;

  @NonNull
  public final TextView topSearchItemDirectorTxt;

  @NonNull
  public final LinearLayout topSearchItemInfoContainer;

  @NonNull
  public final TextView topSearchItemPlayStatusTxt;

  @NonNull
  public final RelativeLayout topSearchItemPosterContainer;

  /**
   * The two poster-related drawee views and the rank image are typed fields; binding fails with
   * ClassCastException if the layout declares other classes under these ids.
   */
  @NonNull
  public final MGSimpleDraweeView topSearchItemPosterImg;

  @NonNull
  public final ImageView topSearchItemRankImg;

  @NonNull
  public final TextView topSearchItemRankTxt;

  @NonNull
  public final MGSimpleDraweeView topSearchItemRightTopFlag;

  @NonNull
  public final TextView topSearchItemSportTitleTxt;

  @NonNull
  public final TextView topSearchItemTitleTxt;

  @NonNull
  public final TextView txtIndex;

  private DisplayLayoutSearchTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView topSearchItemActorTxt,
      @NonNull TextView topSearchItemDirectorTxt,
      @NonNull LinearLayout topSearchItemInfoContainer,
      @NonNull TextView topSearchItemPlayStatusTxt,
      @NonNull RelativeLayout topSearchItemPosterContainer,
      @NonNull MGSimpleDraweeView topSearchItemPosterImg,
      @NonNull ImageView topSearchItemRankImg, @NonNull TextView topSearchItemRankTxt,
      @NonNull MGSimpleDraweeView topSearchItemRightTopFlag,
      @NonNull TextView topSearchItemSportTitleTxt, @NonNull TextView topSearchItemTitleTxt,
      @NonNull TextView txtIndex) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.topSearchItemActorTxt = topSearchItemActorTxt;
    this.topSearchItemDirectorTxt = topSearchItemDirectorTxt;
    this.topSearchItemInfoContainer = topSearchItemInfoContainer;
    this.topSearchItemPlayStatusTxt = topSearchItemPlayStatusTxt;
    this.topSearchItemPosterContainer = topSearchItemPosterContainer;
    this.topSearchItemPosterImg = topSearchItemPosterImg;
    this.topSearchItemRankImg = topSearchItemRankImg;
    this.topSearchItemRankTxt = topSearchItemRankTxt;
    this.topSearchItemRightTopFlag = topSearchItemRightTopFlag;
    this.topSearchItemSportTitleTxt = topSearchItemSportTitleTxt;
    this.topSearchItemTitleTxt = topSearchItemTitleTxt;
    this.txtIndex = txtIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only provides layout params until the
    // attach step below.
    View root = inflater.inflate(R.layout.display_layout_search_top_item, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchTopItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is reported.
    int id;
    // The lookups run alphabetically by id, from the line view to the index text. If, for example,
    // the first twelve are found but the index text is missing, id ends as R.id.txt_index, and
    // that name appears in the exception.
    missingId: {
      id = R.id.line_view;
      // Typed as View, this lookup can fail only through absence, never through a type mismatch.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.top_search_item_actor_txt;
      TextView topSearchItemActorTxt = rootView.findViewById(id);
      if (topSearchItemActorTxt == null) {
        break missingId;
      }

      id = R.id.top_search_item_director_txt;
      TextView topSearchItemDirectorTxt = rootView.findViewById(id);
      if (topSearchItemDirectorTxt == null) {
        break missingId;
      }

      id = R.id.top_search_item_info_container;
      LinearLayout topSearchItemInfoContainer = rootView.findViewById(id);
      if (topSearchItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.top_search_item_play_status_txt;
      TextView topSearchItemPlayStatusTxt = rootView.findViewById(id);
      if (topSearchItemPlayStatusTxt == null) {
        break missingId;
      }

      id = R.id.top_search_item_poster_container;
      RelativeLayout topSearchItemPosterContainer = rootView.findViewById(id);
      if (topSearchItemPosterContainer == null) {
        break missingId;
      }

      id = R.id.top_search_item_poster_img;
      // The generic findViewById casts to the variable's type on assignment, so a view with this
      // id but of another class throws ClassCastException instead of breaking out.
      MGSimpleDraweeView topSearchItemPosterImg = rootView.findViewById(id);
      if (topSearchItemPosterImg == null) {
        break missingId;
      }

      id = R.id.top_search_item_rank_img;
      ImageView topSearchItemRankImg = rootView.findViewById(id);
      if (topSearchItemRankImg == null) {
        break missingId;
      }

      id = R.id.top_search_item_rank_txt;
      TextView topSearchItemRankTxt = rootView.findViewById(id);
      if (topSearchItemRankTxt == null) {
        break missingId;
      }

      id = R.id.top_search_item_right_top_flag;
      MGSimpleDraweeView topSearchItemRightTopFlag = rootView.findViewById(id);
      if (topSearchItemRightTopFlag == null) {
        break missingId;
      }

      id = R.id.top_search_item_sport_title_txt;
      TextView topSearchItemSportTitleTxt = rootView.findViewById(id);
      if (topSearchItemSportTitleTxt == null) {
        break missingId;
      }

      id = R.id.top_search_item_title_txt;
      TextView topSearchItemTitleTxt = rootView.findViewById(id);
      if (topSearchItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = rootView.findViewById(id);
      if (txtIndex == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; the root cast assumes a ConstraintLayout
      // root.
      return new DisplayLayoutSearchTopItemBinding((ConstraintLayout) rootView, lineView,
          topSearchItemActorTxt, topSearchItemDirectorTxt, topSearchItemInfoContainer,
          topSearchItemPlayStatusTxt, topSearchItemPosterContainer, topSearchItemPosterImg,
          topSearchItemRankImg, topSearchItemRankTxt, topSearchItemRightTopFlag,
          topSearchItemSportTitleTxt, topSearchItemTitleTxt, txtIndex);
    }
    // id is read only after a break, so it holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
