/*
 * Binds a layout whose root is itself a frame layout, and exposes that one view both through
 * getRoot and as container. No child is looked up by id, so bind can fail only on a null view or
 * one of the wrong type.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterGoodsSaleListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private PayPresenterGoodsSaleListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterGoodsSaleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is inflated detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterGoodsSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; addView does. So a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_goods_sale_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterGoodsSaleListBinding bind(@NonNull View rootView) {
        // Despite the annotation, this check turns a null argument into an exception that names
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView hold the same object, so a change made through either field
        // affects one view.
        FrameLayout container = (FrameLayout) rootView;

        return new PayPresenterGoodsSaleListBinding((FrameLayout) rootView, container);
    }
}
