/*
 * Binds the display_view_ranking_03_item layout and exposes the MGSimpleDraweeView imgTop and a
 * PosterItemView under a ConstraintLayout root. It follows the same inflate-then-bind path as the
 * ranking 02 item binding but looks up img_top instead of img. When either child is absent, no
 * binding is returned and the failed ID is named in the exception.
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
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayViewRanking03ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MGSimpleDraweeView imgTop;

    @NonNull
    public final PosterItemView poster;

    private DisplayViewRanking03ItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MGSimpleDraweeView imgTop, @NonNull PosterItemView poster) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.poster = poster;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewRanking03ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewRanking03ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.display_view_ranking_03_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewRanking03ItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the message after the block can name it.
        int id;
        missingId: {
            id = R.id.img_top;
            MGSimpleDraweeView imgTop = rootView.findViewById(id);
            // imgTop is checked first, so if both children are missing the message names img_top,
            // not poster.
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.poster;
            PosterItemView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            // Every check has passed at this point, so both fields are non-null.
            return new DisplayViewRanking03ItemBinding((ConstraintLayout) rootView, imgTop, poster);
        }
        // The exception type is NullPointerException even though the cause is a missing child in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
