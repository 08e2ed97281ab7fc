/*
 * Binds the market_layout_mine_floor_signin_operate layout, whose LinearLayout root holds an
 * MGSimpleDraweeView icon, an inner LinearLayout, a Space and two TextViews. inflate produces the
 * tree and bind fetches each child by id, aborting on the first one absent. The root is also
 * exposed as llSignItemRoot, so getRoot() and that field are the same object. Field names are used
 * exactly as the ids are spelled, including spcaeFirst.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MarketLayoutMineFloorSigninOperateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MGSimpleDraweeView ivIconSign;

    @NonNull
    public final LinearLayout llSignIcon;

    /**
     * 父容器
     */
    @NonNull
    public final LinearLayout llSignItemRoot;

    /**
     * Typed as androidx.legacy.widget.Space, so the layout must use that class for R.id.spcaeFirst
     * and not the framework Space.
     */
    @NonNull
    public final Space spcaeFirst;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvTitle;

    /**
     * Positional arguments include two LinearLayouts and two TextViews, so bind must pass them in
     * this exact order to avoid silent mix-ups.
     */
    private MarketLayoutMineFloorSigninOperateBinding(@NonNull LinearLayout rootView,
            @NonNull MGSimpleDraweeView ivIconSign, @NonNull LinearLayout llSignIcon,
            @NonNull LinearLayout llSignItemRoot, @NonNull Space spcaeFirst, @NonNull TextView tvLine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIconSign = ivIconSign;
        this.llSignIcon = llSignIcon;
        this.llSignItemRoot = llSignItemRoot;
        this.spcaeFirst = spcaeFirst;
        this.tvLine = tvLine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutMineFloorSigninOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout parameters; the caller adds it
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutMineFloorSigninOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        // Attaching is done separately, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.market_layout_mine_floor_signin_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutMineFloorSigninOperateBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.ivIconSign;
            MGSimpleDraweeView ivIconSign = rootView.findViewById(id);
            if (ivIconSign == null) {
                break missingId;
            }

            id = R.id.llSignIcon;
            LinearLayout llSignIcon = rootView.findViewById(id);
            if (llSignIcon == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by id, so this step needs no null check.
            LinearLayout llSignItemRoot = (LinearLayout) rootView;

            // The id spelling must match the layout resource; renaming one side alone would break
            // compilation of R.id.spcaeFirst.
            id = R.id.spcaeFirst;
            Space spcaeFirst = rootView.findViewById(id);
            if (spcaeFirst == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast makes a non-LinearLayout root fail with ClassCastException.
            return new MarketLayoutMineFloorSigninOperateBinding((LinearLayout) rootView, ivIconSign, llSignIcon,
                    llSignItemRoot, spcaeFirst, tvLine, tvTitle);
        }
        // Reports whichever of the five looked-up ids was assigned last before the break; for
        // example, a missing tvLine is named even though tvTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
