/*
 * Binds the views of the activity_setting layout to typed public fields, so callers can reach them
 * without doing their own lookups. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind called on a root that already exists. bind looks up
 * the 18 child views by ID in field order and stops at the first one it cannot find. It then
 * throws an exception that names that view's resource. Otherwise it returns an instance whose
 * fields hold the views and whose getRoot returns the root ConstraintLayout.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding way to reach the
   * top-level view that contains every field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btBlu;

  @NonNull
  public final MiGuTVButton btCache;

  @NonNull
  public final MiGuTVButton btCloseAc;

  @NonNull
  public final MiGuTVButton btFullS;

  @NonNull
  public final MiGuTVButton btHD;

  @NonNull
  public final MiGuTVButton btOP;

  @NonNull
  public final MiGuTVButton btOpenAc;

  @NonNull
  public final MiGuTVButton btSuper;

  @NonNull
  public final MiGuTVButton btUpData;

  @NonNull
  public final MiGuTVButton developerBtn;

  @NonNull
  public final TextView developerTitle;

  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull MiGuTVButton btBlu,
      @NonNull MiGuTVButton btCache, @NonNull MiGuTVButton btCloseAc,
      @NonNull MiGuTVButton btFullS, @NonNull MiGuTVButton btHD, @NonNull MiGuTVButton btOP,
      @NonNull MiGuTVButton btOpenAc, @NonNull MiGuTVButton btSuper,
      @NonNull MiGuTVButton btUpData, @NonNull MiGuTVButton developerBtn,
      @NonNull TextView developerTitle, @NonNull Space sp, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4, @NonNull TextView tvT5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBlu = btBlu;
    this.btCache = btCache;
    this.btCloseAc = btCloseAc;
    this.btFullS = btFullS;
    this.btHD = btHD;
    this.btOP = btOP;
    this.btOpenAc = btOpenAc;
    this.btSuper = btSuper;
    this.btUpData = btUpData;
    this.developerBtn = developerBtn;
    this.developerTitle = developerTitle;
    this.sp = sp;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, a null parent is allowed.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. The view is then attached at most once, by the addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these IDs, because findViewById checks the root and all
   * its descendants. If a view is found under an ID but has another type, the assignment fails
   * with ClassCastException. A root that is not a ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the first missing
    // view. For example, if btBlu and btCache are found but btCloseAc is not, id is R.id.btCloseAc
    // when the exception is built.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw. Only a run where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.btBlu;
      MiGuTVButton btBlu = rootView.findViewById(id);
      if (btBlu == null) {
        break missingId;
      }

      id = R.id.btCache;
      MiGuTVButton btCache = rootView.findViewById(id);
      if (btCache == null) {
        break missingId;
      }

      id = R.id.btCloseAc;
      MiGuTVButton btCloseAc = rootView.findViewById(id);
      if (btCloseAc == null) {
        break missingId;
      }

      id = R.id.btFullS;
      MiGuTVButton btFullS = rootView.findViewById(id);
      if (btFullS == null) {
        break missingId;
      }

      id = R.id.btHD;
      MiGuTVButton btHD = rootView.findViewById(id);
      if (btHD == null) {
        break missingId;
      }

      id = R.id.btOP;
      MiGuTVButton btOP = rootView.findViewById(id);
      if (btOP == null) {
        break missingId;
      }

      id = R.id.btOpenAc;
      MiGuTVButton btOpenAc = rootView.findViewById(id);
      if (btOpenAc == null) {
        break missingId;
      }

      id = R.id.btSuper;
      MiGuTVButton btSuper = rootView.findViewById(id);
      if (btSuper == null) {
        break missingId;
      }

      id = R.id.btUpData;
      MiGuTVButton btUpData = rootView.findViewById(id);
      if (btUpData == null) {
        break missingId;
      }

      id = R.id.developerBtn;
      MiGuTVButton developerBtn = rootView.findViewById(id);
      if (developerBtn == null) {
        break missingId;
      }

      id = R.id.developerTitle;
      TextView developerTitle = rootView.findViewById(id);
      if (developerTitle == null) {
        break missingId;
      }

      id = R.id.sp;
      Space sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tvT1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tvT2;
      TextView tvT2 = rootView.findViewById(id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tvT3;
      TextView tvT3 = rootView.findViewById(id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tvT4;
      TextView tvT4 = rootView.findViewById(id);
      if (tvT4 == null) {
        break missingId;
      }

      id = R.id.tvT5;
      TextView tvT5 = rootView.findViewById(id);
      if (tvT5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, btBlu, btCache, btCloseAc,
          btFullS, btHD, btOP, btOpenAc, btSuper, btUpData, developerBtn, developerTitle, sp, tvT1,
          tvT2, tvT3, tvT4, tvT5, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the ID
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
