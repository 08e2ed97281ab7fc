/*
 * Binds one inflated mine_item_history_floor_live_layout11 layout, whose root is a LinearLayout,
 * to fifteen public icon, marquee-text, label and container fields. inflate creates the view tree
 * and delegates to bind. bind resolves fourteen IDs in a fixed order and constructs the holder
 * only if every one is present. llItemParentRoot is the root itself, while llItemLiveParentRoot is
 * a LinearLayout found by ID. Any absent ID stops binding with a NullPointerException that names
 * it, so the layout and this class must agree on IDs and view types.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MineItemHistoryFloorLiveLayout11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopGroup;

  @NonNull
  public final MGSimpleDraweeView ivLeftTeamIcon;

  @NonNull
  public final MGSimpleDraweeView ivRightIcon;

  @NonNull
  public final MGSimpleDraweeView ivVipTip;

  @NonNull
  public final MGSimpleDraweeView ivVsIcon;

  /**
   * Looked up by ID, unlike llItemParentRoot, which bind takes from the root by a cast.
   */
  @NonNull
  public final LinearLayout llItemLiveParentRoot;

  /**
   * Same object as the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout llItemParentRoot;

  @NonNull
  public final LinearLayout llLongTitle;

  /**
   * findViewById is generic, so this declared type decides the cast. If the view with this ID in
   * the layout is not a FrameLayout, bind throws ClassCastException instead of the missing-ID
   * NullPointerException. The collect-floor binding declares its posterItemBg as a
   * ConstraintLayout, so the type cannot be assumed to be the same across layouts.
   */
  @NonNull
  public final FrameLayout posterItemBg;

  @NonNull
  public final MiGuMarqueeView tvLeftTeamName;

  @NonNull
  public final MiGuMarqueeView tvLongTitle;

  @NonNull
  public final TextView tvProgramsStatus;

  @NonNull
  public final MiGuMarqueeView tvRightTeamName;

  @NonNull
  public final TextView tvShortTitleDate;

  @NonNull
  public final TextView tvUnfightDes;

  private MineItemHistoryFloorLiveLayout11Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopGroup, @NonNull MGSimpleDraweeView ivLeftTeamIcon,
      @NonNull MGSimpleDraweeView ivRightIcon, @NonNull MGSimpleDraweeView ivVipTip,
      @NonNull MGSimpleDraweeView ivVsIcon, @NonNull LinearLayout llItemLiveParentRoot,
      @NonNull LinearLayout llItemParentRoot, @NonNull LinearLayout llLongTitle,
      @NonNull FrameLayout posterItemBg, @NonNull MiGuMarqueeView tvLeftTeamName,
      @NonNull MiGuMarqueeView tvLongTitle, @NonNull TextView tvProgramsStatus,
      @NonNull MiGuMarqueeView tvRightTeamName, @NonNull TextView tvShortTitleDate,
      @NonNull TextView tvUnfightDes) {
    this.rootView = rootView;
    this.clTopGroup = clTopGroup;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivVipTip = ivVipTip;
    this.ivVsIcon = ivVsIcon;
    this.llItemLiveParentRoot = llItemLiveParentRoot;
    this.llItemParentRoot = llItemParentRoot;
    this.llLongTitle = llLongTitle;
    this.posterItemBg = posterItemBg;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLongTitle = tvLongTitle;
    this.tvProgramsStatus = tvProgramsStatus;
    this.tvRightTeamName = tvRightTeamName;
    this.tvShortTitleDate = tvShortTitleDate;
    this.tvUnfightDes = tvUnfightDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHistoryFloorLiveLayout11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHistoryFloorLiveLayout11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself and bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.mine_item_history_floor_live_layout11, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHistoryFloorLiveLayout11Binding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the exception below, with id
    // still holding the ID that was being searched.
    missingId: {
      id = R.id.clTopGroup;
      ConstraintLayout clTopGroup = rootView.findViewById(id);
      if (clTopGroup == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamIcon;
      MGSimpleDraweeView ivLeftTeamIcon = rootView.findViewById(id);
      if (ivLeftTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      MGSimpleDraweeView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivVipTip;
      MGSimpleDraweeView ivVipTip = rootView.findViewById(id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.ivVsIcon;
      MGSimpleDraweeView ivVsIcon = rootView.findViewById(id);
      if (ivVsIcon == null) {
        break missingId;
      }

      id = R.id.llItemLiveParentRoot;
      LinearLayout llItemLiveParentRoot = rootView.findViewById(id);
      if (llItemLiveParentRoot == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so a root that is not a LinearLayout
      // throws ClassCastException here, after the first six lookups have succeeded.
      LinearLayout llItemParentRoot = (LinearLayout) rootView;

      id = R.id.llLongTitle;
      LinearLayout llLongTitle = rootView.findViewById(id);
      if (llLongTitle == null) {
        break missingId;
      }

      id = R.id.posterItemBg;
      FrameLayout posterItemBg = rootView.findViewById(id);
      if (posterItemBg == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      MiGuMarqueeView tvLeftTeamName = rootView.findViewById(id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvLongTitle;
      MiGuMarqueeView tvLongTitle = rootView.findViewById(id);
      if (tvLongTitle == null) {
        break missingId;
      }

      id = R.id.tvProgramsStatus;
      TextView tvProgramsStatus = rootView.findViewById(id);
      if (tvProgramsStatus == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      MiGuMarqueeView tvRightTeamName = rootView.findViewById(id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvShortTitleDate;
      TextView tvShortTitleDate = rootView.findViewById(id);
      if (tvShortTitleDate == null) {
        break missingId;
      }

      id = R.id.tvUnfightDes;
      TextView tvUnfightDes = rootView.findViewById(id);
      if (tvUnfightDes == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; tvLeftTeamName, tvLongTitle and
      // tvRightTeamName share the MiGuMarqueeView type, so swapping them would still compile but
      // would bind the wrong views.
      return new MineItemHistoryFloorLiveLayout11Binding((LinearLayout) rootView, clTopGroup,
          ivLeftTeamIcon, ivRightIcon, ivVipTip, ivVsIcon, llItemLiveParentRoot, llItemParentRoot,
          llLongTitle, posterItemBg, tvLeftTeamName, tvLongTitle, tvProgramsStatus,
          tvRightTeamName, tvShortTitleDate, tvUnfightDes);
    }
    // For example, if tvUnfightDes, the last lookup, is absent, the thirteen views found before it
    // are discarded and the message names tvUnfightDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
