/*
 * Wraps the equity pay item layout in a binding that exposes its root and four child views.
 * inflate creates the layout and passes the root to bind. bind looks up the icon, the two text
 * views and the placeholder by id in that order, and treats the root itself as the item layout
 * field. If any lookup returns null, the labeled block is left early and the exception names that
 * id, so only the first absent view is reported.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailItemEquityPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MGSimpleDraweeView ivIconPlayDetailItemSquare;

    @NonNull
    public final ConstraintLayout ribbonRectangleItemLayoutPayId;

    @NonNull
    public final TextView tvContentPlayDetailItemSquare;

    @NonNull
    public final TextView tvContentPlayDetailItemSquareTips;

    @NonNull
    public final MGSimpleDraweeView vPlaceholderPlayDetailItemSquare;

    private PlayDetailItemEquityPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull MGSimpleDraweeView ivIconPlayDetailItemSquare,
            @NonNull ConstraintLayout ribbonRectangleItemLayoutPayId,
            @NonNull TextView tvContentPlayDetailItemSquare,
            @NonNull TextView tvContentPlayDetailItemSquareTips,
            @NonNull MGSimpleDraweeView vPlaceholderPlayDetailItemSquare) {
        this.rootView = rootView;
        this.ivIconPlayDetailItemSquare = ivIconPlayDetailItemSquare;
        this.ribbonRectangleItemLayoutPayId = ribbonRectangleItemLayoutPayId;
        this.tvContentPlayDetailItemSquare = tvContentPlayDetailItemSquare;
        this.tvContentPlayDetailItemSquareTips = tvContentPlayDetailItemSquareTips;
        this.vPlaceholderPlayDetailItemSquare = vPlaceholderPlayDetailItemSquare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailItemEquityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent; the result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailItemEquityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater only uses parent for layout params;
        // attaching happens in the addView step, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.play_detail_item_equity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailItemEquityPayBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_icon_play_detail_item_square;
            // findViewById returns whatever type the assignment asks for, so a view of another
            // class at this id throws ClassCastException instead of reaching the null check.
            MGSimpleDraweeView ivIconPlayDetailItemSquare = rootView.findViewById(id);
            if (ivIconPlayDetailItemSquare == null) {
                break missingId;
            }

            // A cast instead of a lookup; a root that is not a ConstraintLayout throws
            // ClassCastException here, after the icon lookup has already succeeded.
            ConstraintLayout ribbonRectangleItemLayoutPayId = (ConstraintLayout) rootView;

            id = R.id.tv_content_play_detail_item_square;
            TextView tvContentPlayDetailItemSquare = rootView.findViewById(id);
            if (tvContentPlayDetailItemSquare == null) {
                break missingId;
            }

            id = R.id.tv_content_play_detail_item_square_tips;
            TextView tvContentPlayDetailItemSquareTips = rootView.findViewById(id);
            if (tvContentPlayDetailItemSquareTips == null) {
                break missingId;
            }

            id = R.id.v_placeholder_play_detail_item_square;
            MGSimpleDraweeView vPlaceholderPlayDetailItemSquare = rootView.findViewById(id);
            if (vPlaceholderPlayDetailItemSquare == null) {
                break missingId;
            }

            return new PlayDetailItemEquityPayBinding((ConstraintLayout) rootView,
                    ivIconPlayDetailItemSquare, ribbonRectangleItemLayoutPayId,
                    tvContentPlayDetailItemSquare, tvContentPlayDetailItemSquareTips,
                    vPlaceholderPlayDetailItemSquare);
        }
        // id still holds the last id assigned before the break, for example
        // tv_content_play_detail_item_square_tips when only that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
