/*
 * Inflates or wraps the display_view_left_list_item layout and exposes its six child views as
 * typed final fields. Both inflate overloads end in bind, which looks up each required child by ID
 * in a fixed order. It builds the binding only if every lookup succeeds, and the first missing
 * child stops the lookups and becomes an exception naming that ID. The root itself is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayViewLeftListItemBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; it is private, so callers reach it only
     * through the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flTitleContainer;

    @NonNull
    public final MGSimpleDraweeView sdvImage;

    @NonNull
    public final MGSimpleDraweeView sdvPlaying;

    @NonNull
    public final MGSimpleDraweeView sdvTopFlag;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTitle;

    private DisplayViewLeftListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flTitleContainer, @NonNull MGSimpleDraweeView sdvImage,
            @NonNull MGSimpleDraweeView sdvPlaying, @NonNull MGSimpleDraweeView sdvTopFlag,
            @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTitleContainer = flTitleContainer;
        this.sdvImage = sdvImage;
        this.sdvPlaying = sdvPlaying;
        this.sdvTopFlag = sdvTopFlag;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed to false, so the parent only supplies layout parameters.
        // Attaching happens separately below, which means passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.display_view_left_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewLeftListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out with id still holding the ID that
        // failed. For example, if sdv_playing is absent, id equals R.id.sdv_playing and that third
        // lookup is the last one tried.
        missingId: {
            id = R.id.fl_title_container;
            ConstraintLayout flTitleContainer = rootView.findViewById(id);
            if (flTitleContainer == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            MGSimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.sdv_playing;
            MGSimpleDraweeView sdvPlaying = rootView.findViewById(id);
            if (sdvPlaying == null) {
                break missingId;
            }

            id = R.id.sdv_top_flag;
            MGSimpleDraweeView sdvTopFlag = rootView.findViewById(id);
            if (sdvTopFlag == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DisplayViewLeftListItemBinding((ConstraintLayout) rootView,
                    flTitleContainer, sdvImage, sdvPlaying, sdvTopFlag, tvDuration, tvTitle);
        }
        // Turns the failed numeric ID into its resource name for the message. Because bind throws
        // instead of returning a partial binding, every field of a built binding is non-null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
