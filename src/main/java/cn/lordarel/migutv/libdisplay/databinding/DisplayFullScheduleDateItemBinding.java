/*
 * Binds the full-schedule date item layout: a FrameLayout root that contains a LinearLayout with
 * id item_layout and a TextView with id item_title. inflate creates the tree, attaches it if
 * asked, and passes it to bind, which looks up the children in order and throws if any is absent.
 * The root is reachable two ways, through getRoot() and through itemContainer.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayFullScheduleDateItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout itemContainer;

@NonNull
public final LinearLayout itemLayout;

@NonNull
public final TextView itemTitle;

private DisplayFullScheduleDateItemBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout itemContainer, @NonNull LinearLayout itemLayout,
                                           @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayFullScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFullScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.display_full_schedule_date_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFullScheduleDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // itemContainer is the root itself, cast rather than looked up, so it needs no missing-id
        // check; it and rootView end up as the same FrameLayout.
        FrameLayout itemContainer = (FrameLayout) rootView;

        // Lookups run in this order, item_layout then item_title, and the first one that returns
        // null decides which id appears in the exception message. For example, if both are absent,
        // the message names item_layout.
        id = R.id.item_layout;
        LinearLayout itemLayout = (LinearLayout) rootView.findViewById(id);
        if (itemLayout == null) {
            break missingId;
        }

        id = R.id.item_title;
        TextView itemTitle = (TextView) rootView.findViewById(id);
        if (itemTitle == null) {
            break missingId;
        }

        return new DisplayFullScheduleDateItemBinding((FrameLayout) rootView, itemContainer,
                itemLayout, itemTitle);
    }
    // Reached only through a break, with id set to the lookup that failed; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
