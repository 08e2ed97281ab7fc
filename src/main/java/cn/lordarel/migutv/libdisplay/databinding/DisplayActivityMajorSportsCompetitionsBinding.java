/*
 * Binds display_activity_major_sports_competitions: a ConstraintLayout root with two FrameLayout
 * children, a fragment container and an error tip. inflate builds the tree and passes its root to
 * bind, which looks up both children by id and throws if either is missing. mainFragmentContainer
 * is not looked up; bind fills it with the root.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayActivityMajorSportsCompetitionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout fullSportPageErrorTip;

    /**
     * Same object as getRoot, because bind passes the cast root for this field.
     */
    @NonNull
    public final ConstraintLayout mainFragmentContainer;

    private DisplayActivityMajorSportsCompetitionsBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fullSportPageErrorTip,
                                                          @NonNull ConstraintLayout mainFragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.fullSportPageErrorTip = fullSportPageErrorTip;
        this.mainFragmentContainer = mainFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayActivityMajorSportsCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayActivityMajorSportsCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned. addView attaches
        // it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.display_activity_major_sports_competitions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayActivityMajorSportsCompetitionsBinding bind(@NonNull View rootView) {
        int id;
        // fragment_container is tried before full_sport_page_error_tip, and a break leaves id at
        // whichever was missing.
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.full_sport_page_error_tip;
            FrameLayout fullSportPageErrorTip = rootView.findViewById(id);
            if (fullSportPageErrorTip == null) {
                break missingId;
            }

            // The root is cast twice, once as the root and once as mainFragmentContainer. A root
            // that is not a ConstraintLayout throws ClassCastException.
            return new DisplayActivityMajorSportsCompetitionsBinding((ConstraintLayout) rootView,
                    fragmentContainer, fullSportPageErrorTip, (ConstraintLayout) rootView);
        }
        // Reached only via a break; maps the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
