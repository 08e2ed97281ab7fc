/*
 * Binds the display_activity_asian_ranklist layout: a ConstraintLayout root with one FrameLayout,
 * looked up by id, used as the rank fragment slot. inflate builds the tree and defers to bind,
 * which throws a NullPointerException naming the id if that FrameLayout is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayActivityAsianRanklistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout displayRankFragment;

    private DisplayActivityAsianRanklistBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull FrameLayout displayRankFragment) {
        this.rootView = rootView;
        this.displayRankFragment = displayRankFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayActivityAsianRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayActivityAsianRanklistBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. Attaching happens only
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.display_activity_asian_ranklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayActivityAsianRanklistBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here can only mean display_rank_fragment was not found.
        missingId:
        {
            id = R.id.display_rank_fragment;
            FrameLayout displayRankFragment = rootView.findViewById(id);
            if (displayRankFragment == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new DisplayActivityAsianRanklistBinding((ConstraintLayout) rootView, displayRankFragment);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
