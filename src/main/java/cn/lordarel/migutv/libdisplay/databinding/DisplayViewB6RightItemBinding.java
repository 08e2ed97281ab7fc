/*
 * Binds the children of the display_view_b6_right_item layout, whose root is a FrameLayout, to
 * typed final fields. Each inflate overload inflates the layout, optionally adds it to a parent,
 * and then calls bind. bind looks up 14 required children by id in a fixed order and passes them
 * to the private constructor. If one is missing, bind throws a NullPointerException carrying that
 * child's resource name. Apart from the root, every field comes from an id lookup.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.liblegodisplay.widget.LightingAnimationView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * All fields are final and are set only by the private constructor, which is reached only from
 * bind after every lookup has succeeded.
 */
public final class DisplayViewB6RightItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clSchedule;

  @NonNull
  public final MGSimpleDraweeView imgLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgRightIcon;

  @NonNull
  public final ImageView imgShowAllIcon;

  @NonNull
  public final LightingAnimationView light;

  @NonNull
  public final LinearLayout llyShowAll;

  @NonNull
  public final MGSimpleDraweeView posterItemRightTopFlag;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLeftName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRightName;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final TextView txtStatus;

  /**
   * Stores the references as given, relying on bind to have checked each one first.
   */
  private DisplayViewB6RightItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clSchedule, @NonNull MGSimpleDraweeView imgLeftIcon,
      @NonNull MGSimpleDraweeView imgRightIcon, @NonNull ImageView imgShowAllIcon,
      @NonNull LightingAnimationView light, @NonNull LinearLayout llyShowAll,
      @NonNull MGSimpleDraweeView posterItemRightTopFlag, @NonNull TextView txtDate,
      @NonNull TextView txtLeftName, @NonNull TextView txtName, @NonNull TextView txtRightName,
      @NonNull TextView txtScore, @NonNull TextView txtShowAll, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.clSchedule = clSchedule;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.imgShowAllIcon = imgShowAllIcon;
    this.light = light;
    this.llyShowAll = llyShowAll;
    this.posterItemRightTopFlag = posterItemRightTopFlag;
    this.txtDate = txtDate;
    this.txtLeftName = txtLeftName;
    this.txtName = txtName;
    this.txtRightName = txtRightName;
    this.txtScore = txtScore;
    this.txtShowAll = txtShowAll;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the FrameLayout root that callers attach or display; no public field points at it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static DisplayViewB6RightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayViewB6RightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater take layout params from
    // parent without attaching; the attach step below is done explicitly.
    View root = inflater.inflate(R.layout.display_view_b6_right_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only in the return statement, so a root of another type with
   * all children present fails there with ClassCastException, after every lookup has run.
   */
  @NonNull
  public static DisplayViewB6RightItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // A null lookup breaks out to the throw below; falling off the end of the block never happens,
    // because the block ends in a return.
    missingId: {
      // The clSchedule id is checked first, so if it is absent the error names it, even when later
      // views are also missing.
      id = R.id.clSchedule;
      // The generic result of findViewById is cast to LinearLayout, so a view with this id but
      // another class throws ClassCastException, not the missing-view error.
      LinearLayout clSchedule = rootView.findViewById(id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.img_left_icon;
      MGSimpleDraweeView imgLeftIcon = rootView.findViewById(id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      MGSimpleDraweeView imgRightIcon = rootView.findViewById(id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.img_show_all_icon;
      ImageView imgShowAllIcon = rootView.findViewById(id);
      if (imgShowAllIcon == null) {
        break missingId;
      }

      id = R.id.light;
      LightingAnimationView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.lly_show_all;
      LinearLayout llyShowAll = rootView.findViewById(id);
      if (llyShowAll == null) {
        break missingId;
      }

      id = R.id.poster_item_right_top_flag;
      MGSimpleDraweeView posterItemRightTopFlag = rootView.findViewById(id);
      if (posterItemRightTopFlag == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_left_name;
      TextView txtLeftName = rootView.findViewById(id);
      if (txtLeftName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_right_name;
      TextView txtRightName = rootView.findViewById(id);
      if (txtRightName == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_show_all;
      TextView txtShowAll = rootView.findViewById(id);
      if (txtShowAll == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      return new DisplayViewB6RightItemBinding((FrameLayout) rootView, clSchedule, imgLeftIcon,
          imgRightIcon, imgShowAllIcon, light, llyShowAll, posterItemRightTopFlag, txtDate,
          txtLeftName, txtName, txtRightName, txtScore, txtShowAll, txtStatus);
    }
    // id still holds the id of the lookup that broke out, and getResourceName expands it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
