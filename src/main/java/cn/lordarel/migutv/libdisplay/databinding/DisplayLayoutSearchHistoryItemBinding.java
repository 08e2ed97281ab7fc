/*
 * Binds a history list row laid out in a LinearLayout, finding its content text, dot view and rank
 * text by id. Either inflate overload creates the row with attachToRoot false, adds it to the
 * parent if asked, and passes it to bind. bind returns a complete binding or throws on the first
 * child it cannot find. Callers then use the public fields instead of making repeated findViewById
 * calls.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyItemContentView;

  @NonNull
  public final View historyItemDot;

  @NonNull
  public final TextView historyItemRankTxt;

  private DisplayLayoutSearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyItemContentView, @NonNull View historyItemDot,
      @NonNull TextView historyItemRankTxt) {
    this.rootView = rootView;
    this.historyItemContentView = historyItemContentView;
    this.historyItemDot = historyItemDot;
    this.historyItemRankTxt = historyItemRankTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout attributes become LayoutParams for that container even
    // though the inflater does not attach the row.
    View root = inflater.inflate(R.layout.display_layout_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, dot, rank, and id is overwritten before each one. The
    // exception therefore reports the first absent child: a missing dot reports history_item_dot
    // even if the rank text is also absent.
    missingId: {
      id = R.id.history_item_content_view;
      TextView historyItemContentView = rootView.findViewById(id);
      if (historyItemContentView == null) {
        break missingId;
      }
      id = R.id.history_item_dot;
      View historyItemDot = rootView.findViewById(id);
      if (historyItemDot == null) {
        break missingId;
      }
      id = R.id.history_item_rank_txt;
      TextView historyItemRankTxt = rootView.findViewById(id);
      if (historyItemRankTxt == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all three children were found.
      return new DisplayLayoutSearchHistoryItemBinding((LinearLayout) rootView,
          historyItemContentView, historyItemDot, historyItemRankTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
