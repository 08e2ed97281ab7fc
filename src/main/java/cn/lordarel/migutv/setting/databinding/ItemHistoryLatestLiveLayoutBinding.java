/*
 * Binds the views of the item_history_latest_live_layout resource to typed fields, so a caller can
 * reach them without doing its own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds sixteen child views by ID, stops at the first one that is absent,
 * and otherwise passes them with the root to the private constructor. The root itself fills both
 * rootView and llItemParentRoot, so those two fields always hold the same object. A binding is
 * never built with a null field: a missing view ends in a NullPointerException that names its
 * resource.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ItemHistoryLatestLiveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and holds the same object as llItemParentRoot.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopGroup;

  @NonNull
  public final MGSimpleDraweeView historyLiveItemBgSdv;

  @NonNull
  public final MiGuMarqueeView itemLongTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MGSimpleDraweeView ivLeftTeamIcon;

  @NonNull
  public final MGSimpleDraweeView ivRightIcon;

  @NonNull
  public final MGSimpleDraweeView ivVipTip;

  @NonNull
  public final MGSimpleDraweeView ivVsIcon;

  /**
   * Not looked up by ID: bind fills it with the root view cast to BaseConstraintLayout.
   */
  @NonNull
  public final BaseConstraintLayout llItemParentRoot;

  /**
   * Found by its own ID rather than taken from the root, so it is distinct from llItemParentRoot
   * unless the root itself carries the llRoot ID.
   */
  @NonNull
  public final BaseConstraintLayout llRoot;

  @NonNull
  public final LinearLayout longTitle;

  @NonNull
  public final FrameLayout posterItemBg;

  @NonNull
  public final MiGuMarqueeView tvLeftTeamName;

  @NonNull
  public final TextView tvProgramsStatus;

  @NonNull
  public final MiGuMarqueeView tvRightTeamName;

  @NonNull
  public final TextView tvShortTitleDate;

  @NonNull
  public final TextView tvUnfightDes;

  private ItemHistoryLatestLiveLayoutBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull ConstraintLayout clTopGroup, @NonNull MGSimpleDraweeView historyLiveItemBgSdv,
      @NonNull MiGuMarqueeView itemLongTitle, @NonNull ImageView ivDelete,
      @NonNull MGSimpleDraweeView ivLeftTeamIcon, @NonNull MGSimpleDraweeView ivRightIcon,
      @NonNull MGSimpleDraweeView ivVipTip, @NonNull MGSimpleDraweeView ivVsIcon,
      @NonNull BaseConstraintLayout llItemParentRoot, @NonNull BaseConstraintLayout llRoot,
      @NonNull LinearLayout longTitle, @NonNull FrameLayout posterItemBg,
      @NonNull MiGuMarqueeView tvLeftTeamName, @NonNull TextView tvProgramsStatus,
      @NonNull MiGuMarqueeView tvRightTeamName, @NonNull TextView tvShortTitleDate,
      @NonNull TextView tvUnfightDes) {
    this.rootView = rootView;
    this.clTopGroup = clTopGroup;
    this.historyLiveItemBgSdv = historyLiveItemBgSdv;
    this.itemLongTitle = itemLongTitle;
    this.ivDelete = ivDelete;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivVipTip = ivVipTip;
    this.ivVsIcon = ivVsIcon;
    this.llItemParentRoot = llItemParentRoot;
    this.llRoot = llRoot;
    this.longTitle = longTitle;
    this.posterItemBg = posterItemBg;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvProgramsStatus = tvProgramsStatus;
    this.tvRightTeamName = tvRightTeamName;
    this.tvShortTitleDate = tvShortTitleDate;
    this.tvUnfightDes = tvUnfightDes;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLatestLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLatestLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent, if given, only
    // supplies LayoutParams, and the addView below does the attaching, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_history_latest_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws while the view is already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLatestLiveLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in field order, and the first null result breaks out, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.clTopGroup;
      ConstraintLayout clTopGroup = rootView.findViewById(id);
      if (clTopGroup == null) {
        break missingId;
      }

      id = R.id.history_live_item_bg_sdv;
      MGSimpleDraweeView historyLiveItemBgSdv = rootView.findViewById(id);
      if (historyLiveItemBgSdv == null) {
        break missingId;
      }

      id = R.id.item_long_title;
      MiGuMarqueeView itemLongTitle = rootView.findViewById(id);
      if (itemLongTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      // Cast rather than looked up, and placed after the ivVsIcon check, so a missing earlier view
      // is reported before a root of the wrong type would raise ClassCastException.
      BaseConstraintLayout llItemParentRoot = (BaseConstraintLayout) rootView;

      id = R.id.llRoot;
      BaseConstraintLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.longTitle;
      LinearLayout longTitle = rootView.findViewById(id);
      if (longTitle == null) {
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

      // Reached only when all sixteen lookups succeeded; the root is cast again here for the
      // rootView field.
      return new ItemHistoryLatestLiveLayoutBinding((BaseConstraintLayout) rootView, clTopGroup,
          historyLiveItemBgSdv, itemLongTitle, ivDelete, ivLeftTeamIcon, ivRightIcon, ivVipTip,
          ivVsIcon, llItemParentRoot, llRoot, longTitle, posterItemBg, tvLeftTeamName,
          tvProgramsStatus, tvRightTeamName, tvShortTitleDate, tvUnfightDes);
    }
    // For example, if R.id.iv_delete is absent, id still holds it after the break, getResourceName
    // turns it into the full resource name, and the exception message is that name after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
