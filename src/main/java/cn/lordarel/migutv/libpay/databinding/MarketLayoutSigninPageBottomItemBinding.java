/*
 * Binds the market_layout_signin_page_bottom_item layout: a LinearLayout root with an
 * MGSimpleDraweeView icon, a RelativeLayout and three TextViews. inflate creates the view tree and
 * bind resolves the children by id in a fixed order. The first missing child aborts with a
 * NullPointerException naming it. The root is also published as llSignItemRoot, so that field and
 * getRoot() return the same view.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class MarketLayoutSigninPageBottomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MGSimpleDraweeView ivIconSign;

    @NonNull
    public final LinearLayout llSignItemRoot;

    @NonNull
    public final RelativeLayout rlItemSignParent;

    @NonNull
    public final TextView tvBalanceNum;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvLine;

    /**
     * Three parameters are TextViews, so argument order in bind decides which view becomes
     * tvBalanceNum, tvDay or tvLine; a swap compiles without error.
     */
    private MarketLayoutSigninPageBottomItemBinding(@NonNull LinearLayout rootView,
            @NonNull MGSimpleDraweeView ivIconSign, @NonNull LinearLayout llSignItemRoot,
            @NonNull RelativeLayout rlItemSignParent, @NonNull TextView tvBalanceNum, @NonNull TextView tvDay,
            @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.ivIconSign = ivIconSign;
        this.llSignItemRoot = llSignItemRoot;
        this.rlItemSignParent = rlItemSignParent;
        this.tvBalanceNum = tvBalanceNum;
        this.tvDay = tvDay;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutSigninPageBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller chooses where getRoot() is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutSigninPageBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so bind gets the item root rather than the parent, then attaches
        // manually. This path requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.market_layout_signin_page_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutSigninPageBottomItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.ivIconSign;
            MGSimpleDraweeView ivIconSign = rootView.findViewById(id);
            if (ivIconSign == null) {
                break missingId;
            }

            // The root itself is used for llSignItemRoot, so no lookup is made and it never
            // appears in the error message.
            LinearLayout llSignItemRoot = (LinearLayout) rootView;

            id = R.id.rlItemSignParent;
            RelativeLayout rlItemSignParent = rootView.findViewById(id);
            if (rlItemSignParent == null) {
                break missingId;
            }

            id = R.id.tvBalanceNum;
            TextView tvBalanceNum = rootView.findViewById(id);
            if (tvBalanceNum == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            // Reached only after all five id lookups succeed. The root must be a LinearLayout or
            // the cast throws.
            return new MarketLayoutSigninPageBottomItemBinding((LinearLayout) rootView, ivIconSign, llSignItemRoot,
                    rlItemSignParent, tvBalanceNum, tvDay, tvLine);
        }
        // id still holds the failing lookup's id; if only tvDay is missing, the message ends in
        // id/tvDay because ivIconSign, rlItemSignParent and tvBalanceNum passed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
