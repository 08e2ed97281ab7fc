/*
 * Binds the rectangle item layout: inflate creates it, and bind finds the frame container and the
 * image view by id, with the root doubling as the item layout field. The resulting binding is
 * immutable. Binding fails with an exception naming the first id whose view is absent.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailItemRectangleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final MGSimpleDraweeView ivPlayDetailItemRectangle;

    /**
     * Same instance as rootView; both come from casting the one root view.
     */
    @NonNull
    public final ConstraintLayout ribbonRectangleItemLayoutId;

    private PlayDetailItemRectangleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull MGSimpleDraweeView ivPlayDetailItemRectangle,
            @NonNull ConstraintLayout ribbonRectangleItemLayoutId) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivPlayDetailItemRectangle = ivPlayDetailItemRectangle;
        this.ribbonRectangleItemLayoutId = ribbonRectangleItemLayoutId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailItemRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailItemRectangleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params; attaching is left to the addView call,
        // which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.play_detail_item_rectangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailItemRectangleBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.fl_container;
            // Checked first, so if both the container and the image are missing, the message names
            // fl_container.
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_play_detail_item_rectangle;
            MGSimpleDraweeView ivPlayDetailItemRectangle = rootView.findViewById(id);
            if (ivPlayDetailItemRectangle == null) {
                break missingId;
            }

            // Comes after both lookups, so a root of the wrong type is only noticed once the child
            // views have been found.
            ConstraintLayout ribbonRectangleItemLayoutId = (ConstraintLayout) rootView;

            return new PlayDetailItemRectangleBinding((ConstraintLayout) rootView, flContainer,
                    ivPlayDetailItemRectangle, ribbonRectangleItemLayoutId);
        }
        // Reached only through a break, so id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
