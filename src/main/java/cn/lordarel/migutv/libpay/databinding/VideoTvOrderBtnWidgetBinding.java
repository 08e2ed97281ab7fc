/*
 * Holds typed references to the views of the video_tv_order_btn_widget layout: two
 * MGSimpleDraweeView images, two TextViews and the RelativeLayout root. inflate builds the tree
 * and hands the root to bind. bind looks up four child ids in order and builds the binding only
 * when all are present; otherwise it throws with the first missing resource's name. Fields are
 * final and set once by the private constructor.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class VideoTvOrderBtnWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MGSimpleDraweeView ivIconPlayDetailItemSquare;

    /**
     * Refers to the root itself, so this field and getRoot return the same object; bind never
     * looks it up by id.
     */
    @NonNull
    public final RelativeLayout ribbonRectangleItemLayoutId;

    @NonNull
    public final TextView tvContentPlayDetailItemSquare;

    @NonNull
    public final TextView tvContentPlayDetailItemSquareTips;

    @NonNull
    public final MGSimpleDraweeView vPlaceholderPlayDetailItemSquare;

    private VideoTvOrderBtnWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull MGSimpleDraweeView ivIconPlayDetailItemSquare,
            @NonNull RelativeLayout ribbonRectangleItemLayoutId,
            @NonNull TextView tvContentPlayDetailItemSquare,
            @NonNull TextView tvContentPlayDetailItemSquareTips,
            @NonNull MGSimpleDraweeView vPlaceholderPlayDetailItemSquare) {
        this.rootView = rootView;
        this.ivIconPlayDetailItemSquare = ivIconPlayDetailItemSquare;
        this.ribbonRectangleItemLayoutId = ribbonRectangleItemLayoutId;
        this.tvContentPlayDetailItemSquare = tvContentPlayDetailItemSquare;
        this.tvContentPlayDetailItemSquareTips = tvContentPlayDetailItemSquareTips;
        this.vPlaceholderPlayDetailItemSquare = vPlaceholderPlayDetailItemSquare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTvOrderBtnWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTvOrderBtnWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, and attaching is done
        // afterwards by hand. parent still shapes the root's layout params. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.video_tv_order_btn_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTvOrderBtnWidgetBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Check order is iv_icon_play_detail_item_square, tv_content_play_detail_item_square, its
        // _tips variant, then v_placeholder_play_detail_item_square. If only the last is missing,
        // id ends at R.id.v_placeholder_play_detail_item_square.
        missingId:
        {
            id = R.id.iv_icon_play_detail_item_square;
            MGSimpleDraweeView ivIconPlayDetailItemSquare = rootView.findViewById(id);
            if (ivIconPlayDetailItemSquare == null) {
                break missingId;
            }

            // This cast runs after the icon lookup succeeds. A root that is not a RelativeLayout
            // throws ClassCastException before either text view is checked.
            RelativeLayout ribbonRectangleItemLayoutId = (RelativeLayout) rootView;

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

            return new VideoTvOrderBtnWidgetBinding((RelativeLayout) rootView,
                    ivIconPlayDetailItemSquare, ribbonRectangleItemLayoutId,
                    tvContentPlayDetailItemSquare, tvContentPlayDetailItemSquareTips,
                    vPlaceholderPlayDetailItemSquare);
        }
        // getResourceName gives the package:type/name form. An id unknown to these resources
        // throws Resources.NotFoundException rather than the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
