/*
 * Binds the history title header: a ConstraintLayout holding a title text and a clear control made
 * of a background view, a FrameLayout button and an icon. inflate builds the header and delegates
 * to bind. bind finds the four children in a fixed order and throws a NullPointerException naming
 * the first missing id, so a returned binding has every field set. Callers reach the clear button
 * and the title through the fields, and getRoot returns the header for adding to a container.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutSearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View searchHistoryClearBg;

  @NonNull
  public final FrameLayout searchHistoryClearBtn;

  @NonNull
  public final ImageView searchHistoryClearImg;

  @NonNull
  public final TextView searchHistoryTitleTxt;

  private DisplayLayoutSearchHistoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchHistoryClearBg, @NonNull FrameLayout searchHistoryClearBtn,
      @NonNull ImageView searchHistoryClearImg, @NonNull TextView searchHistoryTitleTxt) {
    this.rootView = rootView;
    this.searchHistoryClearBg = searchHistoryClearBg;
    this.searchHistoryClearBtn = searchHistoryClearBtn;
    this.searchHistoryClearImg = searchHistoryClearImg;
    this.searchHistoryTitleTxt = searchHistoryTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header's root layout attributes are not turned into container-specific
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_layout_search_history_title, parent, false);
    // The view is added after inflation because, with attachToRoot true, the inflater would return
    // the parent instead of the header root that bind must cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order clear background, clear button, clear icon, title, and id tracks the
    // current one. For example, a layout lacking both the icon and the title reports only
    // search_history_clear_img.
    missingId: {
      id = R.id.search_history_clear_bg;
      View searchHistoryClearBg = rootView.findViewById(id);
      if (searchHistoryClearBg == null) {
        break missingId;
      }
      id = R.id.search_history_clear_btn;
      FrameLayout searchHistoryClearBtn = rootView.findViewById(id);
      if (searchHistoryClearBtn == null) {
        break missingId;
      }
      id = R.id.search_history_clear_img;
      ImageView searchHistoryClearImg = rootView.findViewById(id);
      if (searchHistoryClearImg == null) {
        break missingId;
      }
      id = R.id.search_history_title_txt;
      TextView searchHistoryTitleTxt = rootView.findViewById(id);
      if (searchHistoryTitleTxt == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new DisplayLayoutSearchHistoryTitleBinding((ConstraintLayout) rootView,
          searchHistoryClearBg, searchHistoryClearBtn, searchHistoryClearImg, searchHistoryTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
