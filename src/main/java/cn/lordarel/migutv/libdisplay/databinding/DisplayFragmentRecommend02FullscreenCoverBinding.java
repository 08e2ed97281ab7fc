/*
 * Wraps the view tree of the display_fragment_recommend02_fullscreen_cover layout and holds its
 * root ConstraintLayout and the one MGSimpleDraweeView with id sdv_cover. Both inflate overloads
 * end in bind, which looks up the child view and builds the holder, so a caller can reach the
 * cover image without its own findViewById.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayFragmentRecommend02FullscreenCoverBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MGSimpleDraweeView sdvCover;

private DisplayFragmentRecommend02FullscreenCoverBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull MGSimpleDraweeView sdvCover) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static DisplayFragmentRecommend02FullscreenCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DisplayFragmentRecommend02FullscreenCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The addView
    // call below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.display_fragment_recommend02_fullscreen_cover, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DisplayFragmentRecommend02FullscreenCoverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, with id still
    // holding the resource id that was not found.
    missingId: {
        id = R.id.sdv_cover;
        MGSimpleDraweeView sdvCover = (MGSimpleDraweeView) rootView.findViewById(id);
        if (sdvCover == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout, so bind must be given a view of that type; any
        // other type throws ClassCastException.
        return new DisplayFragmentRecommend02FullscreenCoverBinding((ConstraintLayout) rootView, sdvCover);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
