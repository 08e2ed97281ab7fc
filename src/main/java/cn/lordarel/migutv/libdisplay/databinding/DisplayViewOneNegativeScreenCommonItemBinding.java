/*
 * Binds the display_view_one_negative_screen_common_item layout, whose root is itself the only
 * bound view, an MGSimpleDraweeView. bind does no ID lookups: it casts the given view and stores
 * it as both rootView and itemImg.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayViewOneNegativeScreenCommonItemBinding implements ViewBinding {
    @NonNull
    private final MGSimpleDraweeView rootView;

    /**
     * The same object as rootView, made public because rootView is private.
     */
    @NonNull
    public final MGSimpleDraweeView itemImg;

    private DisplayViewOneNegativeScreenCommonItemBinding(@NonNull MGSimpleDraweeView rootView,
            @NonNull MGSimpleDraweeView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public MGSimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewOneNegativeScreenCommonItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewOneNegativeScreenCommonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.display_view_one_negative_screen_common_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewOneNegativeScreenCommonItemBinding bind(@NonNull View rootView) {
        // There is no child to miss, so the only check is on the argument itself. A null view
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException instead of a missing-ID
        // error.
        MGSimpleDraweeView itemImg = (MGSimpleDraweeView) rootView;
        return new DisplayViewOneNegativeScreenCommonItemBinding((MGSimpleDraweeView) rootView, itemImg);
    }
}
