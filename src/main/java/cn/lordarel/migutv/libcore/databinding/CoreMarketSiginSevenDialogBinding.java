/*
 * Binds the core_market_sigin_seven_dialog layout, a RelativeLayout root with three TextViews
 * found by id. inflate creates the tree and always passes it to bind, which is the only place the
 * private constructor is called. An instance therefore exists only when all three views were
 * found; otherwise bind throws NullPointerException carrying the full resource name of the first
 * missing view.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreMarketSiginSevenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coreTvSevenTxt;

  @NonNull
  public final TextView tvOKKeyBack;

  @NonNull
  public final TextView tvSevenGoods;

  /**
   * Private so that each instance has passed bind's null checks. References are stored unchanged.
   */
  private CoreMarketSiginSevenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coreTvSevenTxt, @NonNull TextView tvOKKeyBack,
      @NonNull TextView tvSevenGoods) {
    this.rootView = rootView;
    this.coreTvSevenTxt = coreTvSevenTxt;
    this.tvOKKeyBack = tvOKKeyBack;
    this.tvSevenGoods = tvSevenGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMarketSiginSevenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMarketSiginSevenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the following
    // lines, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.core_market_sigin_seven_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMarketSiginSevenDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.core_tv_seven_txt;
      TextView coreTvSevenTxt = rootView.findViewById(id);
      if (coreTvSevenTxt == null) {
        break missingId;
      }

      // This id and tvSevenGoods are declared in camel case. A failure message shows that
      // spelling, unlike the snake-case core_tv_seven_txt checked before them.
      id = R.id.tvOKKeyBack;
      TextView tvOKKeyBack = rootView.findViewById(id);
      if (tvOKKeyBack == null) {
        break missingId;
      }

      id = R.id.tvSevenGoods;
      TextView tvSevenGoods = rootView.findViewById(id);
      if (tvSevenGoods == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new CoreMarketSiginSevenDialogBinding((RelativeLayout) rootView, coreTvSevenTxt,
          tvOKKeyBack, tvSevenGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
