/*
 * Binds the square item layout to typed fields: bind finds the icon, content text and placeholder
 * by id, and the root serves as the item layout field. Both inflate overloads end in bind, so
 * every binding passes the same checks. A null lookup leaves the labeled block and becomes an
 * exception naming that id. Fields are final, so a binding keeps the views it was built with.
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

public final class PlayDetailItemSquareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MGSimpleDraweeView ivIconPlayDetailItemSquare;

    @NonNull
    public final ConstraintLayout ribbonRectangleItemLayoutId;

    @NonNull
    public final TextView tvContentPlayDetailItemSquare;

    @NonNull
    public final MGSimpleDraweeView vPlaceholderPlayDetailItemSquare;

    private PlayDetailItemSquareBinding(@NonNull ConstraintLayout rootView,
            @NonNull MGSimpleDraweeView ivIconPlayDetailItemSquare,
            @NonNull ConstraintLayout ribbonRectangleItemLayoutId,
            @NonNull TextView tvContentPlayDetailItemSquare,
            @NonNull MGSimpleDraweeView vPlaceholderPlayDetailItemSquare) {
        this.rootView = rootView;
        this.ivIconPlayDetailItemSquare = ivIconPlayDetailItemSquare;
        this.ribbonRectangleItemLayoutId = ribbonRectangleItemLayoutId;
        this.tvContentPlayDetailItemSquare = tvContentPlayDetailItemSquare;
        this.vPlaceholderPlayDetailItemSquare = vPlaceholderPlayDetailItemSquare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailItemSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the root is added to it right
        // after being inflated with attach false.
        View root = inflater.inflate(R.layout.play_detail_item_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailItemSquareBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_icon_play_detail_item_square;
            // If the layout gives this id to a view that is not an MGSimpleDraweeView, the
            // implicit cast throws ClassCastException before the null check runs.
            MGSimpleDraweeView ivIconPlayDetailItemSquare = rootView.findViewById(id);
            if (ivIconPlayDetailItemSquare == null) {
                break missingId;
            }

            // Taken between lookups but cannot be null, since rootView is non-null; only a wrong
            // root type fails here, with ClassCastException.
            ConstraintLayout ribbonRectangleItemLayoutId = (ConstraintLayout) rootView;

            id = R.id.tv_content_play_detail_item_square;
            TextView tvContentPlayDetailItemSquare = rootView.findViewById(id);
            if (tvContentPlayDetailItemSquare == null) {
                break missingId;
            }

            id = R.id.v_placeholder_play_detail_item_square;
            MGSimpleDraweeView vPlaceholderPlayDetailItemSquare = rootView.findViewById(id);
            if (vPlaceholderPlayDetailItemSquare == null) {
                break missingId;
            }

            return new PlayDetailItemSquareBinding((ConstraintLayout) rootView,
                    ivIconPlayDetailItemSquare, ribbonRectangleItemLayoutId,
                    tvContentPlayDetailItemSquare, vPlaceholderPlayDetailItemSquare);
        }
        // getResourceName turns the numeric id into its resource name for the message, so the
        // error shows the layout id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
