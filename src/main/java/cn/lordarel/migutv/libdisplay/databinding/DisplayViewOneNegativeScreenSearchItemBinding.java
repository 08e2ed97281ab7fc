/*
 * Gives typed access to the three TextViews inside the
 * display_view_one_negative_screen_search_item layout, whose root is a LinearLayout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up btn_one, btn_search and
 * btn_two in that order and fails fast with an exception naming the first absent ID.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayViewOneNegativeScreenSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOne;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final TextView btnTwo;

    /**
     * Private, so the only way to get an instance is through bind or inflate, which check every
     * child first.
     */
    private DisplayViewOneNegativeScreenSearchItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnOne, @NonNull TextView btnSearch, @NonNull TextView btnTwo) {
        this.rootView = rootView;
        this.btnOne = btnOne;
        this.btnSearch = btnSearch;
        this.btnTwo = btnTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewOneNegativeScreenSearchItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is not attached and has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewOneNegativeScreenSearchItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.display_view_one_negative_screen_search_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewOneNegativeScreenSearchItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if btn_search is missing, btn_one has already been found, the break leaves id
        // at R.id.btn_search, and btn_two is never looked up.
        missingId: {
            id = R.id.btn_one;
            TextView btnOne = rootView.findViewById(id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_two;
            TextView btnTwo = rootView.findViewById(id);
            if (btnTwo == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a missing ID is reported before a wrong
            // root type.
            return new DisplayViewOneNegativeScreenSearchItemBinding((LinearLayout) rootView,
                    btnOne, btnSearch, btnTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
