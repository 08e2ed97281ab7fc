/*
 * Wraps the play_detail_widget_combat_view layout: a ConstraintLayout root plus eleven views.
 * These are three MGSimpleDraweeView images, seven text views and a nested ConstraintLayout under
 * score_layout. bind resolves all eleven by id in a fixed order and either returns a binding
 * holding them or throws an exception naming the first id not found. Both inflate overloads end
 * there. The fields are final, so a binding keeps referring to the views found at bind time.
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

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailWidgetCombatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView curType;

  @NonNull
  public final MGSimpleDraweeView leftImg;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final MGSimpleDraweeView rightImg;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView scoreDot;

  @NonNull
  public final TextView scoreGuest;

  @NonNull
  public final TextView scoreHome;

  /**
   * A ConstraintLayout found by id inside the root, separate from rootView. The score text views
   * are looked up from the root rather than from this layout, and findViewById reaches them
   * wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView topName;

  @NonNull
  public final MGSimpleDraweeView vsImg;

  private PlayDetailWidgetCombatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView curType, @NonNull MGSimpleDraweeView leftImg, @NonNull TextView leftName,
      @NonNull MGSimpleDraweeView rightImg, @NonNull TextView rightName, @NonNull TextView scoreDot,
      @NonNull TextView scoreGuest, @NonNull TextView scoreHome,
      @NonNull ConstraintLayout scoreLayout, @NonNull TextView topName,
      @NonNull MGSimpleDraweeView vsImg) {
    this.rootView = rootView;
    this.curType = curType;
    this.leftImg = leftImg;
    this.leftName = leftName;
    this.rightImg = rightImg;
    this.rightName = rightName;
    this.scoreDot = scoreDot;
    this.scoreGuest = scoreGuest;
    this.scoreHome = scoreHome;
    this.scoreLayout = scoreLayout;
    this.topName = topName;
    this.vsImg = vsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailWidgetCombatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailWidgetCombatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. addView below attaches the root,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_widget_combat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailWidgetCombatViewBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // Eleven lookups run in a fixed order and the first null breaks out. Later ids are not
    // checked, so only one missing id is reported per call.
    missingId: {
      id = R.id.cur_type;
      TextView curType = rootView.findViewById(id);
      if (curType == null) {
        break missingId;
      }

      id = R.id.left_img;
      MGSimpleDraweeView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = rootView.findViewById(id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_img;
      MGSimpleDraweeView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = rootView.findViewById(id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.scoreDot;
      TextView scoreDot = rootView.findViewById(id);
      if (scoreDot == null) {
        break missingId;
      }

      id = R.id.scoreGuest;
      TextView scoreGuest = rootView.findViewById(id);
      if (scoreGuest == null) {
        break missingId;
      }

      // For example, with scoreHome absent but scoreDot and scoreGuest present, id holds
      // R.id.scoreHome when the break runs. score_layout, top_name and vs_img are then skipped.
      id = R.id.scoreHome;
      TextView scoreHome = rootView.findViewById(id);
      if (scoreHome == null) {
        break missingId;
      }

      id = R.id.score_layout;
      ConstraintLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.vs_img;
      MGSimpleDraweeView vsImg = rootView.findViewById(id);
      if (vsImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after every lookup succeeds.
      return new PlayDetailWidgetCombatViewBinding((ConstraintLayout) rootView, curType, leftImg,
          leftName, rightImg, rightName, scoreDot, scoreGuest, scoreHome, scoreLayout, topName,
          vsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
