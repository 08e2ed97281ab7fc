/*
 * Binds the progress-seekbar controller layout: two time labels, the pause button, the seek bar
 * and its container, plus the root itself exposed a second time as progressControllerRoot. Both
 * inflate overloads end in bind. bind looks up five child IDs in a fixed order and builds the
 * binding through the private constructor. If any ID is missing, it instead throws a
 * NullPointerException naming the first ID it could not find.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.bsp.widget.PlayDotSeekBar;
import cn.lordarel.migutv.libmediaplayer.R;

/**
 * A view binding class for the resource layout/fixed_play_controller_progress_seekbar.xml.
 */
public final class FixedPlayControllerProgressSeekbarBinding implements ViewBinding {
    /**
     * Reached only through getRoot; this is the same object as progressControllerRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 当前屏幕上显示的时间点
     */
    @NonNull
    public final TextView progressControllerCurrentTimeTxt;

    /**
     * 播放时间总共
     */
    @NonNull
    public final TextView progressControllerDurationTimeTxt;

    /**
     * 暂停按钮
     */
    @NonNull
    public final ImageView progressControllerPauseBtn;

    /**
     * Not found by ID: bind assigns the root view here, so it is identical to what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout progressControllerRoot;

    /**
     * 播放进度条
     */
    @NonNull
    public final PlayDotSeekBar progressControllerSeekbar;

    /**
     * 进度条的容器
     */
    @NonNull
    public final LinearLayout progressControllerSeekbarContainer;

    /**
     * Private, so every instance comes from bind with all six views already checked as non-null.
     */
    private FixedPlayControllerProgressSeekbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView progressControllerCurrentTimeTxt,
            @NonNull TextView progressControllerDurationTimeTxt,
            @NonNull ImageView progressControllerPauseBtn,
            @NonNull ConstraintLayout progressControllerRoot,
            @NonNull PlayDotSeekBar progressControllerSeekbar,
            @NonNull LinearLayout progressControllerSeekbarContainer) {
        this.rootView = rootView;
        this.progressControllerCurrentTimeTxt = progressControllerCurrentTimeTxt;
        this.progressControllerDurationTimeTxt = progressControllerDurationTimeTxt;
        this.progressControllerPauseBtn = progressControllerPauseBtn;
        this.progressControllerRoot = progressControllerRoot;
        this.progressControllerSeekbar = progressControllerSeekbar;
        this.progressControllerSeekbarContainer = progressControllerSeekbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root stays detached and gets no parent-derived layout
     * params.
     */
    @NonNull
    public static FixedPlayControllerProgressSeekbarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; when attachToParent is true the root is added through
     * addView afterwards, which needs a non-null parent.
     */
    @NonNull
    public static FixedPlayControllerProgressSeekbarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fixed_play_controller_progress_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing child ID, or ClassCastException if the
     * root is not a ConstraintLayout or a child is not of its field's type.
     */
    @NonNull
    public static FixedPlayControllerProgressSeekbarBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the view that was not
        // found.
        int id;
        // Every failed lookup breaks to the shared error path after the block; only a run where
        // every lookup succeeds returns from inside.
        missingId: {
            id = R.id.progress_controller_current_time_txt;
            TextView progressControllerCurrentTimeTxt = rootView.findViewById(id);
            if (progressControllerCurrentTimeTxt == null) {
                break missingId;
            }

            id = R.id.progress_controller_duration_time_txt;
            TextView progressControllerDurationTimeTxt = rootView.findViewById(id);
            if (progressControllerDurationTimeTxt == null) {
                break missingId;
            }

            id = R.id.progress_controller_pause_btn;
            ImageView progressControllerPauseBtn = rootView.findViewById(id);
            if (progressControllerPauseBtn == null) {
                break missingId;
            }

            // Taken from the root, not looked up; because this cast comes after the first three
            // lookups, a missing time label or pause button is reported before a wrong root type.
            ConstraintLayout progressControllerRoot = (ConstraintLayout) rootView;

            id = R.id.progress_controller_seekbar;
            PlayDotSeekBar progressControllerSeekbar = rootView.findViewById(id);
            if (progressControllerSeekbar == null) {
                break missingId;
            }

            id = R.id.progress_controller_seekbar_container;
            LinearLayout progressControllerSeekbarContainer = rootView.findViewById(id);
            if (progressControllerSeekbarContainer == null) {
                break missingId;
            }

            // The first argument and progressControllerRoot are the same view, passed twice so
            // that both getRoot and the public field return it.
            return new FixedPlayControllerProgressSeekbarBinding((ConstraintLayout) rootView,
                    progressControllerCurrentTimeTxt, progressControllerDurationTimeTxt,
                    progressControllerPauseBtn, progressControllerRoot, progressControllerSeekbar,
                    progressControllerSeekbarContainer);
        }
        // Example: if progress_controller_seekbar is absent, the three earlier lookups succeed, id
        // equals R.id.progress_controller_seekbar, and the message ends in its
        // id/progress_controller_seekbar resource name. The seek bar container is never checked in
        // that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
