/*
 * Binds a small layout whose FrameLayout root wraps one play-control button, and exposes that
 * button as a typed field; inflate hands its root to bind, which requires the button's id.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.longshortvideo.view.PlayControlButton;

public final class PlayDetailMigutvbuttonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as PlayControlButton; if the view under mgbtn is of another class, bind throws
     * ClassCastException at the lookup rather than the missing-view error.
     */
    @NonNull
    public final PlayControlButton mgbtn;

    private PlayDetailMigutvbuttonBinding(@NonNull FrameLayout rootView,
            @NonNull PlayControlButton mgbtn) {
        this.rootView = rootView;
        this.mgbtn = mgbtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailMigutvbuttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailMigutvbuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only when asked, so the binding always wraps
        // this layout's own root.
        View root = inflater.inflate(R.layout.play_detail_migutvbutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailMigutvbuttonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This is the single required id, so the error, if any, names mgbtn.
            id = R.id.mgbtn;
            PlayControlButton mgbtn = rootView.findViewById(id);
            if (mgbtn == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException, after the
            // button has been found.
            return new PlayDetailMigutvbuttonBinding((FrameLayout) rootView, mgbtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
