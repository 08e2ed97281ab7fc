/*
 * Holds typed references to the views of the unicast_order_success_widget layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required child by id in
 * a fixed order and constructs the binding only when every lookup succeeds; otherwise it throws
 * with the missing resource's name. All fields are final, so the references never change after
 * binding.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class UnicastOrderSuccessWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fixedName;

    @NonNull
    public final TextView fixedTitle;

    @NonNull
    public final MGSimpleDraweeView ivPoster;

    @NonNull
    public final TextView lifespanName;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout orderSuccessLayout;

    @NonNull
    public final TextView programeTitle;

    private UnicastOrderSuccessWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fixedName, @NonNull TextView fixedTitle,
            @NonNull MGSimpleDraweeView ivPoster, @NonNull TextView lifespanName,
            @NonNull ConstraintLayout orderSuccessLayout, @NonNull TextView programeTitle) {
        this.rootView = rootView;
        this.fixedName = fixedName;
        this.fixedTitle = fixedTitle;
        this.ivPoster = ivPoster;
        this.lifespanName = lifespanName;
        this.orderSuccessLayout = orderSuccessLayout;
        this.programeTitle = programeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnicastOrderSuccessWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnicastOrderSuccessWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // while parent still supplies the root's layout params. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.unicast_order_success_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnicastOrderSuccessWidgetBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Only the first missing id in check order is reported. With fixed_name found but
        // fixed_title absent, the break leaves id at R.id.fixed_title and the message names that
        // resource.
        missingId:
        {
            id = R.id.fixed_name;
            TextView fixedName = rootView.findViewById(id);
            if (fixedName == null) {
                break missingId;
            }

            id = R.id.fixed_title;
            TextView fixedTitle = rootView.findViewById(id);
            if (fixedTitle == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            MGSimpleDraweeView ivPoster = rootView.findViewById(id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.lifespan_name;
            TextView lifespanName = rootView.findViewById(id);
            if (lifespanName == null) {
                break missingId;
            }

            // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException
            // before programe_title is ever looked up.
            ConstraintLayout orderSuccessLayout = (ConstraintLayout) rootView;

            id = R.id.programe_title;
            TextView programeTitle = rootView.findViewById(id);
            if (programeTitle == null) {
                break missingId;
            }

            return new UnicastOrderSuccessWidgetBinding((ConstraintLayout) rootView, fixedName,
                    fixedTitle, ivPoster, lifespanName, orderSuccessLayout, programeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
