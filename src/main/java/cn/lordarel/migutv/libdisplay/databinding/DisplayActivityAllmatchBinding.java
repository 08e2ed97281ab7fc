/*
 * Binds the display_activity_allmatch layout: a RelativeLayout root holding a RecyclerView grid
 * and a ConstraintLayout content area. inflate produces the tree and bind resolves both children
 * by id, so a caller with an already inflated root can call bind directly. Either way, a missing
 * child ends in a NullPointerException naming its id.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayActivityAllmatchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final ConstraintLayout mainContent;

    private DisplayActivityAllmatchBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RecyclerView gridView, @NonNull ConstraintLayout mainContent) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayActivityAllmatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayActivityAllmatchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.display_activity_allmatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayActivityAllmatchBinding bind(@NonNull View rootView) {
        int id;
        // grid_view is checked before main_content, so if both are absent only grid_view is
        // reported.
        missingId:
        {
            id = R.id.grid_view;
            RecyclerView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.main_content;
            ConstraintLayout mainContent = rootView.findViewById(id);
            if (mainContent == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here rather than the
            // missing-id error.
            return new DisplayActivityAllmatchBinding((RelativeLayout) rootView, gridView, mainContent);
        }
        // Only reached by a break, with id still set to the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
