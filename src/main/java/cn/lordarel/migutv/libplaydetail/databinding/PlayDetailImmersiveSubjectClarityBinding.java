/*
 * Binds a ConstraintLayout-rooted layout to its two children: a MiGuTVHorizontalGridView and a
 * TextView. inflate creates the root and passes it to bind. bind finds both children by id and
 * builds the binding, or throws naming the first missing id.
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

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersiveSubjectClarityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVHorizontalGridView gvViewsList;

  @NonNull
  public final TextView tvClarityTitle;

  private PlayDetailImmersiveSubjectClarityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVHorizontalGridView gvViewsList, @NonNull TextView tvClarityTitle) {
    this.rootView = rootView;
    this.gvViewsList = gvViewsList;
    this.tvClarityTitle = tvClarityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersiveSubjectClarityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersiveSubjectClarityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.play_detail_immersive_subject_clarity, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersiveSubjectClarityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return, so the throw below always sees the id of the lookup that failed.
    missingId: {
      id = R.id.gv_views_list;
      MiGuTVHorizontalGridView gvViewsList = rootView.findViewById(id);
      if (gvViewsList == null) {
        break missingId;
      }

      id = R.id.tv_clarity_title;
      TextView tvClarityTitle = rootView.findViewById(id);
      if (tvClarityTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PlayDetailImmersiveSubjectClarityBinding((ConstraintLayout) rootView, gvViewsList,
          tvClarityTitle);
    }
    // Example: if gv_views_list is missing, the first lookup fails with id at R.id.gv_views_list,
    // and tv_clarity_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
