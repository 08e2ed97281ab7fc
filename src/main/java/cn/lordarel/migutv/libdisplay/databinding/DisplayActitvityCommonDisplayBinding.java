/*
 * Holds typed references into the display_actitvity_common_display layout: a ConstraintLayout root
 * with a fragment container and a drawee image view. Both inflate overloads create the tree and
 * pass its root to bind. bind resolves the two children by id and throws if either is absent,
 * naming the first one not found.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayActitvityCommonDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView displayContainer;

    @NonNull
    public final MGSimpleDraweeView skinView;

    private DisplayActitvityCommonDisplayBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull FragmentContainerView displayContainer,
                                                 @NonNull MGSimpleDraweeView skinView) {
        this.rootView = rootView;
        this.displayContainer = displayContainer;
        this.skinView = skinView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayActitvityCommonDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayActitvityCommonDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent.
        // Attaching, when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.display_actitvity_common_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayActitvityCommonDisplayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, display_container first, and a break leaves id at the view that
        // was missing.
        missingId:
        {
            id = R.id.display_container;
            FragmentContainerView displayContainer = rootView.findViewById(id);
            if (displayContainer == null) {
                break missingId;
            }

            id = R.id.skinView;
            MGSimpleDraweeView skinView = rootView.findViewById(id);
            if (skinView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new DisplayActitvityCommonDisplayBinding((ConstraintLayout) rootView, displayContainer, skinView);
        }
        // Reached only via a break; converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
