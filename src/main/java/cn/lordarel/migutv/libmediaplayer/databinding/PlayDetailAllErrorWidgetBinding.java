/*
 * Binds the error widget layout: an ImageView, three AppCompatTextView fields, an inner
 * ConstraintLayout, four guidelines, and the root itself exposed again as loadingContainer. Both
 * inflate overloads end in bind. bind looks up nine child IDs in a fixed order and passes them
 * with the root to the private constructor. The first absent ID stops it with a
 * NullPointerException that names that ID.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.R;

/**
 * A view binding class for the resource layout/play_detail_all_error_widget.xml.
 */
public final class PlayDetailAllErrorWidgetBinding implements ViewBinding {
    /**
     * Reached only through getRoot; this is the same object as loadingContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bspVideoErrorImg;

    @NonNull
    public final AppCompatTextView bspVideoErrorInfo;

    @NonNull
    public final ConstraintLayout bspVideoErrorLayout;

    @NonNull
    public final AppCompatTextView bspVideoErrorRetry;

    @NonNull
    public final AppCompatTextView bspVideoErrorType;

    /**
     * Guidelines draw nothing, yet each of the four is still required: a missing one makes bind
     * fail like any other view.
     */
    @NonNull
    public final Guideline guidelineMidOne;

    @NonNull
    public final Guideline guidelineMidThree;

    @NonNull
    public final Guideline guidelineMidTwo;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Not found by ID: bind assigns the root here, so it is the same view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout loadingContainer;

    /**
     * Private, so instances come only from bind, after all ten views have been resolved.
     */
    private PlayDetailAllErrorWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bspVideoErrorImg, @NonNull AppCompatTextView bspVideoErrorInfo,
            @NonNull ConstraintLayout bspVideoErrorLayout,
            @NonNull AppCompatTextView bspVideoErrorRetry,
            @NonNull AppCompatTextView bspVideoErrorType, @NonNull Guideline guidelineMidOne,
            @NonNull Guideline guidelineMidThree, @NonNull Guideline guidelineMidTwo,
            @NonNull Guideline guidelineTop, @NonNull ConstraintLayout loadingContainer) {
        this.rootView = rootView;
        this.bspVideoErrorImg = bspVideoErrorImg;
        this.bspVideoErrorInfo = bspVideoErrorInfo;
        this.bspVideoErrorLayout = bspVideoErrorLayout;
        this.bspVideoErrorRetry = bspVideoErrorRetry;
        this.bspVideoErrorType = bspVideoErrorType;
        this.guidelineMidOne = guidelineMidOne;
        this.guidelineMidThree = guidelineMidThree;
        this.guidelineMidTwo = guidelineMidTwo;
        this.guidelineTop = guidelineTop;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static PlayDetailAllErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added through addView afterwards, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static PlayDetailAllErrorWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_detail_all_error_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first absent child ID, or ClassCastException if the root
     * is not a ConstraintLayout.
     */
    @NonNull
    public static PlayDetailAllErrorWidgetBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path can name whichever ID failed.
        int id;
        // A failed lookup breaks to the error path after the block; only a run where all nine
        // lookups succeed returns from inside.
        missingId: {
            id = R.id.bsp_video_error_img;
            ImageView bspVideoErrorImg = rootView.findViewById(id);
            if (bspVideoErrorImg == null) {
                break missingId;
            }

            id = R.id.bsp_video_error_info;
            AppCompatTextView bspVideoErrorInfo = rootView.findViewById(id);
            if (bspVideoErrorInfo == null) {
                break missingId;
            }

            id = R.id.bsp_video_error_layout;
            ConstraintLayout bspVideoErrorLayout = rootView.findViewById(id);
            if (bspVideoErrorLayout == null) {
                break missingId;
            }

            id = R.id.bsp_video_error_retry;
            AppCompatTextView bspVideoErrorRetry = rootView.findViewById(id);
            if (bspVideoErrorRetry == null) {
                break missingId;
            }

            id = R.id.bsp_video_error_type;
            AppCompatTextView bspVideoErrorType = rootView.findViewById(id);
            if (bspVideoErrorType == null) {
                break missingId;
            }

            id = R.id.guideline_mid_one;
            Guideline guidelineMidOne = rootView.findViewById(id);
            if (guidelineMidOne == null) {
                break missingId;
            }

            // guideline_mid_three is checked before guideline_mid_two, so if both are absent the
            // error names mid_three.
            id = R.id.guideline_mid_three;
            Guideline guidelineMidThree = rootView.findViewById(id);
            if (guidelineMidThree == null) {
                break missingId;
            }

            id = R.id.guideline_mid_two;
            Guideline guidelineMidTwo = rootView.findViewById(id);
            if (guidelineMidTwo == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = rootView.findViewById(id);
            if (guidelineTop == null) {
                break missingId;
            }

            // The root cast runs only after all nine lookups succeed, so a missing child is
            // reported before a wrong root type.
            ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

            return new PlayDetailAllErrorWidgetBinding((ConstraintLayout) rootView, bspVideoErrorImg,
                    bspVideoErrorInfo, bspVideoErrorLayout, bspVideoErrorRetry, bspVideoErrorType,
                    guidelineMidOne, guidelineMidThree, guidelineMidTwo, guidelineTop,
                    loadingContainer);
        }
        // Example: if bsp_video_error_retry is absent, id equals R.id.bsp_video_error_retry here
        // and the message ends in its id/bsp_video_error_retry resource name. The type view and
        // the guidelines are never looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
