/*
 * Wraps the play_detail_widget_noncombat_view layout, exposing its root ConstraintLayout and four
 * text views as typed final fields. Every path to an instance goes through bind. bind resolves the
 * four ids in order and throws on the first one that is missing.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailWidgetNoncombatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView curType;

  @NonNull
  public final TextView nonLine;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView topName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PlayDetailWidgetNoncombatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView curType, @NonNull TextView nonLine, @NonNull TextView profileName,
      @NonNull TextView topName) {
    this.rootView = rootView;
    this.curType = curType;
    this.nonLine = nonLine;
    this.profileName = profileName;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailWidgetNoncombatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailWidgetNoncombatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. The addView
    // below is what attaches it, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.play_detail_widget_noncombat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailWidgetNoncombatViewBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // If non_line is absent, the break leaves id at R.id.non_line, and profile_name and top_name
    // are never looked up.
    missingId: {
      id = R.id.cur_type;
      TextView curType = rootView.findViewById(id);
      if (curType == null) {
        break missingId;
      }

      id = R.id.non_line;
      TextView nonLine = rootView.findViewById(id);
      if (nonLine == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new PlayDetailWidgetNoncombatViewBinding((ConstraintLayout) rootView, curType, nonLine,
          profileName, topName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
