/*
 * Binds the full-schedule label item layout: a ConstraintLayout root with one required TextView,
 * item_label. inflate builds the tree and calls bind, which resolves the text view and throws a
 * NullPointerException naming the id if it is absent.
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

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayFullScheduleLabelItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView itemLabel;

private DisplayFullScheduleLabelItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayFullScheduleLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFullScheduleLabelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. When attachToParent is true the view is added to
    // parent below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.display_full_schedule_label_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFullScheduleLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Only one child is looked up, so any missing-view exception from this bind names
        // item_label.
        id = R.id.item_label;
        TextView itemLabel = (TextView) rootView.findViewById(id);
        if (itemLabel == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout; if the view is of another type, a
        // ClassCastException is thrown instead of the missing-id error.
        return new DisplayFullScheduleLabelItemBinding((ConstraintLayout) rootView, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
