/*
 * Binds the views of the st_mine_guess_like_floor_layout resource to typed final fields, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass it to
 * bind. bind can also take a tree inflated elsewhere. It looks up each child by id and stops at
 * the first one it cannot find. The root LinearLayout is stored twice, as getRoot() and as
 * llParentRoot.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.record.widget.IRecordPageListHorizontalGridView;

public final class StMineGuessLikeFloorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDataParentRoot;

    @NonNull
    public final LinearLayout llParentRoot;

    @NonNull
    public final IRecordPageListHorizontalGridView mineRecycler;

    @NonNull
    public final TextView tvTitle;

    private StMineGuessLikeFloorLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llDataParentRoot,
            @NonNull LinearLayout llParentRoot,
            @NonNull IRecordPageListHorizontalGridView mineRecycler,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.llDataParentRoot = llDataParentRoot;
        this.llParentRoot = llParentRoot;
        this.mineRecycler = mineRecycler;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StMineGuessLikeFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StMineGuessLikeFloorLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater use parent's layout
        // params for the root without attaching it; attaching, if wanted, happens separately
        // below.
        View root = inflater.inflate(R.layout.st_mine_guess_like_floor_layout, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StMineGuessLikeFloorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and a failed check breaks out of this
        // labeled block to the error code after it.
        missingId:
        {
            id = R.id.llDataParentRoot;
            LinearLayout llDataParentRoot = rootView.findViewById(id);
            if (llDataParentRoot == null) {
                break missingId;
            }

            // llParentRoot needs no lookup because it is the root view itself, the same object
            // getRoot returns. A root that is not a LinearLayout fails here with
            // ClassCastException, not with the missing-id error.
            LinearLayout llParentRoot = (LinearLayout) rootView;

            id = R.id.mine_recycler;
            IRecordPageListHorizontalGridView mineRecycler = rootView.findViewById(id);
            if (mineRecycler == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new StMineGuessLikeFloorLayoutBinding((LinearLayout) rootView, llDataParentRoot,
                    llParentRoot, mineRecycler, tvTitle);
        }
        // id still holds the last id tried, so the message names the first required view that was
        // not found. For example, if tvTitle is absent, the checks for llDataParentRoot and
        // mine_recycler pass, the break leaves id as R.id.tvTitle, and its full resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
