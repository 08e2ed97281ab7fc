/*
 * Binds the display_view_ranking_02_tab_item layout and exposes a Guideline, the root
 * ConstraintLayout a second time as itemLayout, and a title TextView. bind finds the guideline and
 * the title by ID and takes itemLayout from the root itself, so only two lookups can fail.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayViewRanking02TabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * The same object as the private rootView, obtained by a cast rather than a lookup.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView itemTitle;

    private DisplayViewRanking02TabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ConstraintLayout itemLayout,
            @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.itemLayout = itemLayout;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewRanking02TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewRanking02TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.display_view_ranking_02_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewRanking02TabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            // There is no findViewById here because this view is the root, so a cast is enough,
            // with no null check and no id assignment. A later failure still reports item_title,
            // not this view.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            return new DisplayViewRanking02TabItemBinding((ConstraintLayout) rootView, guideline,
                    itemLayout, itemTitle);
        }
        // Reached only when guideline or item_title is absent, because itemLayout cannot be
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
