/*
 * Holds typed references to an image, two buttons and a text view from the layout that inflate
 * loads. inflate builds the tree, and bind locates four ids in a fixed order. bind casts each
 * match and the ConstraintLayout root before constructing the binding. The first missing id ends
 * the search and is named in a NullPointerException.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

/**
 * Built only by bind, because the constructor is private. The fields are final and never change
 * afterwards.
 */
public final class StDetectPlayerrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView stOverImg;

    @NonNull
    public final MiGuTVButton stRest;

    @NonNull
    public final MiGuTVButton stSetHttp;

    @NonNull
    public final TextView stTitle;

    private StDetectPlayerrorBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView stOverImg,
                                     @NonNull MiGuTVButton stRest,
                                     @NonNull MiGuTVButton stSetHttp,
                                     @NonNull TextView stTitle) {
        this.rootView = rootView;
        this.stOverImg = stOverImg;
        this.stRest = stRest;
        this.stSetHttp = stSetHttp;
        this.stTitle = stTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StDetectPlayerrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the new root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StDetectPlayerrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, the root is added in the next
        // step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.st_detect_playerror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StDetectPlayerrorBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.st_over_img;
            AppCompatImageView stOverImg = (AppCompatImageView) rootView.findViewById(id);
            if (stOverImg == null) {
                break missingId;
            }

            id = R.id.st_rest;
            // stRest and stSetHttp share one type, so the cast cannot tell them apart. Which view
            // each field holds depends only on the id it was found under.
            MiGuTVButton stRest = (MiGuTVButton) rootView.findViewById(id);
            if (stRest == null) {
                break missingId;
            }

            id = R.id.st_setHttp;
            MiGuTVButton stSetHttp = (MiGuTVButton) rootView.findViewById(id);
            if (stSetHttp == null) {
                break missingId;
            }

            id = R.id.st_title;
            TextView stTitle = (TextView) rootView.findViewById(id);
            if (stTitle == null) {
                break missingId;
            }

            // Runs only when all four views were found. The root is cast to ConstraintLayout here,
            // so a root of another type throws ClassCastException.
            return new StDetectPlayerrorBinding((ConstraintLayout) rootView, stOverImg, stRest,
                    stSetHttp, stTitle);
        }
        // For example, if st_setHttp is absent, st_over_img and st_rest are found first, and the
        // message ends with id/st_setHttp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
