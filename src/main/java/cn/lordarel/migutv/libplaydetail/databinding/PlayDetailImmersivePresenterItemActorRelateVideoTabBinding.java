/*
 * Holds the two views of a related-video tab item, a title text and a line view, under a
 * LinearLayout root. The inflate overloads inflate the item layout and pass it to bind, which
 * finds both views or throws naming the first one missing. The private constructor runs only after
 * both lookups succeed, so neither field is null.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersivePresenterItemActorRelateVideoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View relateVideoTabItemLineView;

  @NonNull
  public final TextView relateVideoTabItemTitleTxt;

  /**
   * The two view arguments have different types, so a swapped order would not compile.
   */
  private PlayDetailImmersivePresenterItemActorRelateVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull View relateVideoTabItemLineView, @NonNull TextView relateVideoTabItemTitleTxt) {
    this.rootView = rootView;
    this.relateVideoTabItemLineView = relateVideoTabItemLineView;
    this.relateVideoTabItemTitleTxt = relateVideoTabItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemActorRelateVideoTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemActorRelateVideoTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take its layout params from parent. The
    // view is then added explicitly, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_actor_relate_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemActorRelateVideoTabBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The line view is searched first. If both views are missing, the message names
    // relate_video_tab_item_line_view, and the title lookup never runs.
    missingId: {
      id = R.id.relate_video_tab_item_line_view;
      View relateVideoTabItemLineView = rootView.findViewById(id);
      if (relateVideoTabItemLineView == null) {
        break missingId;
      }

      id = R.id.relate_video_tab_item_title_txt;
      TextView relateVideoTabItemTitleTxt = rootView.findViewById(id);
      if (relateVideoTabItemTitleTxt == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails only after both lookups
      // have passed.
      return new PlayDetailImmersivePresenterItemActorRelateVideoTabBinding((LinearLayout) rootView,
          relateVideoTabItemLineView, relateVideoTabItemTitleTxt);
    }
    // Turns the numeric id into its full resource name so that the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
