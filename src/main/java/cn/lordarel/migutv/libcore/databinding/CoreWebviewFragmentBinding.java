/*
 * Binds a layout rooted in a RelativeLayout with five required children: a ProtocolWebView and a
 * group of four views made up of a MiGuTVButton, an AppCompatImageView, a ConstraintLayout and a
 * TextView. Either inflate overload inflates the layout without attaching, optionally adds it to
 * parent, and calls bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a built instance has all six views.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;

import com.valrerex.capability.custom.ProtocolWebView;

public final class CoreWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiGuTVButton lowVersionBackBtn;

  @NonNull
  public final AppCompatImageView lowVersionHintIv;

  @NonNull
  public final ConstraintLayout lowVersionHintRoot;

  @NonNull
  public final TextView lowVersionHintTv;

  /**
   * Typed as ProtocolWebView, so the cast in bind fails with ClassCastException if the view with
   * this id is a plain web view or another type.
   */
  @NonNull
  public final ProtocolWebView mgWebview;

  private CoreWebviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MiGuTVButton lowVersionBackBtn, @NonNull AppCompatImageView lowVersionHintIv,
      @NonNull ConstraintLayout lowVersionHintRoot, @NonNull TextView lowVersionHintTv,
      @NonNull ProtocolWebView mgWebview) {
    this.rootView = rootView;
    this.lowVersionBackBtn = lowVersionBackBtn;
    this.lowVersionHintIv = lowVersionHintIv;
    this.lowVersionHintRoot = lowVersionHintRoot;
    this.lowVersionHintTv = lowVersionHintTv;
    this.mgWebview = mgWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the RelativeLayout itself and not parent. bind relies on
    // this because it casts root to RelativeLayout.
    View root = inflater.inflate(R.layout.core_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreWebviewFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of lookups decides which id is reported when several are missing. For example, if
    // both low_version_hint_iv and mg_webview are absent, only low_version_hint_iv is named.
    missingId: {
      id = R.id.low_version_back_btn;
      MiGuTVButton lowVersionBackBtn = (MiGuTVButton) rootView.findViewById(id);
      if (lowVersionBackBtn == null) {
        break missingId;
      }

      id = R.id.low_version_hint_iv;
      AppCompatImageView lowVersionHintIv = (AppCompatImageView) rootView.findViewById(id);
      if (lowVersionHintIv == null) {
        break missingId;
      }

      id = R.id.low_version_hint_root;
      ConstraintLayout lowVersionHintRoot = (ConstraintLayout) rootView.findViewById(id);
      if (lowVersionHintRoot == null) {
        break missingId;
      }

      id = R.id.low_version_hint_tv;
      TextView lowVersionHintTv = (TextView) rootView.findViewById(id);
      if (lowVersionHintTv == null) {
        break missingId;
      }

      id = R.id.mg_webview;
      // mg_webview is checked last, so it is reported only when all four other views were found.
      ProtocolWebView mgWebview = (ProtocolWebView) rootView.findViewById(id);
      if (mgWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CoreWebviewFragmentBinding((RelativeLayout) rootView, lowVersionBackBtn,
          lowVersionHintIv, lowVersionHintRoot, lowVersionHintTv, mgWebview);
    }
    // Reached only through break, so id is the id of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
