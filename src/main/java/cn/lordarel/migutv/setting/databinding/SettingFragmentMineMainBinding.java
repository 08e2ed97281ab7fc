/*
 * Wraps the setting_fragment_mine_main layout: a ConstraintLayout root that doubles as
 * ctlMineRoot. It holds a top bar, a user area with separate logged-in and logged-out containers,
 * a login button, header image, name and mobile text, a title, two spacers and a
 * FragmentContainerView. bind resolves twelve children by id in a fixed order, casting the root
 * for ctlMineRoot partway through. It throws NullPointerException naming the first child it cannot
 * find. Both inflate overloads inflate unattached, add the view to the parent only when asked,
 * then bind it.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MediumBoldTextView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class SettingFragmentMineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMineUserLogin;

  @NonNull
  public final FragmentContainerView contentMine;

  /**
   * Same view as the private rootView.
   */
  @NonNull
  public final ConstraintLayout ctlMineRoot;

  @NonNull
  public final MGSimpleDraweeView ivMineUserHeader;

  @NonNull
  public final LinearLayout llMineUserLoginin;

  @NonNull
  public final LinearLayout llMineUserUnlogin;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llUserTempFloor;

  /**
   * This Space is androidx.legacy.widget.Space, so the layout must declare that class under sp01
   * and sp02 or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space sp01;

  @NonNull
  public final Space sp02;

  @NonNull
  public final MediumBoldTextView tvMineTitle;

  @NonNull
  public final TextView tvMineUserLogininMobile;

  @NonNull
  public final TextView tvMineUserLogininName;

  private SettingFragmentMineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMineUserLogin, @NonNull FragmentContainerView contentMine,
      @NonNull ConstraintLayout ctlMineRoot, @NonNull MGSimpleDraweeView ivMineUserHeader,
      @NonNull LinearLayout llMineUserLoginin, @NonNull LinearLayout llMineUserUnlogin,
      @NonNull LinearLayout llTopBar, @NonNull LinearLayout llUserTempFloor, @NonNull Space sp01,
      @NonNull Space sp02, @NonNull MediumBoldTextView tvMineTitle,
      @NonNull TextView tvMineUserLogininMobile, @NonNull TextView tvMineUserLogininName) {
    this.rootView = rootView;
    this.btnMineUserLogin = btnMineUserLogin;
    this.contentMine = contentMine;
    this.ctlMineRoot = ctlMineRoot;
    this.ivMineUserHeader = ivMineUserHeader;
    this.llMineUserLoginin = llMineUserLoginin;
    this.llMineUserUnlogin = llMineUserUnlogin;
    this.llTopBar = llTopBar;
    this.llUserTempFloor = llUserTempFloor;
    this.sp01 = sp01;
    this.sp02 = sp02;
    this.tvMineTitle = tvMineTitle;
    this.tvMineUserLogininMobile = tvMineUserLogininMobile;
    this.tvMineUserLogininName = tvMineUserLogininName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind receives the layout's own ConstraintLayout. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_fragment_mine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentMineMainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_mine_user_login;
      Button btnMineUserLogin = rootView.findViewById(id);
      if (btnMineUserLogin == null) {
        break missingId;
      }

      id = R.id.content_mine;
      FragmentContainerView contentMine = rootView.findViewById(id);
      if (contentMine == null) {
        break missingId;
      }

      // ctlMineRoot is the root cast, not a lookup, so it never appears in the missing-view
      // message. The cast runs only after btn_mine_user_login and content_mine are found, and
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ctlMineRoot = (ConstraintLayout) rootView;

      id = R.id.iv_mine_user_header;
      MGSimpleDraweeView ivMineUserHeader = rootView.findViewById(id);
      if (ivMineUserHeader == null) {
        break missingId;
      }

      id = R.id.ll_mine_user_loginin;
      LinearLayout llMineUserLoginin = rootView.findViewById(id);
      if (llMineUserLoginin == null) {
        break missingId;
      }

      id = R.id.ll_mine_user_unlogin;
      LinearLayout llMineUserUnlogin = rootView.findViewById(id);
      if (llMineUserUnlogin == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, such as llUserTempFloor and tvMineTitle. Each must match
      // the layout's id exactly, and renaming one in the layout changes the R.id name used here.
      id = R.id.llUserTempFloor;
      LinearLayout llUserTempFloor = rootView.findViewById(id);
      if (llUserTempFloor == null) {
        break missingId;
      }

      id = R.id.sp01;
      Space sp01 = rootView.findViewById(id);
      if (sp01 == null) {
        break missingId;
      }

      id = R.id.sp02;
      Space sp02 = rootView.findViewById(id);
      if (sp02 == null) {
        break missingId;
      }

      // tvMineTitle is assigned as MediumBoldTextView, so a plain TextView with this id would
      // throw ClassCastException.
      id = R.id.tvMineTitle;
      MediumBoldTextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_loginin_mobile;
      TextView tvMineUserLogininMobile = rootView.findViewById(id);
      if (tvMineUserLogininMobile == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_loginin_name;
      TextView tvMineUserLogininName = rootView.findViewById(id);
      if (tvMineUserLogininName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the first argument and ctlMineRoot are the
      // same root object.
      return new SettingFragmentMineMainBinding((ConstraintLayout) rootView, btnMineUserLogin,
          contentMine, ctlMineRoot, ivMineUserHeader, llMineUserLoginin, llMineUserUnlogin,
          llTopBar, llUserTempFloor, sp01, sp02, tvMineTitle, tvMineUserLogininMobile,
          tvMineUserLogininName);
    }
    // id holds whichever id failed last, for example tv_mine_user_loginin_name when every earlier
    // child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
