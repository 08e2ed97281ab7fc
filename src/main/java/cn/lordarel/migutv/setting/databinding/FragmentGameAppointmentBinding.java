/*
 * Binds the fragment_game_appointment layout, whose root is a FrameLayout, to typed fields for two
 * AppointmentMiGuTVVerticalGridView lists, a loading group with progress bar and text, an
 * empty-state text, a tip and a MyLinearLayout container. inflate builds the tree and bind
 * resolves eight children by id. The root itself also fills flContainer, so rootView and
 * flContainer refer to the same view.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.AppointmentMiGuTVVerticalGridView;
import cn.lordarel.migutv.setting.record.widget.MyLinearLayout;

/**
 * View Binding 对象，对应布局fragment_game_appointment。
 */
public final class FragmentGameAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppointmentMiGuTVVerticalGridView appointmentList;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout groupLoading;

  @NonNull
  public final AppointmentMiGuTVVerticalGridView gvRecommendList;

  @NonNull
  public final MyLinearLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoadingContent;

  private FragmentGameAppointmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppointmentMiGuTVVerticalGridView appointmentList,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout groupLoading,
      @NonNull AppointmentMiGuTVVerticalGridView gvRecommendList,
      @NonNull MyLinearLayout llContainer, @NonNull ProgressBar pbLoading,
      @NonNull TextView tip, @NonNull TextView tvEmpty, @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.appointmentList = appointmentList;
    this.flContainer = flContainer;
    this.groupLoading = groupLoading;
    this.gvRecommendList = gvRecommendList;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.tip = tip;
    this.tvEmpty = tvEmpty;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so layout params come from parent
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_game_appointment, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameAppointmentBinding bind(@NonNull View rootView) {
    // Any view not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appointment_list;
      AppointmentMiGuTVVerticalGridView appointmentList = rootView.findViewById(id);
      if (appointmentList == null) {
        break missingId;
      }

      // The root doubles as flContainer, so this step sets no id; a root that is not a FrameLayout
      // fails here with ClassCastException before the remaining lookups run.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.group_loading;
      ConstraintLayout groupLoading = rootView.findViewById(id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.gv_recommend_list;
      AppointmentMiGuTVVerticalGridView gvRecommendList = rootView.findViewById(id);
      if (gvRecommendList == null) {
        break missingId;
      }

      id = R.id.ll_container;
      MyLinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that was not found, e.g. tv_empty if only that one is absent.
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = rootView.findViewById(id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root was already cast once above, so
      // this second cast cannot fail.
      return new FragmentGameAppointmentBinding((FrameLayout) rootView, appointmentList,
          flContainer, groupLoading, gvRecommendList, llContainer, pbLoading, tip, tvEmpty,
          tvLoadingContent);
    }
    // The resource name of the failing id makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
