/*
 * Binds the views of one inflated layout into one object, whose final fields give typed access to
 * them. inflate builds the view tree from the team detail layout and hands its root to bind. bind
 * searches that tree for thirteen ids in a fixed order and casts each match to its field's type.
 * It then passes all of them, with the root, to the private constructor. The first id that cannot
 * be found ends the search with a NullPointerException naming it, so an instance exists only when
 * every view was found.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so each
 * keeps for the binding's whole life the view it was given at binding time.
 */
public final class StActivityTeamDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind fills it by casting the view it was given
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final LinearLayout llFollowTeam;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final ImageView teamDetailFollowIv;

    @NonNull
    public final TextView teamDetailFollowNumTv;

    @NonNull
    public final TextView teamDetailFollowTv;

    @NonNull
    public final FrameLayout teamDetailFragmentContainerFl;

    @NonNull
    public final FrameLayout teamDetailLoadingPb;

    @NonNull
    public final FrameLayout teamDetailLogoRootFl;

    @NonNull
    public final MGSimpleDraweeView teamDetailLogoSdv;

    @NonNull
    public final TextView teamDetailNameTv;

    @NonNull
    public final Space teamDetailSpace;

    @NonNull
    public final MiGuTVHorizontalGridView teamDetailTabGv;

    /**
     * Stores its arguments as given. bind passes them in lookup order, and only after checking
     * each one is non-null.
     */
    private StActivityTeamDetailBinding(@NonNull LinearLayout rootView,
                                        @NonNull ConstraintLayout clHeader,
                                        @NonNull LinearLayout llFollowTeam,
                                        @NonNull Space spaceView,
                                        @NonNull ImageView teamDetailFollowIv,
                                        @NonNull TextView teamDetailFollowNumTv,
                                        @NonNull TextView teamDetailFollowTv,
                                        @NonNull FrameLayout teamDetailFragmentContainerFl,
                                        @NonNull FrameLayout teamDetailLoadingPb,
                                        @NonNull FrameLayout teamDetailLogoRootFl,
                                        @NonNull MGSimpleDraweeView teamDetailLogoSdv,
                                        @NonNull TextView teamDetailNameTv,
                                        @NonNull Space teamDetailSpace,
                                        @NonNull MiGuTVHorizontalGridView teamDetailTabGv) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.llFollowTeam = llFollowTeam;
        this.spaceView = spaceView;
        this.teamDetailFollowIv = teamDetailFollowIv;
        this.teamDetailFollowNumTv = teamDetailFollowNumTv;
        this.teamDetailFollowTv = teamDetailFollowTv;
        this.teamDetailFragmentContainerFl = teamDetailFragmentContainerFl;
        this.teamDetailLoadingPb = teamDetailLoadingPb;
        this.teamDetailLogoRootFl = teamDetailLogoRootFl;
        this.teamDetailLogoSdv = teamDetailLogoSdv;
        this.teamDetailNameTv = teamDetailNameTv;
        this.teamDetailSpace = teamDetailSpace;
        this.teamDetailTabGv = teamDetailTabGv;
    }

    /**
     * Returns the same view that was passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach. The root therefore gets no layout parameters from a parent,
     * and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static StActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand afterwards. A
     * non-null parent still lets the inflater build the root's layout parameters from that parent.
     * attachToParent true needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static StActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.st_activity_team_detail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws, the root is already a
            // child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so when a null check leaves the labeled block, id holds
     * the id that was not found. For example, if the layout lacks team_detail_follow_tv, the five
     * lookups before it succeed and the sixth breaks out. The exception then names
     * team_detail_follow_tv, and the later ids are never searched.
     */
    @NonNull
    public static StActivityTeamDetailBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        // Every null check breaks out of this block, and its only normal exit is the return at its
        // end. Code after the block therefore runs only when a view is missing.
        missingId:
        {
            id = R.id.cl_header;
            // findViewById also matches rootView itself. The cast is checked only at run time, so
            // a view with this id but of another type throws ClassCastException rather than the
            // missing-view error.
            ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.ll_follow_team;
            LinearLayout llFollowTeam = (LinearLayout) rootView.findViewById(id);
            if (llFollowTeam == null) {
                break missingId;
            }

            id = R.id.space_view;
            Space spaceView = (Space) rootView.findViewById(id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.team_detail_follow_iv;
            ImageView teamDetailFollowIv = (ImageView) rootView.findViewById(id);
            if (teamDetailFollowIv == null) {
                break missingId;
            }

            id = R.id.team_detail_follow_num_tv;
            TextView teamDetailFollowNumTv = (TextView) rootView.findViewById(id);
            if (teamDetailFollowNumTv == null) {
                break missingId;
            }

            id = R.id.team_detail_follow_tv;
            TextView teamDetailFollowTv = (TextView) rootView.findViewById(id);
            if (teamDetailFollowTv == null) {
                break missingId;
            }

            id = R.id.team_detail_fragment_container_fl;
            FrameLayout teamDetailFragmentContainerFl = (FrameLayout) rootView.findViewById(id);
            if (teamDetailFragmentContainerFl == null) {
                break missingId;
            }

            id = R.id.team_detail_loading_pb;
            FrameLayout teamDetailLoadingPb = (FrameLayout) rootView.findViewById(id);
            if (teamDetailLoadingPb == null) {
                break missingId;
            }

            id = R.id.team_detail_logo_root_fl;
            FrameLayout teamDetailLogoRootFl = (FrameLayout) rootView.findViewById(id);
            if (teamDetailLogoRootFl == null) {
                break missingId;
            }

            id = R.id.team_detail_logo_sdv;
            MGSimpleDraweeView teamDetailLogoSdv = (MGSimpleDraweeView) rootView.findViewById(id);
            if (teamDetailLogoSdv == null) {
                break missingId;
            }

            id = R.id.team_detail_name_tv;
            TextView teamDetailNameTv = (TextView) rootView.findViewById(id);
            if (teamDetailNameTv == null) {
                break missingId;
            }

            id = R.id.team_detail_space;
            Space teamDetailSpace = (Space) rootView.findViewById(id);
            if (teamDetailSpace == null) {
                break missingId;
            }

            id = R.id.team_detail_tab_gv;
            MiGuTVHorizontalGridView teamDetailTabGv = (MiGuTVHorizontalGridView) rootView.findViewById(id);
            if (teamDetailTabGv == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups have succeeded. A root that is not a
            // LinearLayout therefore throws ClassCastException even when every child is present.
            return new StActivityTeamDetailBinding((LinearLayout) rootView, clHeader, llFollowTeam,
                    spaceView, teamDetailFollowIv, teamDetailFollowNumTv, teamDetailFollowTv,
                    teamDetailFragmentContainerFl, teamDetailLoadingPb, teamDetailLogoRootFl,
                    teamDetailLogoSdv, teamDetailNameTv, teamDetailSpace, teamDetailTabGv);
        }
        // getResourceName returns the full name in the form package:type/entry, for example one
        // ending in id/team_detail_follow_tv. It throws Resources.NotFoundException if the id has
        // no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
