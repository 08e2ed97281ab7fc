/*
 * Holds typed references to the four child views of the play_detail_immersive_actor_intro layout,
 * whose root is a RelativeLayout. Inflation and binding are split: inflate produces the view tree
 * and bind walks it, looking up actor_intro_more_btn, actor_intro_more_container, actor_intro_txt
 * and actor_last_intro_txt in that order. A missing view ends the walk with a NullPointerException
 * naming its ID; otherwise the binding exposes the four views as public fields.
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

public final class PlayDetailImmersiveActorIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actorIntroMoreBtn;

    @NonNull
    public final LinearLayout actorIntroMoreContainer;

    @NonNull
    public final TextView actorIntroTxt;

    @NonNull
    public final TextView actorLastIntroTxt;

    /**
     * Private; instances are built only by bind once all four lookups have succeeded.
     */
    private PlayDetailImmersiveActorIntroBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actorIntroMoreBtn, @NonNull LinearLayout actorIntroMoreContainer,
            @NonNull TextView actorIntroTxt, @NonNull TextView actorLastIntroTxt) {
        this.rootView = rootView;
        this.actorIntroMoreBtn = actorIntroMoreBtn;
        this.actorIntroMoreContainer = actorIntroMoreContainer;
        this.actorIntroTxt = actorIntroTxt;
        this.actorLastIntroTxt = actorLastIntroTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailImmersiveActorIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailImmersiveActorIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, so bind receives the
        // right view even when a parent is given for layout parameters.
        View root = inflater.inflate(R.layout.play_detail_immersive_actor_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailImmersiveActorIntroBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // throw, with id left at the ID being searched.
        int id;
        missingId:
        {
            id = R.id.actor_intro_more_btn;
            TextView actorIntroMoreBtn = (TextView) rootView.findViewById(id);
            if (actorIntroMoreBtn == null) {
                break missingId;
            }

            id = R.id.actor_intro_more_container;
            LinearLayout actorIntroMoreContainer = (LinearLayout) rootView.findViewById(id);
            if (actorIntroMoreContainer == null) {
                break missingId;
            }

            id = R.id.actor_intro_txt;
            TextView actorIntroTxt = (TextView) rootView.findViewById(id);
            if (actorIntroTxt == null) {
                break missingId;
            }

            id = R.id.actor_last_intro_txt;
            TextView actorLastIntroTxt = (TextView) rootView.findViewById(id);
            if (actorLastIntroTxt == null) {
                break missingId;
            }

            return new PlayDetailImmersiveActorIntroBinding((RelativeLayout) rootView,
                    actorIntroMoreBtn, actorIntroMoreContainer, actorIntroTxt, actorLastIntroTxt);
        }
        // Example: if actor_intro_more_btn is found but actor_intro_more_container is not, the
        // break happens on the second lookup and the message names actor_intro_more_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
