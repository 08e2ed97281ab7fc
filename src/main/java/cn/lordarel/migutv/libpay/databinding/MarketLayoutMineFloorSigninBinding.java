/*
 * Binds the market_layout_mine_floor_signin layout, which has a LinearLayout root containing a
 * button, a ConstraintLayout header group, two MGSimpleDraweeView images, an inner LinearLayout,
 * an MHorizontalGridView, and plain and MediumBoldTextView texts. inflate builds the view tree and
 * bind resolves ten children by id, then wraps them with the root. The root view is stored both as
 * rootView and as llParentRoot. Binding is all or nothing: the first missing child aborts with a
 * NullPointerException carrying that child's resource name.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MediumBoldTextView;
import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.marketing.page.widget.MHorizontalGridView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MarketLayoutMineFloorSigninBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from R.id.btnSign; like every public field here, it is final and fixed for the life of
     * the binding.
     */
    @NonNull
    public final Button btnSign;

    @NonNull
    public final ConstraintLayout clTopGroup;

    @NonNull
    public final FrameLayout flItemRoot;

    @NonNull
    public final MGSimpleDraweeView ivProgramImg;

    @NonNull
    public final MGSimpleDraweeView ivVipTip;

    /**
     * Found by id below the root, so it is a different view from llParentRoot even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llDataParentRoot;

    /**
     * 父容器
     */
    @NonNull
    public final LinearLayout llParentRoot;

    /**
     * Typed as the custom MHorizontalGridView, so the view under R.id.rvSign must be that class or
     * a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final MHorizontalGridView rvSign;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvShortTitle;

    @NonNull
    public final MediumBoldTextView tvSignDay;

    /**
     * The parameter list is positional, with three LinearLayouts, two MGSimpleDraweeViews and two
     * TextViews. A reordering of arguments of the same type would compile and bind the wrong
     * views, so the order in bind must match this list.
     */
    private MarketLayoutMineFloorSigninBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
            @NonNull ConstraintLayout clTopGroup, @NonNull FrameLayout flItemRoot,
            @NonNull MGSimpleDraweeView ivProgramImg, @NonNull MGSimpleDraweeView ivVipTip,
            @NonNull LinearLayout llDataParentRoot, @NonNull LinearLayout llParentRoot,
            @NonNull MHorizontalGridView rvSign, @NonNull TextView tvDes, @NonNull TextView tvShortTitle,
            @NonNull MediumBoldTextView tvSignDay) {
        this.rootView = rootView;
        this.btnSign = btnSign;
        this.clTopGroup = clTopGroup;
        this.flItemRoot = flItemRoot;
        this.ivProgramImg = ivProgramImg;
        this.ivVipTip = ivVipTip;
        this.llDataParentRoot = llDataParentRoot;
        this.llParentRoot = llParentRoot;
        this.rvSign = rvSign;
        this.tvDes = tvDes;
        this.tvShortTitle = tvShortTitle;
        this.tvSignDay = tvSignDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutMineFloorSigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the root detached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutMineFloorSigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters here. Attaching happens below
        // through addView, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.market_layout_mine_floor_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutMineFloorSigninBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in declaration order. Because id is reassigned before each one, a failed
            // lookup leaves exactly that id for the error message.
            id = R.id.btnSign;
            Button btnSign = rootView.findViewById(id);
            if (btnSign == null) {
                break missingId;
            }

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

            id = R.id.llDataParentRoot;
            LinearLayout llDataParentRoot = rootView.findViewById(id);
            if (llDataParentRoot == null) {
                break missingId;
            }

            // llParentRoot is the root cast to LinearLayout, not a lookup, so it can never be the
            // reported missing view.
            LinearLayout llParentRoot = (LinearLayout) rootView;

            id = R.id.rvSign;
            MHorizontalGridView rvSign = rootView.findViewById(id);
            if (rvSign == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvShortTitle;
            TextView tvShortTitle = rootView.findViewById(id);
            if (tvShortTitle == null) {
                break missingId;
            }

            id = R.id.tvSignDay;
            // The field type is MediumBoldTextView, so the view behind R.id.tvSignDay must be of
            // that class for the typed lookup to hold.
            MediumBoldTextView tvSignDay = rootView.findViewById(id);
            if (tvSignDay == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new MarketLayoutMineFloorSigninBinding((LinearLayout) rootView, btnSign, clTopGroup, flItemRoot,
                    ivProgramImg, ivVipTip, llDataParentRoot, llParentRoot, rvSign, tvDes, tvShortTitle, tvSignDay);
        }
        // Converts the numeric id into its package:type/name resource name. For example, a layout
        // lacking rvSign but having the six views checked before it produces a message ending in
        // id/rvSign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
