/*
 * Holds typed references to the views of the play_detail_immersive_actor_detail_info_dialog
 * layout: six TextViews and one LinearLayout under a RelativeLayout root. Both inflate overloads
 * end in bind, which checks the seven views one by one in a fixed order. It builds the binding
 * only if none is missing; otherwise it throws with the name of the first absent ID. Its fields
 * and root are set once in the constructor and never change.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersiveActorDetailInfoDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actorBirthdayTxt;

    @NonNull
    public final TextView actorDetailIntroTxt;

    @NonNull
    public final TextView actorHeightTxt;

    @NonNull
    public final LinearLayout actorInfoContainer;

    @NonNull
    public final TextView actorNameTxt;

    @NonNull
    public final TextView actorNationalityTxt;

    @NonNull
    public final TextView actorRoleTxt;

    /**
     * Private, so bind is the only place that builds an instance, after each of the seven views
     * has been found.
     */
    private PlayDetailImmersiveActorDetailInfoDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actorBirthdayTxt, @NonNull TextView actorDetailIntroTxt,
            @NonNull TextView actorHeightTxt, @NonNull LinearLayout actorInfoContainer,
            @NonNull TextView actorNameTxt, @NonNull TextView actorNationalityTxt,
            @NonNull TextView actorRoleTxt) {
        this.rootView = rootView;
        this.actorBirthdayTxt = actorBirthdayTxt;
        this.actorDetailIntroTxt = actorDetailIntroTxt;
        this.actorHeightTxt = actorHeightTxt;
        this.actorInfoContainer = actorInfoContainer;
        this.actorNameTxt = actorNameTxt;
        this.actorNationalityTxt = actorNationalityTxt;
        this.actorRoleTxt = actorRoleTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailImmersiveActorDetailInfoDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailImmersiveActorDetailInfoDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. When attachToParent is
        // true, the root is added to parent by addView afterwards, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.play_detail_immersive_actor_detail_info_dialog,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailImmersiveActorDetailInfoDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and identifies
        // which lookup failed.
        int id;
        missingId:
        {
            id = R.id.actor_birthday_txt;
            TextView actorBirthdayTxt = (TextView) rootView.findViewById(id);
            if (actorBirthdayTxt == null) {
                break missingId;
            }

            id = R.id.actor_detail_intro_txt;
            TextView actorDetailIntroTxt = (TextView) rootView.findViewById(id);
            if (actorDetailIntroTxt == null) {
                break missingId;
            }

            id = R.id.actor_height_txt;
            TextView actorHeightTxt = (TextView) rootView.findViewById(id);
            if (actorHeightTxt == null) {
                break missingId;
            }

            id = R.id.actor_info_container;
            LinearLayout actorInfoContainer = (LinearLayout) rootView.findViewById(id);
            if (actorInfoContainer == null) {
                break missingId;
            }

            id = R.id.actor_name_txt;
            TextView actorNameTxt = (TextView) rootView.findViewById(id);
            if (actorNameTxt == null) {
                break missingId;
            }

            id = R.id.actor_nationality_txt;
            TextView actorNationalityTxt = (TextView) rootView.findViewById(id);
            if (actorNationalityTxt == null) {
                break missingId;
            }

            id = R.id.actor_role_txt;
            TextView actorRoleTxt = (TextView) rootView.findViewById(id);
            if (actorRoleTxt == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found; a root of
            // another type throws ClassCastException here.
            return new PlayDetailImmersiveActorDetailInfoDialogBinding((RelativeLayout) rootView,
                    actorBirthdayTxt, actorDetailIntroTxt, actorHeightTxt, actorInfoContainer,
                    actorNameTxt, actorNationalityTxt, actorRoleTxt);
        }
        // Example: with the first four views present and actor_name_txt absent, id equals
        // R.id.actor_name_txt. The message names actor_name_txt, and the nationality and role
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
