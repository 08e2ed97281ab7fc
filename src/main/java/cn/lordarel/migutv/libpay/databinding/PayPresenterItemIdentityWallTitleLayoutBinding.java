/*
 * Binds a layout that consists of a single image view, with no children to look up. The private
 * root field and imageView both refer to that one view, so getRoot and imageView return the same
 * object.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterItemIdentityWallTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private PayPresenterItemIdentityWallTitleLayoutBinding(@NonNull ImageView rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterItemIdentityWallTitleLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the image view is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterItemIdentityWallTitleLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only reads layout params from the parent, and addView does the attaching.
        // So a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_item_identity_wall_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterItemIdentityWallTitleLayoutBinding bind(@NonNull View rootView) {
        // This explicit check gives a null argument an exception that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id is searched, so the only failure a wrong layout can cause is ClassCastException
        // from this cast when the view is not an ImageView.
        ImageView imageView = (ImageView) rootView;

        return new PayPresenterItemIdentityWallTitleLayoutBinding((ImageView) rootView, imageView);
    }
}
