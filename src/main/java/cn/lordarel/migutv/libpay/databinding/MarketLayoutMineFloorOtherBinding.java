/*
 * Binds the market_layout_mine_floor_other layout, whose LinearLayout root holds a
 * ConstraintLayout, a FrameLayout, two MGSimpleDraweeView images and a TextView. inflate creates
 * the layout and passes the root to bind, which resolves each child by id in a fixed order and
 * fails fast on the first one missing. The root is exposed twice, through getRoot and as
 * llItemParentRoot, and both refer to the same object. A returned instance therefore always has
 * all six public views set.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MarketLayoutMineFloorOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTopGroup;

    @NonNull
    public final FrameLayout flItemRoot;

    @NonNull
    public final MGSimpleDraweeView ivProgramImg;

    @NonNull
    public final MGSimpleDraweeView ivVipTip;

    @NonNull
    public final LinearLayout llItemParentRoot;

    @NonNull
    public final TextView tvShortTitle;

    /**
     * Arguments are positional and two share the MGSimpleDraweeView type, so swapping ivProgramImg
     * and ivVipTip would compile and silently mislabel the images.
     */
    private MarketLayoutMineFloorOtherBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTopGroup, @NonNull FrameLayout flItemRoot,
            @NonNull MGSimpleDraweeView ivProgramImg, @NonNull MGSimpleDraweeView ivVipTip,
            @NonNull LinearLayout llItemParentRoot, @NonNull TextView tvShortTitle) {
        this.rootView = rootView;
        this.clTopGroup = clTopGroup;
        this.flItemRoot = flItemRoot;
        this.ivProgramImg = ivProgramImg;
        this.ivVipTip = ivVipTip;
        this.llItemParentRoot = llItemParentRoot;
        this.tvShortTitle = tvShortTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutMineFloorOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a detached root; the caller is responsible for adding getRoot()
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutMineFloorOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root itself; with true,
        // LayoutInflater would return the parent instead. The explicit addView then attaches the
        // root, which requires a non-null parent.
        View root = inflater.inflate(R.layout.market_layout_mine_floor_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutMineFloorOtherBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.clTopGroup;
            ConstraintLayout clTopGroup = rootView.findViewById(id);
            if (clTopGroup == null) {
                break missingId;
            }

            id = R.id.flItemRoot;
            FrameLayout flItemRoot = rootView.findViewById(id);
            if (flItemRoot == null) {
                break missingId;
            }

            id = R.id.ivProgramImg;
            MGSimpleDraweeView ivProgramImg = rootView.findViewById(id);
            if (ivProgramImg == null) {
                break missingId;
            }

            id = R.id.ivVipTip;
            MGSimpleDraweeView ivVipTip = rootView.findViewById(id);
            if (ivVipTip == null) {
                break missingId;
            }

            // The root view itself serves as llItemParentRoot, so there is no lookup or null check
            // for it. Its position among the lookups does not affect the error id.
            LinearLayout llItemParentRoot = (LinearLayout) rootView;

            id = R.id.tvShortTitle;
            TextView tvShortTitle = rootView.findViewById(id);
            if (tvShortTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new MarketLayoutMineFloorOtherBinding((LinearLayout) rootView, clTopGroup, flItemRoot,
                    ivProgramImg, ivVipTip, llItemParentRoot, tvShortTitle);
        }
        // id holds the last value assigned before the break. If tvShortTitle is the only missing
        // view, the four earlier lookups pass and the message names tvShortTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
