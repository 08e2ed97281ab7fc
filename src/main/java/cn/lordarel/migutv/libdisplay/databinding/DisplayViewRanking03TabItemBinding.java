/*
 * Binds the display_view_ranking_03_tab_item layout. Its FrameLayout root is exposed both
 * privately as rootView and publicly as itemLayout, along with a plain View and a TextView. bind
 * casts the root first, then looks up item_line and item_title; only those two lookups can produce
 * the missing-ID exception.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayViewRanking03TabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemLayout;

    /**
     * Typed as a plain View, so an element of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemTitle;

    private DisplayViewRanking03TabItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemLine = itemLine;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewRanking03TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewRanking03TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.display_view_ranking_03_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewRanking03TabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast happens before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before either ID is checked.
            FrameLayout itemLayout = (FrameLayout) rootView;

            id = R.id.item_line;
            View itemLine = rootView.findViewById(id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // rootView and itemLayout receive the same FrameLayout reference.
            return new DisplayViewRanking03TabItemBinding((FrameLayout) rootView, itemLayout,
                    itemLine, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
