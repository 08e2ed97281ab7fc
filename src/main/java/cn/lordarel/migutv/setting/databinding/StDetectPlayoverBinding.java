/*
 * Binds eleven views from the layout that inflate loads into final fields typed to match them.
 * inflate builds the view tree and passes its root to bind. bind looks up each id in a fixed order
 * and casts every match except stMask to its field's type. It then hands all of them, with the
 * root cast to ConstraintLayout, to the private constructor. The first id not found ends binding
 * with a NullPointerException naming it, so a binding exists only when all eleven views are
 * present.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.widget.FocusImageView;

public final class StDetectPlayoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View. bind stores whatever view has the id st_mask without a cast, so that
     * view may be of any type.
     */
    @NonNull
    public final View stMask;

    @NonNull
    public final AppCompatImageView stOverImg;

    @NonNull
    public final TextView stOverTv;

    /**
     * stPlayNo and stPlayOk share a type, as do the two image views and the two text views beside
     * them. Each field holds only the view found under its own id.
     */
    @NonNull
    public final FocusImageView stPlayNo;

    @NonNull
    public final ImageView stPlayNoImg;

    @NonNull
    public final TextView stPlayNoTv;

    @NonNull
    public final FocusImageView stPlayOk;

    @NonNull
    public final ImageView stPlayOkImg;

    @NonNull
    public final TextView stPlayOkTv;

    @NonNull
    public final TextView stT1;

    /**
     * bind casts the view with id st_video to this type, so a view of any other type under that id
     * throws ClassCastException.
     */
    @NonNull
    public final MGPlayerVideoViewManager stVideo;

    private StDetectPlayoverBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull View stMask,
                                    @NonNull AppCompatImageView stOverImg,
                                    @NonNull TextView stOverTv,
                                    @NonNull FocusImageView stPlayNo,
                                    @NonNull ImageView stPlayNoImg,
                                    @NonNull TextView stPlayNoTv,
                                    @NonNull FocusImageView stPlayOk,
                                    @NonNull ImageView stPlayOkImg,
                                    @NonNull TextView stPlayOkTv,
                                    @NonNull TextView stT1,
                                    @NonNull MGPlayerVideoViewManager stVideo) {
        this.rootView = rootView;
        this.stMask = stMask;
        this.stOverImg = stOverImg;
        this.stOverTv = stOverTv;
        this.stPlayNo = stPlayNo;
        this.stPlayNoImg = stPlayNoImg;
        this.stPlayNoTv = stPlayNoTv;
        this.stPlayOk = stPlayOk;
        this.stPlayOkImg = stPlayOkImg;
        this.stPlayOkTv = stPlayOkTv;
        this.stT1 = stT1;
        this.stVideo = stVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StDetectPlayoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is returned detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StDetectPlayoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the root is added in the next
        // step, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.st_detect_playover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StDetectPlayoverBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves the missing id
        // in id for the message below.
        missingId:
        {
            id = R.id.st_mask;
            // No cast is needed here, because findViewById already returns a View.
            View stMask = rootView.findViewById(id);
            if (stMask == null) {
                break missingId;
            }

            id = R.id.st_over_img;
            AppCompatImageView stOverImg = (AppCompatImageView) rootView.findViewById(id);
            if (stOverImg == null) {
                break missingId;
            }

            id = R.id.st_over_tv;
            TextView stOverTv = (TextView) rootView.findViewById(id);
            if (stOverTv == null) {
                break missingId;
            }

            id = R.id.st_playNo;
            FocusImageView stPlayNo = (FocusImageView) rootView.findViewById(id);
            if (stPlayNo == null) {
                break missingId;
            }

            id = R.id.st_playNoImg;
            ImageView stPlayNoImg = (ImageView) rootView.findViewById(id);
            if (stPlayNoImg == null) {
                break missingId;
            }

            id = R.id.st_playNoTv;
            TextView stPlayNoTv = (TextView) rootView.findViewById(id);
            if (stPlayNoTv == null) {
                break missingId;
            }

            id = R.id.st_playOk;
            FocusImageView stPlayOk = (FocusImageView) rootView.findViewById(id);
            if (stPlayOk == null) {
                break missingId;
            }

            id = R.id.st_playOkImg;
            ImageView stPlayOkImg = (ImageView) rootView.findViewById(id);
            if (stPlayOkImg == null) {
                break missingId;
            }

            id = R.id.st_playOkTv;
            TextView stPlayOkTv = (TextView) rootView.findViewById(id);
            if (stPlayOkTv == null) {
                break missingId;
            }

            id = R.id.stT1;
            TextView stT1 = (TextView) rootView.findViewById(id);
            if (stT1 == null) {
                break missingId;
            }

            id = R.id.st_video;
            MGPlayerVideoViewManager stVideo = (MGPlayerVideoViewManager) rootView.findViewById(id);
            if (stVideo == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root cast to ConstraintLayout
            // happens here, after every child check.
            return new StDetectPlayoverBinding((ConstraintLayout) rootView, stMask, stOverImg,
                    stOverTv, stPlayNo, stPlayNoImg, stPlayNoTv, stPlayOk, stPlayOkImg, stPlayOkTv,
                    stT1, stVideo);
        }
        // For example, if st_playOkTv is absent, the eight lookups before it succeed, the ninth
        // breaks out, and the message names st_playOkTv. stT1 and st_video are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
