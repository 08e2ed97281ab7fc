/*
 * Binds the display_view_ranking_02_item layout and exposes an MGSimpleDraweeView and a
 * PosterItemView under a ConstraintLayout root. inflate always hands the new view tree to bind,
 * which requires both children. If either one is missing, no binding is returned and the exception
 * names the absent ID.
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

public final class DisplayViewRanking02ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MGSimpleDraweeView img;

    /**
     * findViewById returns this view typed by the assignment, so an element with this ID but a
     * different class would fail with ClassCastException, not a null check.
     */
    @NonNull
    public final PosterItemView poster;

    private DisplayViewRanking02ItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MGSimpleDraweeView img, @NonNull PosterItemView poster) {
        this.rootView = rootView;
        this.img = img;
        this.poster = poster;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewRanking02ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewRanking02ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater size the root from
        // the parent's layout parameters.
        View root = inflater.inflate(R.layout.display_view_ranking_02_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewRanking02ItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // img is checked first, so when both children are absent the message names img.
            id = R.id.img;
            MGSimpleDraweeView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.poster;
            PosterItemView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            return new DisplayViewRanking02ItemBinding((ConstraintLayout) rootView, img, poster);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
