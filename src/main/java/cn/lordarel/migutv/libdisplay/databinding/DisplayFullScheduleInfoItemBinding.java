/*
 * Binds the full-schedule info item layout, whose ConstraintLayout root holds a
 * MiGuTVVerticalGridView with id item_info_list and a TextView with id item_label. Callers either
 * go through inflate, which builds the tree from display_full_schedule_info_item and hands it to
 * bind, or call bind directly on an existing root. bind resolves each child by id, stops at the
 * first one that is missing and reports it by resource name.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayFullScheduleInfoItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clLayout;

/**
 * This view is found by id inside the root rather than being the root, so a layout without
 * item_info_list makes bind throw.
 */
@NonNull
public final MiGuTVVerticalGridView itemInfoList;

@NonNull
public final TextView itemLabel;

private DisplayFullScheduleInfoItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clLayout,
                                           @NonNull MiGuTVVerticalGridView itemInfoList,
                                           @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.itemInfoList = itemInfoList;
    this.itemLabel = itemLabel;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayFullScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFullScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_full_schedule_info_item, parent, false);
    if (attachToParent) {
        // Attaching happens here rather than inside the inflater call above, so a true
        // attachToParent with a null parent fails on this call.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFullScheduleInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // clLayout is the root view cast to ConstraintLayout, so clLayout and rootView hold the
        // same object. Only the two child views below can be missing.
        ConstraintLayout clLayout = (ConstraintLayout) rootView;

        // item_info_list is checked before item_label, so if both are absent the message names
        // item_info_list.
        id = R.id.item_info_list;
        MiGuTVVerticalGridView itemInfoList = (MiGuTVVerticalGridView) rootView.findViewById(id);
        if (itemInfoList == null) {
            break missingId;
        }

        id = R.id.item_label;
        TextView itemLabel = (TextView) rootView.findViewById(id);
        if (itemLabel == null) {
            break missingId;
        }

        return new DisplayFullScheduleInfoItemBinding((ConstraintLayout) rootView, clLayout,
                itemInfoList, itemLabel);
    }
    // id still holds the last id tried, which is the one whose lookup came back null; its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
