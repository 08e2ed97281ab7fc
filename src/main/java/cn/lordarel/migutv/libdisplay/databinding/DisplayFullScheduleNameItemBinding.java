/*
 * Binds the full-schedule name item layout, where each member carries the suffix One: a
 * FrameLayout root, a LinearLayout item_layout_one and a TextView item_title_one. It has the same
 * structure as the date item binding, but reads different ids from a different layout. inflate
 * creates the tree and calls bind, which checks both children before building the holder.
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

public final class DisplayFullScheduleNameItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * This holds the same FrameLayout as rootView, since bind assigns both from the view passed in.
 */
@NonNull
public final FrameLayout itemContainerOne;

@NonNull
public final LinearLayout itemLayoutOne;

@NonNull
public final TextView itemTitleOne;

private DisplayFullScheduleNameItemBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout itemContainerOne,
                                           @NonNull LinearLayout itemLayoutOne,
                                           @NonNull TextView itemTitleOne) {
    this.rootView = rootView;
    this.itemContainerOne = itemContainerOne;
    this.itemLayoutOne = itemLayoutOne;
    this.itemTitleOne = itemTitleOne;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayFullScheduleNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFullScheduleNameItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The attaching is done by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.display_full_schedule_name_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFullScheduleNameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Taken from rootView by a cast, not by id, so it cannot trigger the missing-id path.
        FrameLayout itemContainerOne = (FrameLayout) rootView;

        // Checked before item_title_one, so if both are absent the error names item_layout_one.
        id = R.id.item_layout_one;
        LinearLayout itemLayoutOne = (LinearLayout) rootView.findViewById(id);
        if (itemLayoutOne == null) {
            break missingId;
        }

        id = R.id.item_title_one;
        TextView itemTitleOne = (TextView) rootView.findViewById(id);
        if (itemTitleOne == null) {
            break missingId;
        }

        return new DisplayFullScheduleNameItemBinding((FrameLayout) rootView, itemContainerOne,
                itemLayoutOne, itemTitleOne);
    }
    // Reached only through a break, with id set to the first lookup that returned null;
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
