/*
 * Binds the display_view_left_list_right_play layout and holds nine child views: a CardView, a
 * SpecialVerticalGridView, an ErrorView, a FrameLayout, a Guideline, a LinearLayout, a
 * ProgressBar, a RecommendListView and a TextView. inflate creates the view tree from the layout
 * and hands it to bind. bind finds each child by ID and builds the binding only when all nine are
 * found. The fields are final and set once in the private constructor, so a binding's views never
 * change after bind returns.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.shortvideofloor.widget.ErrorView;
import cn.lordarel.migutv.libdisplay.shortvideofloor.widget.RecommendListView;
import cn.lordarel.migutv.libdisplay.shortvideofloor.widget.SpecialVerticalGridView;

public final class DisplayViewLeftListRightPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SpecialVerticalGridView coverRecycler;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final FrameLayout flVideoContainer;

    /**
     * A Guideline is a ConstraintLayout helper that positions other views. It is bound like any
     * other child, so its ID must also be present or bind fails.
     */
    @NonNull
    public final Guideline glPlayerBottom;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecommendListView recommendListView;

    @NonNull
    public final TextView tvErrorSkipTip;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private DisplayViewLeftListRightPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull SpecialVerticalGridView coverRecycler,
            @NonNull ErrorView errorView, @NonNull FrameLayout flVideoContainer,
            @NonNull Guideline glPlayerBottom, @NonNull LinearLayout loading,
            @NonNull ProgressBar progressBar, @NonNull RecommendListView recommendListView,
            @NonNull TextView tvErrorSkipTip) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.coverRecycler = coverRecycler;
        this.errorView = errorView;
        this.flVideoContainer = flVideoContainer;
        this.glPlayerBottom = glPlayerBottom;
        this.loading = loading;
        this.progressBar = progressBar;
        this.recommendListView = recommendListView;
        this.tvErrorSkipTip = tvErrorSkipTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewLeftListRightPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root gets no layout parameters from a
        // container until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewLeftListRightPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. The explicit addView below is the
        // only place the root gets attached.
        View root = inflater.inflate(R.layout.display_view_left_list_right_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewLeftListRightPlayBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives a break and
        // identifies the missing child.
        int id;
        missingId: {
            // Lookups run in this fixed order. If two children are missing, for example card_view
            // and loading, only the earlier one, card_view, is reported.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cover_recycler;
            SpecialVerticalGridView coverRecycler = rootView.findViewById(id);
            if (coverRecycler == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.fl_video_container;
            FrameLayout flVideoContainer = rootView.findViewById(id);
            if (flVideoContainer == null) {
                break missingId;
            }

            id = R.id.gl_player_bottom;
            Guideline glPlayerBottom = rootView.findViewById(id);
            if (glPlayerBottom == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recommend_list_view;
            RecommendListView recommendListView = rootView.findViewById(id);
            if (recommendListView == null) {
                break missingId;
            }

            id = R.id.tv_error_skip_tip;
            TextView tvErrorSkipTip = rootView.findViewById(id);
            if (tvErrorSkipTip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine lookups pass. A layout
            // whose root is another type throws ClassCastException here, not the missing-ID
            // exception.
            return new DisplayViewLeftListRightPlayBinding((ConstraintLayout) rootView, cardView,
                    coverRecycler, errorView, flVideoContainer, glPlayerBottom, loading,
                    progressBar, recommendListView, tvErrorSkipTip);
        }
        // The message is the fixed prefix followed by the name from getResourceName, in its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
