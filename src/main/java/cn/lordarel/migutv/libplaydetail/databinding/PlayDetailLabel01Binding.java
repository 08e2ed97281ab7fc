/*
 * Binds a layout whose root is a LinearLayout holding one required text view, and exposes that
 * view as a typed field.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailLabel01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label01Title;

    private PlayDetailLabel01Binding(@NonNull LinearLayout rootView,
            @NonNull TextView label01Title) {
        this.rootView = rootView;
        this.label01Title = label01Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailLabel01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailLabel01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated root rather than the parent;
        // attaching, when asked for, is done with addView instead.
        View root = inflater.inflate(R.layout.play_detail_label_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailLabel01Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // There is only one lookup, so any missing-view failure names label_01_title.
            id = R.id.label_01_title;
            TextView label01Title = rootView.findViewById(id);
            if (label01Title == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a wrong root type with the title missing reports
            // the missing view, while a wrong type with the title present throws
            // ClassCastException.
            return new PlayDetailLabel01Binding((LinearLayout) rootView, label01Title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
