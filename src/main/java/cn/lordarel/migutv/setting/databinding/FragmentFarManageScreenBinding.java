/*
 * Holds typed references to the views of the fragment_far_manage_screen layout, including a
 * MiGuTVDlnaVerticalGridView list, the deleate button parts and the no-manage group. inflate
 * creates the tree and passes the root to bind. bind resolves all eleven views by id in a set
 * order and either builds the binding through the private constructor or throws, naming the first
 * missing id. The result cannot be changed afterwards: all fields are final and fixed at
 * construction.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.dlna.utils.MiGuTVDlnaVerticalGridView;

/**
 * View Binding 对象，对应布局fragment_far_manage_screen。
 */
public final class FragmentFarManageScreenBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deleateBtn;

  @NonNull
  public final ImageView deleateBtnImg;

  @NonNull
  public final TextView deleateBtnText;

  /**
   * Typed as MiGuTVDlnaVerticalGridView, so gv_manage_list must be declared with that class or a
   * subclass, or bind fails with ClassCastException on the lookup.
   */
  @NonNull
  public final MiGuTVDlnaVerticalGridView gvManageList;

  @NonNull
  public final ImageView ivLeftTopIcon;

  @NonNull
  public final ImageView ivNoMange;

  @NonNull
  public final ConstraintLayout noManageCl;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvLeftTopTitle;

  @NonNull
  public final TextView tvNoManage;

  @NonNull
  public final TextView tvOkTitle;

  private FragmentFarManageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleateBtn, @NonNull ImageView deleateBtnImg,
      @NonNull TextView deleateBtnText,
      @NonNull MiGuTVDlnaVerticalGridView gvManageList, @NonNull ImageView ivLeftTopIcon,
      @NonNull ImageView ivNoMange, @NonNull ConstraintLayout noManageCl,
      @NonNull TextView tvBackTitle, @NonNull TextView tvLeftTopTitle,
      @NonNull TextView tvNoManage, @NonNull TextView tvOkTitle) {
    this.rootView = rootView;
    this.deleateBtn = deleateBtn;
    this.deleateBtnImg = deleateBtnImg;
    this.deleateBtnText = deleateBtnText;
    this.gvManageList = gvManageList;
    this.ivLeftTopIcon = ivLeftTopIcon;
    this.ivNoMange = ivNoMange;
    this.noManageCl = noManageCl;
    this.tvBackTitle = tvBackTitle;
    this.tvLeftTopTitle = tvLeftTopTitle;
    this.tvNoManage = tvNoManage;
    this.tvOkTitle = tvOkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentFarManageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching
    // separately means bind always gets the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_far_manage_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarManageScreenBinding bind(@NonNull View rootView) {
    // Any view not found leaves the block with its id for the error below.
    int id;
    // The block's last statement returns, so control reaches the code after it only through a
    // break.
    missingId: {
      id = R.id.deleate_btn;
      ConstraintLayout deleateBtn = rootView.findViewById(id);
      if (deleateBtn == null) {
        break missingId;
      }

      id = R.id.deleate_btn_img;
      ImageView deleateBtnImg = rootView.findViewById(id);
      if (deleateBtnImg == null) {
        break missingId;
      }

      id = R.id.deleate_btn_text;
      TextView deleateBtnText = rootView.findViewById(id);
      if (deleateBtnText == null) {
        break missingId;
      }

      id = R.id.gv_manage_list;
      // As with the other lookups, the typed local applies an implicit cast to whatever view has
      // this id.
      MiGuTVDlnaVerticalGridView gvManageList = rootView.findViewById(id);
      if (gvManageList == null) {
        break missingId;
      }

      id = R.id.iv_left_top_icon;
      ImageView ivLeftTopIcon = rootView.findViewById(id);
      if (ivLeftTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_mange;
      ImageView ivNoMange = rootView.findViewById(id);
      if (ivNoMange == null) {
        break missingId;
      }

      id = R.id.no_manage_cl;
      ConstraintLayout noManageCl = rootView.findViewById(id);
      if (noManageCl == null) {
        break missingId;
      }

      id = R.id.tv_back_title;
      TextView tvBackTitle = rootView.findViewById(id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_top_title;
      TextView tvLeftTopTitle = rootView.findViewById(id);
      if (tvLeftTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_manage;
      TextView tvNoManage = rootView.findViewById(id);
      if (tvNoManage == null) {
        break missingId;
      }

      id = R.id.tv_ok_title;
      TextView tvOkTitle = rootView.findViewById(id);
      if (tvOkTitle == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a missing child is reported even
      // when the root also has the wrong type.
      return new FragmentFarManageScreenBinding((ConstraintLayout) rootView, deleateBtn,
          deleateBtnImg, deleateBtnText, gvManageList, ivLeftTopIcon, ivNoMange, noManageCl,
          tvBackTitle, tvLeftTopTitle, tvNoManage, tvOkTitle);
    }
    // The message carries the resource name of the failing id, so the error names the view as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
