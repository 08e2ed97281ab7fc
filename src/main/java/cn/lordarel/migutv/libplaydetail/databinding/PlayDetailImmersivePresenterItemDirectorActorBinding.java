/*
 * Wraps the inflated director-actor item layout in an object holding its LinearLayout root and
 * three child views: a header image and name and role texts. The inflate overloads inflate the
 * layout and hand it to bind, which looks up the three IDs in order, casts the root and builds the
 * instance, or throws a NullPointerException naming the first missing ID.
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

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemDirectorActorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MGSimpleDraweeView dialogActorHeaderImg;

  @NonNull
  public final TextView dialogActorNameTxt;

  @NonNull
  public final TextView dialogActorRoleTxt;

  private PlayDetailImmersivePresenterItemDirectorActorBinding(@NonNull LinearLayout rootView,
      @NonNull MGSimpleDraweeView dialogActorHeaderImg, @NonNull TextView dialogActorNameTxt,
      @NonNull TextView dialogActorRoleTxt) {
    this.rootView = rootView;
    this.dialogActorHeaderImg = dialogActorHeaderImg;
    this.dialogActorNameTxt = dialogActorNameTxt;
    this.dialogActorRoleTxt = dialogActorRoleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemDirectorActorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemDirectorActorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the view comes back detached and is the layout root itself, which bind needs;
    // parent, if given, only supplies LayoutParams, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_director_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemDirectorActorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.dialog_actor_header_img;
      MGSimpleDraweeView dialogActorHeaderImg = rootView.findViewById(id);
      if (dialogActorHeaderImg == null) {
        break missingId;
      }

      id = R.id.dialog_actor_name_txt;
      TextView dialogActorNameTxt = rootView.findViewById(id);
      if (dialogActorNameTxt == null) {
        break missingId;
      }

      id = R.id.dialog_actor_role_txt;
      TextView dialogActorRoleTxt = rootView.findViewById(id);
      if (dialogActorRoleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new PlayDetailImmersivePresenterItemDirectorActorBinding((LinearLayout) rootView,
          dialogActorHeaderImg, dialogActorNameTxt, dialogActorRoleTxt);
    }
    // If only dialog_actor_role_txt is missing, the two earlier lookups pass and the message names
    // it in the form package:id/dialog_actor_role_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
