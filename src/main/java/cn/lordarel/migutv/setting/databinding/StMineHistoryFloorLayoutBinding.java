/*
 * Binds the st_mine_history_floor_layout tree to typed fields: a button, three inner
 * LinearLayouts, a horizontal record grid and a text view, plus the root. inflate creates the tree
 * from the resource and delegates to bind. bind runs one findViewById per child in a fixed order
 * and throws on the first null. The root is exposed both through getRoot() and as the llParentRoot
 * field.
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

public final class StMineHistoryFloorLayoutBinding implements ViewBinding {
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

    @NonNull
    public final LinearLayout llParentRoot;

    @NonNull
    public final IRecordPageListHorizontalGridView mineRecycler;

    @NonNull
    public final TextView tvShowAllLogin1;

    private StMineHistoryFloorLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnMineGoto,
            @NonNull LinearLayout llDataParentRoot,
            @NonNull LinearLayout llEmptyParentRoot,
            @NonNull LinearLayout llEmptySide,
            @NonNull LinearLayout llParentRoot,
            @NonNull IRecordPageListHorizontalGridView mineRecycler,
            @NonNull TextView tvShowAllLogin1
    ) {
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
    public static StMineHistoryFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StMineHistoryFloorLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent supplied but not attached, so parent's layout params
        // apply to it while the caller decides about attachment.
        View root = inflater.inflate(R.layout.st_mine_history_floor_layout, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView. Callers
        // that have no parent must pass false or use the one-argument overload.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StMineHistoryFloorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in this order: btn_mine_goto, llDataParentRoot, llEmptyParentRoot,
        // llEmptySide, mine_recycler, tvShowAllLogin1. When several are missing, only the first in
        // this order is reported.
        missingId:
        {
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

            // llParentRoot is not searched for; it is the root cast to LinearLayout. It therefore
            // refers to the same object as rootView, and the cast throws ClassCastException if the
            // layout's root is a different type.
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

            // The root is cast again for the rootView field. Both casts act on the same object, so
            // they succeed or fail together.
            return new StMineHistoryFloorLayoutBinding((LinearLayout) rootView, btnMineGoto,
                    llDataParentRoot, llEmptyParentRoot, llEmptySide, llParentRoot, mineRecycler,
                    tvShowAllLogin1);
        }
        // Because id is overwritten just before each lookup, it holds the id of the view that
        // failed. If llEmptySide were missing, the message would end with the full resource name
        // for R.id.llEmptySide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
