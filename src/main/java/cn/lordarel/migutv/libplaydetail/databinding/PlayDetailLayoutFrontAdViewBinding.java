/*
 * Binds the front-ad layout, a ConstraintLayout root with two text views and one frame container,
 * to typed fields. The inflate overloads inflate the layout and defer to bind, which requires all
 * three children and throws on the first one that is absent.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailLayoutFrontAdViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView frontAdFloatingTimeTxt;

    /**
     * A FrameLayout child rather than a text view; bind only checks that it exists, not what it
     * contains.
     */
    @NonNull
    public final FrameLayout frontAdPlayerContainer;

    @NonNull
    public final TextView frontAdTipTxt;

    private PlayDetailLayoutFrontAdViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView frontAdFloatingTimeTxt,
            @NonNull FrameLayout frontAdPlayerContainer, @NonNull TextView frontAdTipTxt) {
        this.rootView = rootView;
        this.frontAdFloatingTimeTxt = frontAdFloatingTimeTxt;
        this.frontAdPlayerContainer = frontAdPlayerContainer;
        this.frontAdTipTxt = frontAdTipTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailLayoutFrontAdViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailLayoutFrontAdViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; if attachToParent is true, the parent must be non-null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.play_detail_layout_front_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailLayoutFrontAdViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked in this order: if both front_ad_player_container and front_ad_tip_txt are
            // absent, id holds front_ad_player_container when the block exits, so only that name
            // is reported.
            id = R.id.front_ad_floating_time_txt;
            TextView frontAdFloatingTimeTxt = rootView.findViewById(id);
            if (frontAdFloatingTimeTxt == null) {
                break missingId;
            }

            id = R.id.front_ad_player_container;
            FrameLayout frontAdPlayerContainer = rootView.findViewById(id);
            if (frontAdPlayerContainer == null) {
                break missingId;
            }

            id = R.id.front_ad_tip_txt;
            TextView frontAdTipTxt = rootView.findViewById(id);
            if (frontAdTipTxt == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new PlayDetailLayoutFrontAdViewBinding((ConstraintLayout) rootView,
                    frontAdFloatingTimeTxt, frontAdPlayerContainer, frontAdTipTxt);
        }
        // Reached only through a break, since the success path returns inside the block; the
        // stored id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
