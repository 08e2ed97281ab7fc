/*
 * Maps the display_infor_confrontation_item layout onto typed public fields, so callers can reach
 * its views without repeated lookups. Either inflate overload builds the view tree and then hands
 * its root to bind, and callers that already hold an inflated view can call bind directly. bind
 * looks up each child ID in a fixed order and creates the binding only when all of them are found.
 * The first missing ID is turned into its resource name and thrown as a NullPointerException.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayInforConfrontationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final MGSimpleDraweeView imgMatchBg;

  @NonNull
  public final MGSimpleDraweeView imgTeam1Icon;

  @NonNull
  public final MGSimpleDraweeView imgTeam2Icon;

  @NonNull
  public final ImageView imgVsIcon;

  @NonNull
  public final ConstraintLayout llyStatusNotEnd;

  @NonNull
  public final ConstraintLayout llyTeamOne;

  @NonNull
  public final ConstraintLayout llyTeamTwo;

  @NonNull
  public final TextView txtMatchName;

  @NonNull
  public final TextView txtMatchTime;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtStatusPlaying;

  @NonNull
  public final TextView txtTeam1Name;

  @NonNull
  public final TextView txtTeam2Name;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references it is given.
   */
  private DisplayInforConfrontationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull MGSimpleDraweeView imgMatchBg,
      @NonNull MGSimpleDraweeView imgTeam1Icon, @NonNull MGSimpleDraweeView imgTeam2Icon,
      @NonNull ImageView imgVsIcon, @NonNull ConstraintLayout llyStatusNotEnd,
      @NonNull ConstraintLayout llyTeamOne, @NonNull ConstraintLayout llyTeamTwo,
      @NonNull TextView txtMatchName, @NonNull TextView txtMatchTime, @NonNull TextView txtScore,
      @NonNull TextView txtStatusPlaying, @NonNull TextView txtTeam1Name,
      @NonNull TextView txtTeam2Name) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgMatchBg = imgMatchBg;
    this.imgTeam1Icon = imgTeam1Icon;
    this.imgTeam2Icon = imgTeam2Icon;
    this.imgVsIcon = imgVsIcon;
    this.llyStatusNotEnd = llyStatusNotEnd;
    this.llyTeamOne = llyTeamOne;
    this.llyTeamTwo = llyTeamTwo;
    this.txtMatchName = txtMatchName;
    this.txtMatchTime = txtMatchTime;
    this.txtScore = txtScore;
    this.txtStatusPlaying = txtStatusPlaying;
    this.txtTeam1Name = txtTeam1Name;
    this.txtTeam2Name = txtTeam2Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DisplayInforConfrontationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayInforConfrontationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that parent while still returning the inflated root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.display_infor_confrontation_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view inflated from this layout, since the root is cast and each child is found by
   * ID; it returns a new binding each time it is called.
   */
  @NonNull
  public static DisplayInforConfrontationItemBinding bind(@NonNull View rootView) {
    // Holds the last ID that was tried, so after a break it names the view that was missing.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.img_match_bg;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type, so a view with this ID but of another class throws ClassCastException.
      MGSimpleDraweeView imgMatchBg = rootView.findViewById(id);
      if (imgMatchBg == null) {
        break missingId;
      }

      id = R.id.img_team1_icon;
      MGSimpleDraweeView imgTeam1Icon = rootView.findViewById(id);
      if (imgTeam1Icon == null) {
        break missingId;
      }

      id = R.id.img_team2_icon;
      MGSimpleDraweeView imgTeam2Icon = rootView.findViewById(id);
      if (imgTeam2Icon == null) {
        break missingId;
      }

      id = R.id.img_vs_icon;
      ImageView imgVsIcon = rootView.findViewById(id);
      if (imgVsIcon == null) {
        break missingId;
      }

      id = R.id.lly_status_not_end;
      ConstraintLayout llyStatusNotEnd = rootView.findViewById(id);
      if (llyStatusNotEnd == null) {
        break missingId;
      }

      id = R.id.lly_team_one;
      ConstraintLayout llyTeamOne = rootView.findViewById(id);
      if (llyTeamOne == null) {
        break missingId;
      }

      id = R.id.lly_team_two;
      ConstraintLayout llyTeamTwo = rootView.findViewById(id);
      if (llyTeamTwo == null) {
        break missingId;
      }

      id = R.id.txt_match_name;
      TextView txtMatchName = rootView.findViewById(id);
      if (txtMatchName == null) {
        break missingId;
      }

      id = R.id.txt_match_time;
      TextView txtMatchTime = rootView.findViewById(id);
      if (txtMatchTime == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_status_playing;
      TextView txtStatusPlaying = rootView.findViewById(id);
      if (txtStatusPlaying == null) {
        break missingId;
      }

      id = R.id.txt_team1_name;
      TextView txtTeam1Name = rootView.findViewById(id);
      if (txtTeam1Name == null) {
        break missingId;
      }

      id = R.id.txt_team2_name;
      TextView txtTeam2Name = rootView.findViewById(id);
      if (txtTeam2Name == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups above returned non-null views.
      return new DisplayInforConfrontationItemBinding((ConstraintLayout) rootView, clLayout,
          imgMatchBg, imgTeam1Icon, imgTeam2Icon, imgVsIcon, llyStatusNotEnd, llyTeamOne,
          llyTeamTwo, txtMatchName, txtMatchTime, txtScore, txtStatusPlaying, txtTeam1Name,
          txtTeam2Name);
    }
    // For example, if img_match_bg and img_team1_icon are found but img_team2_icon is not, id
    // still holds R.id.img_team2_icon, the message names that resource, and the later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
