/*
 * Gives typed access to the views of the fragment_far_dlna_screen layout. inflate builds the view
 * tree through a LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind
 * looks up eleven child views by id and packs them with the root into one binding whose fields are
 * all final and set once by the private constructor. A binding can therefore only come from bind,
 * and a missing view stops construction with an exception instead of leaving a null field. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

/**
 * View Binding 对象，对应布局fragment_far_dlna_screen。
 */
public final class FragmentFarDlnaScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 认证bg
   */
  @NonNull
  public final ImageView bindAuthenticationBgView;

  @NonNull
  public final ConstraintLayout bindAuthenticationContainer;

  @NonNull
  public final ImageView bindProcedureFirstView;

  /**
   * 第一步内容
   */
  @NonNull
  public final LinearLayout bindProcedureOneContainer;

  @NonNull
  public final ImageView bindProcedureSecondView;

  /**
   * 第三步内容
   */
  @NonNull
  public final LinearLayout bindProcedureThreeContainer;

  /**
   * 第二步内容
   */
  @NonNull
  public final LinearLayout bindProcedureTwoContainer;

  @NonNull
  public final ConstraintLayout bindQrContainer;

  /**
   * 二维码信息
   */
  @NonNull
  public final TextView bindQrText;

  /**
   * 二维码展示
   */
  @NonNull
  public final ImageView bindQrView;

  @NonNull
  public final Button myDeviceManage;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null and no
   * field needs a null check later.
   */
  private FragmentFarDlnaScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bindAuthenticationBgView,
      @NonNull ConstraintLayout bindAuthenticationContainer,
      @NonNull ImageView bindProcedureFirstView,
      @NonNull LinearLayout bindProcedureOneContainer,
      @NonNull ImageView bindProcedureSecondView,
      @NonNull LinearLayout bindProcedureThreeContainer,
      @NonNull LinearLayout bindProcedureTwoContainer,
      @NonNull ConstraintLayout bindQrContainer, @NonNull TextView bindQrText,
      @NonNull ImageView bindQrView, @NonNull Button myDeviceManage) {
    this.rootView = rootView;
    this.bindAuthenticationBgView = bindAuthenticationBgView;
    this.bindAuthenticationContainer = bindAuthenticationContainer;
    this.bindProcedureFirstView = bindProcedureFirstView;
    this.bindProcedureOneContainer = bindProcedureOneContainer;
    this.bindProcedureSecondView = bindProcedureSecondView;
    this.bindProcedureThreeContainer = bindProcedureThreeContainer;
    this.bindProcedureTwoContainer = bindProcedureTwoContainer;
    this.bindQrContainer = bindQrContainer;
    this.bindQrText = bindQrText;
    this.bindQrView = bindQrView;
    this.myDeviceManage = myDeviceManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentFarDlnaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarDlnaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself rather than parent, which is what bind needs;
    // attachment is done below instead.
    View root = inflater.inflate(R.layout.fragment_far_dlna_screen, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first one missing; for example, if both
   * bind_qr_text and my_device_manage are absent, id still holds bind_qr_text when the block is
   * left, so that name appears in the message.
   */
  @NonNull
  public static FragmentFarDlnaScreenBinding bind(@NonNull View rootView) {
    // Any view not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bind_authentication_bg_view;
      // findViewById searches rootView and its descendants, and assigning to a typed local casts
      // the result, so a view with this id but a different class raises ClassCastException rather
      // than being treated as missing.
      ImageView bindAuthenticationBgView = rootView.findViewById(id);
      if (bindAuthenticationBgView == null) {
        break missingId;
      }

      id = R.id.bind_authentication_container;
      ConstraintLayout bindAuthenticationContainer = rootView.findViewById(id);
      if (bindAuthenticationContainer == null) {
        break missingId;
      }

      id = R.id.bind_procedure_first_view;
      ImageView bindProcedureFirstView = rootView.findViewById(id);
      if (bindProcedureFirstView == null) {
        break missingId;
      }

      id = R.id.bind_procedure_one_container;
      LinearLayout bindProcedureOneContainer = rootView.findViewById(id);
      if (bindProcedureOneContainer == null) {
        break missingId;
      }

      id = R.id.bind_procedure_second_view;
      ImageView bindProcedureSecondView = rootView.findViewById(id);
      if (bindProcedureSecondView == null) {
        break missingId;
      }

      id = R.id.bind_procedure_three_container;
      LinearLayout bindProcedureThreeContainer = rootView.findViewById(id);
      if (bindProcedureThreeContainer == null) {
        break missingId;
      }

      id = R.id.bind_procedure_two_container;
      LinearLayout bindProcedureTwoContainer = rootView.findViewById(id);
      if (bindProcedureTwoContainer == null) {
        break missingId;
      }

      id = R.id.bind_qr_container;
      ConstraintLayout bindQrContainer = rootView.findViewById(id);
      if (bindQrContainer == null) {
        break missingId;
      }

      id = R.id.bind_qr_text;
      TextView bindQrText = rootView.findViewById(id);
      if (bindQrText == null) {
        break missingId;
      }

      id = R.id.bind_qr_view;
      ImageView bindQrView = rootView.findViewById(id);
      if (bindQrView == null) {
        break missingId;
      }

      id = R.id.my_device_manage;
      Button myDeviceManage = rootView.findViewById(id);
      if (myDeviceManage == null) {
        break missingId;
      }

      return new FragmentFarDlnaScreenBinding((ConstraintLayout) rootView,
          bindAuthenticationBgView, bindAuthenticationContainer, bindProcedureFirstView,
          bindProcedureOneContainer, bindProcedureSecondView, bindProcedureThreeContainer,
          bindProcedureTwoContainer, bindQrContainer, bindQrText, bindQrView, myDeviceManage);
    }
    // id holds the last id tried, which is the one that failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
