package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.setting.R;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/** Binding for item_team_match_view. */
public final class ItemTeamMatchViewBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout containerView;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticLeftIcon;

  @NonNull
  public final MGSimpleDraweeView imgAntagonisticRightIcon;

  @NonNull
  public final MGSimpleDraweeView imgTip;

  @NonNull
  public final TextView txtAntagonisticActionStatus;

  @NonNull
  public final TextView txtAntagonisticDate;

  @NonNull
  public final TextView txtAntagonisticLeftName;

  @NonNull
  public final TextView txtAntagonisticRightName;

  @NonNull
  public final TextView txtAntagonisticTitle;

  @NonNull
  public final TextView txtLeftScore;

  @NonNull
  public final TextView txtNoAntagonisticDate;

  @NonNull
  public final TextView txtNoAntagonisticDesc;

  @NonNull
  public final TextView txtNoAntagonisticStatus;

  @NonNull
  public final TextView txtRightScore;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final ConstraintLayout viewAntagonisticGroup;

  @NonNull
  public final ConstraintLayout viewNoAntagonisticGroup;

  private ItemTeamMatchViewBinding(@NonNull BaseConstraintLayout rootView, @NonNull BaseConstraintLayout containerView, @NonNull MGSimpleDraweeView imgAntagonisticLeftIcon, @NonNull MGSimpleDraweeView imgAntagonisticRightIcon, @NonNull MGSimpleDraweeView imgTip, @NonNull TextView txtAntagonisticActionStatus, @NonNull TextView txtAntagonisticDate, @NonNull TextView txtAntagonisticLeftName, @NonNull TextView txtAntagonisticRightName, @NonNull TextView txtAntagonisticTitle, @NonNull TextView txtLeftScore, @NonNull TextView txtNoAntagonisticDate, @NonNull TextView txtNoAntagonisticDesc, @NonNull TextView txtNoAntagonisticStatus, @NonNull TextView txtRightScore, @NonNull TextView txtSymbol, @NonNull ConstraintLayout viewAntagonisticGroup, @NonNull ConstraintLayout viewNoAntagonisticGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imgAntagonisticLeftIcon = imgAntagonisticLeftIcon;
    this.imgAntagonisticRightIcon = imgAntagonisticRightIcon;
    this.imgTip = imgTip;
    this.txtAntagonisticActionStatus = txtAntagonisticActionStatus;
    this.txtAntagonisticDate = txtAntagonisticDate;
    this.txtAntagonisticLeftName = txtAntagonisticLeftName;
    this.txtAntagonisticRightName = txtAntagonisticRightName;
    this.txtAntagonisticTitle = txtAntagonisticTitle;
    this.txtLeftScore = txtLeftScore;
    this.txtNoAntagonisticDate = txtNoAntagonisticDate;
    this.txtNoAntagonisticDesc = txtNoAntagonisticDesc;
    this.txtNoAntagonisticStatus = txtNoAntagonisticStatus;
    this.txtRightScore = txtRightScore;
    this.txtSymbol = txtSymbol;
    this.viewAntagonisticGroup = viewAntagonisticGroup;
    this.viewNoAntagonisticGroup = viewNoAntagonisticGroup;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMatchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_antagonistic_left_icon;
      MGSimpleDraweeView imgAntagonisticLeftIcon = rootView.findViewById(id);
      if (imgAntagonisticLeftIcon == null) {
        break missingId;
      }

      id = R.id.img_antagonistic_right_icon;
      MGSimpleDraweeView imgAntagonisticRightIcon = rootView.findViewById(id);
      if (imgAntagonisticRightIcon == null) {
        break missingId;
      }

      id = R.id.img_tip;
      MGSimpleDraweeView imgTip = rootView.findViewById(id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_action_status;
      TextView txtAntagonisticActionStatus = rootView.findViewById(id);
      if (txtAntagonisticActionStatus == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_date;
      TextView txtAntagonisticDate = rootView.findViewById(id);
      if (txtAntagonisticDate == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_left_name;
      TextView txtAntagonisticLeftName = rootView.findViewById(id);
      if (txtAntagonisticLeftName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_right_name;
      TextView txtAntagonisticRightName = rootView.findViewById(id);
      if (txtAntagonisticRightName == null) {
        break missingId;
      }

      id = R.id.txt_antagonistic_title;
      TextView txtAntagonisticTitle = rootView.findViewById(id);
      if (txtAntagonisticTitle == null) {
        break missingId;
      }

      id = R.id.txt_left_score;
      TextView txtLeftScore = rootView.findViewById(id);
      if (txtLeftScore == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_date;
      TextView txtNoAntagonisticDate = rootView.findViewById(id);
      if (txtNoAntagonisticDate == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_desc;
      TextView txtNoAntagonisticDesc = rootView.findViewById(id);
      if (txtNoAntagonisticDesc == null) {
        break missingId;
      }

      id = R.id.txt_no_antagonistic_status;
      TextView txtNoAntagonisticStatus = rootView.findViewById(id);
      if (txtNoAntagonisticStatus == null) {
        break missingId;
      }

      id = R.id.txt_right_score;
      TextView txtRightScore = rootView.findViewById(id);
      if (txtRightScore == null) {
        break missingId;
      }

      id = R.id.txt_symbol;
      TextView txtSymbol = rootView.findViewById(id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.view_antagonistic_group;
      ConstraintLayout viewAntagonisticGroup = rootView.findViewById(id);
      if (viewAntagonisticGroup == null) {
        break missingId;
      }

      id = R.id.view_no_antagonistic_group;
      ConstraintLayout viewNoAntagonisticGroup = rootView.findViewById(id);
      if (viewNoAntagonisticGroup == null) {
        break missingId;
      }

      return new ItemTeamMatchViewBinding((BaseConstraintLayout) rootView, (BaseConstraintLayout) rootView, imgAntagonisticLeftIcon, imgAntagonisticRightIcon, imgTip, txtAntagonisticActionStatus, txtAntagonisticDate, txtAntagonisticLeftName, txtAntagonisticRightName, txtAntagonisticTitle, txtLeftScore, txtNoAntagonisticDate, txtNoAntagonisticDesc, txtNoAntagonisticStatus, txtRightScore, txtSymbol, viewAntagonisticGroup, viewNoAntagonisticGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
