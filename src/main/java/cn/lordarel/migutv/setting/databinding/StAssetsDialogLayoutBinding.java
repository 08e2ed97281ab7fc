/*
 * Binds the single TextView of the assets dialog layout. inflate builds the tree, and bind looks
 * the view up by id, casts the root to RelativeLayout and wraps both. A missing view raises a
 * NullPointerException naming its id.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.setting.R;

public final class StAssetsDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    private StAssetsDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StAssetsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StAssetsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.st_assets_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StAssetsDialogLayoutBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when the single lookup found a view. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new StAssetsDialogLayoutBinding((RelativeLayout) rootView, textView);
        }
        // With only one lookup, the message can only name the textView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
