/*
 * Binds the mine_item_history_floor_menu_layout tree, a FrameLayout root holding an image and a
 * text view, to typed fields. The inflate overloads create the tree and pass it to bind, which
 * checks two ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MineItemHistoryFloorMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MGSimpleDraweeView ivMineImg;

  /**
   * Alias of the root: bind fills it with the root itself rather than a lookup, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout llMineItemParentRoot;

  @NonNull
  public final TextView tvMenuTxt;

  private MineItemHistoryFloorMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MGSimpleDraweeView ivMineImg, @NonNull FrameLayout llMineItemParentRoot,
      @NonNull TextView tvMenuTxt) {
    this.rootView = rootView;
    this.ivMineImg = ivMineImg;
    this.llMineItemParentRoot = llMineItemParentRoot;
    this.tvMenuTxt = tvMenuTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHistoryFloorMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static MineItemHistoryFloorMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_history_floor_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHistoryFloorMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mine_img;
      MGSimpleDraweeView ivMineImg = rootView.findViewById(id);
      if (ivMineImg == null) {
        break missingId;
      }

      // The root cast sits between the two lookups: a non-FrameLayout root with iv_mine_img absent
      // reports that id, while one with iv_mine_img present fails here with ClassCastException.
      FrameLayout llMineItemParentRoot = (FrameLayout) rootView;

      id = R.id.tvMenuTxt;
      TextView tvMenuTxt = rootView.findViewById(id);
      if (tvMenuTxt == null) {
        break missingId;
      }

      return new MineItemHistoryFloorMenuLayoutBinding((FrameLayout) rootView, ivMineImg,
          llMineItemParentRoot, tvMenuTxt);
    }
    // id still holds the last id tried, for example R.id.tvMenuTxt when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
