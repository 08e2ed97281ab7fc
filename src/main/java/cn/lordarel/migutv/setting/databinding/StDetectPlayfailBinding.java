/*
 * Binds a button, an image and two text views from the layout that inflate loads. inflate builds
 * the view tree and hands its root to bind. bind looks up four ids in a fixed order, casts each
 * match to its field's type and the root to ConstraintLayout, then calls the private constructor.
 * A missing id stops the lookups at once and is reported by name in a NullPointerException.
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

public final class StDetectPlayfailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MiGuTVButton stFailBack;

    @NonNull
    public final AppCompatImageView stFailImg;

    @NonNull
    public final TextView stFailTitle;

    @NonNull
    public final TextView stFailTitle2;

    /**
     * Stores the views in the order bind found them. Every argument has already passed bind's null
     * check.
     */
    private StDetectPlayfailBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MiGuTVButton stFailBack,
                                    @NonNull AppCompatImageView stFailImg,
                                    @NonNull TextView stFailTitle,
                                    @NonNull TextView stFailTitle2) {
        this.rootView = rootView;
        this.stFailBack = stFailBack;
        this.stFailImg = stFailImg;
        this.stFailTitle = stFailTitle;
        this.stFailTitle2 = stFailTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StDetectPlayfailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root stays detached and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StDetectPlayfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, serves only to build layout parameters. The root is attached by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.st_detect_playfail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StDetectPlayfailBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        // Every null check inside breaks out of this block to the throw below, and the return at
        // its end is its only other exit.
        missingId:
        {
            id = R.id.st_fail_back;
            MiGuTVButton stFailBack = (MiGuTVButton) rootView.findViewById(id);
            if (stFailBack == null) {
                break missingId;
            }

            id = R.id.st_fail_img;
            AppCompatImageView stFailImg = (AppCompatImageView) rootView.findViewById(id);
            if (stFailImg == null) {
                break missingId;
            }

            id = R.id.st_fail_title;
            TextView stFailTitle = (TextView) rootView.findViewById(id);
            if (stFailTitle == null) {
                break missingId;
            }

            // st_fail_title2 is looked up last, so its absence is reported only when the three
            // earlier ids exist. If both st_fail_img and st_fail_title2 were missing, the message
            // would name st_fail_img.
            id = R.id.st_fail_title2;
            TextView stFailTitle2 = (TextView) rootView.findViewById(id);
            if (stFailTitle2 == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child was found.
            return new StDetectPlayfailBinding((ConstraintLayout) rootView, stFailBack, stFailImg,
                    stFailTitle, stFailTitle2);
        }
        // getResourceName gives the full name in the form package:type/entry. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
