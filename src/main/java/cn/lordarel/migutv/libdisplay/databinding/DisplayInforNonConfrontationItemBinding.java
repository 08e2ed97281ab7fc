/*
 * Maps the display_infor_non_confrontation_item layout onto typed public fields. Both inflate
 * overloads end in bind, which casts the root to ConstraintLayout and then looks up five children
 * by ID in a fixed order. If every lookup succeeds, bind returns the binding; otherwise the first
 * missing ID is reported by resource name in a NullPointerException.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVRoundImageView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayInforNonConfrontationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself rather than by ID lookup, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Typed as MiGuTVRoundImageView; findViewById's result is cast to this type, so a view of
   * another class with this ID throws ClassCastException.
   */
  @NonNull
  public final MiGuTVRoundImageView imgMatchBg;

  @NonNull
  public final TextView txtNonmatchStatus;

  @NonNull
  public final TextView txtNonmatchTeam;

  @NonNull
  public final TextView txtNonmatchTime;

  @NonNull
  public final TextView txtNonmatchTitle;

  private DisplayInforNonConfrontationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull MiGuTVRoundImageView imgMatchBg,
      @NonNull TextView txtNonmatchStatus, @NonNull TextView txtNonmatchTeam,
      @NonNull TextView txtNonmatchTime, @NonNull TextView txtNonmatchTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgMatchBg = imgMatchBg;
    this.txtNonmatchStatus = txtNonmatchStatus;
    this.txtNonmatchTeam = txtNonmatchTeam;
    this.txtNonmatchTime = txtNonmatchTime;
    this.txtNonmatchTitle = txtNonmatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayInforNonConfrontationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayInforNonConfrontationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent. Attaching is then
    // done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.display_infor_non_confrontation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayInforNonConfrontationItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor; id then holds the ID that was not found.
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException first.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.img_match_bg;
      MiGuTVRoundImageView imgMatchBg = rootView.findViewById(id);
      if (imgMatchBg == null) {
        break missingId;
      }

      id = R.id.txt_nonmatch_status;
      TextView txtNonmatchStatus = rootView.findViewById(id);
      if (txtNonmatchStatus == null) {
        break missingId;
      }

      id = R.id.txt_nonmatch_team;
      TextView txtNonmatchTeam = rootView.findViewById(id);
      if (txtNonmatchTeam == null) {
        break missingId;
      }

      id = R.id.txt_nonmatch_time;
      TextView txtNonmatchTime = rootView.findViewById(id);
      if (txtNonmatchTime == null) {
        break missingId;
      }

      id = R.id.txt_nonmatch_title;
      TextView txtNonmatchTitle = rootView.findViewById(id);
      if (txtNonmatchTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups found their views.
      return new DisplayInforNonConfrontationItemBinding((ConstraintLayout) rootView, clLayout,
          imgMatchBg, txtNonmatchStatus, txtNonmatchTeam, txtNonmatchTime, txtNonmatchTitle);
    }
    // If, for example, only txt_nonmatch_title is absent, id is R.id.txt_nonmatch_title, and that
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
