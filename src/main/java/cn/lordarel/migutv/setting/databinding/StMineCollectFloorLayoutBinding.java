/*
 * Binds the st_mine_collect_floor_layout, a LinearLayout root that holds a Button, three nested
 * LinearLayouts, an IRecordPageListHorizontalGridView and a TextView. inflate builds the tree and
 * gives the root to bind. bind looks up each child in a fixed order and throws, naming the first
 * absent ID. One field, llParentRoot, is not looked up at all: it is the root itself.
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
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.IRecordPageListHorizontalGridView;

public final class StMineCollectFloorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMineGoto;

  @NonNull
  public final LinearLayout llDataParentRoot;

  @NonNull
  public final LinearLayout llEmptyParentRoot;

  @NonNull
  public final LinearLayout llEmptySide;

  /**
   * Refers to the same object as rootView, so getRoot and llParentRoot return the same view.
   */
  @NonNull
  public final LinearLayout llParentRoot;

  /**
   * Found by ID mine_recycler. It must be an IRecordPageListHorizontalGridView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final IRecordPageListHorizontalGridView mineRecycler;

  @NonNull
  public final TextView tvShowAllLogin1;

  /**
   * Only bind calls this, so each argument is non-null and llParentRoot always equals rootView.
   */
  private StMineCollectFloorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineGoto, @NonNull LinearLayout llDataParentRoot,
      @NonNull LinearLayout llEmptyParentRoot, @NonNull LinearLayout llEmptySide,
      @NonNull LinearLayout llParentRoot, @NonNull IRecordPageListHorizontalGridView mineRecycler,
      @NonNull TextView tvShowAllLogin1) {
    this.rootView = rootView;
    this.btnMineGoto = btnMineGoto;
    this.llDataParentRoot = llDataParentRoot;
    this.llEmptyParentRoot = llEmptyParentRoot;
    this.llEmptySide = llEmptySide;
    this.llParentRoot = llParentRoot;
    this.mineRecycler = mineRecycler;
    this.tvShowAllLogin1 = tvShowAllLogin1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StMineCollectFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StMineCollectFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout root as the returned view, while parent still supplies
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.st_mine_collect_floor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StMineCollectFloorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run btn_mine_goto, llDataParentRoot, llEmptyParentRoot, llEmptySide,
    // mine_recycler, tvShowAllLogin1. Each one sets id first, so a break reports the last ID
    // searched.
    missingId: {
      id = R.id.btn_mine_goto;
      Button btnMineGoto = rootView.findViewById(id);
      if (btnMineGoto == null) {
        break missingId;
      }

      id = R.id.llDataParentRoot;
      LinearLayout llDataParentRoot = rootView.findViewById(id);
      if (llDataParentRoot == null) {
        break missingId;
      }

      id = R.id.llEmptyParentRoot;
      LinearLayout llEmptyParentRoot = rootView.findViewById(id);
      if (llEmptyParentRoot == null) {
        break missingId;
      }

      id = R.id.llEmptySide;
      LinearLayout llEmptySide = rootView.findViewById(id);
      if (llEmptySide == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID, so id is not changed and this step can never
      // trigger the missing-view path. A root that is not a LinearLayout throws ClassCastException
      // here, before mine_recycler is searched.
      LinearLayout llParentRoot = (LinearLayout) rootView;

      id = R.id.mine_recycler;
      IRecordPageListHorizontalGridView mineRecycler = rootView.findViewById(id);
      if (mineRecycler == null) {
        break missingId;
      }

      id = R.id.tvShowAllLogin1;
      TextView tvShowAllLogin1 = rootView.findViewById(id);
      if (tvShowAllLogin1 == null) {
        break missingId;
      }

      // This cast repeats the one made for llParentRoot, so by this point it cannot fail.
      return new StMineCollectFloorLayoutBinding((LinearLayout) rootView, btnMineGoto,
          llDataParentRoot, llEmptyParentRoot, llEmptySide, llParentRoot, mineRecycler,
          tvShowAllLogin1);
    }
    // Resolves the failing ID to its resource name. For example, a layout lacking mine_recycler
    // yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
