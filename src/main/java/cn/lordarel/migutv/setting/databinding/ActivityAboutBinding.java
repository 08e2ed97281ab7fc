/*
 * Gives typed access to eleven views of the activity_about layout under a ConstraintLayout root,
 * among them two MiGuTVButton views, two MGSimpleDraweeView views and five TextView fields. The
 * inflate overloads inflate activity_about and pass the result to bind, which resolves every id
 * with findViewById in declaration order. Only when all eleven are found does it call the private
 * constructor, so a returned binding never holds a null field. Otherwise a NullPointerException
 * names the first missing id, resolved to its resource name.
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

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns it unchanged, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView stIvQr;

  @NonNull
  public final ImageView stIvQrDown;

  @NonNull
  public final MiGuTVButton stProtocol;

  @NonNull
  public final MiGuTVButton stProtocol2;

  @NonNull
  public final MGSimpleDraweeView t1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvDlnaId;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so bind accepts a view of any class under the id view.
   */
  @NonNull
  public final View view;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MGSimpleDraweeView stIvQr, @NonNull ImageView stIvQrDown,
      @NonNull MiGuTVButton stProtocol, @NonNull MiGuTVButton stProtocol2,
      @NonNull MGSimpleDraweeView t1, @NonNull TextView title, @NonNull TextView tvChannelName,
      @NonNull TextView tvDlnaId, @NonNull TextView tvUserId, @NonNull TextView tvVersion,
      @NonNull View view) {
    this.rootView = rootView;
    this.stIvQr = stIvQr;
    this.stIvQrDown = stIvQrDown;
    this.stProtocol = stProtocol;
    this.stProtocol2 = stProtocol2;
    this.t1 = t1;
    this.title = title;
    this.tvChannelName = tvChannelName;
    this.tvDlnaId = tvDlnaId;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching is done by addView afterwards, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup so that on a break id still holds the id that failed;
      // for example, with stIvQr present and stIvQrDown absent, the message names stIvQrDown.
      id = R.id.stIvQr;
      MGSimpleDraweeView stIvQr = rootView.findViewById(id);
      if (stIvQr == null) {
        break missingId;
      }

      id = R.id.stIvQrDown;
      ImageView stIvQrDown = rootView.findViewById(id);
      if (stIvQrDown == null) {
        break missingId;
      }

      id = R.id.st_protocol;
      MiGuTVButton stProtocol = rootView.findViewById(id);
      if (stProtocol == null) {
        break missingId;
      }

      id = R.id.st_protocol2;
      MiGuTVButton stProtocol2 = rootView.findViewById(id);
      if (stProtocol2 == null) {
        break missingId;
      }

      id = R.id.t1;
      MGSimpleDraweeView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvDlnaId;
      TextView tvDlnaId = rootView.findViewById(id);
      if (tvDlnaId == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, stIvQr, stIvQrDown, stProtocol,
          stProtocol2, t1, title, tvChannelName, tvDlnaId, tvUserId, tvVersion, view);
    }
    // Turns the numeric id into its resource name so the exception text shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
