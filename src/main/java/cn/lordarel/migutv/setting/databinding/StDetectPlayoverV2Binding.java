/*
 * Binds nine views from the layout that inflate loads: two buttons, six text views and one video
 * view. inflate builds the tree and passes its root to bind. bind finds each id in a fixed order,
 * casts each match and the FrameLayout root, and builds the binding through the private
 * constructor. The first missing id raises a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.detect.video.DetectVideoView;

/**
 * Only bind creates instances, because the constructor is private. The final fields keep the views
 * found at binding time.
 */
public final class StDetectPlayoverV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * stBtnNo and stBtnOk share one type. Each field holds only the view found under its own id.
     */
    @NonNull
    public final MiGuTVButton stBtnNo;

    @NonNull
    public final MiGuTVButton stBtnOk;

    @NonNull
    public final TextView stCountDown;

    @NonNull
    public final TextView stCountDownTitle;

    @NonNull
    public final DetectVideoView stFlVideo;

    @NonNull
    public final TextView stOverTv;

    @NonNull
    public final TextView stProgress;

    @NonNull
    public final TextView stTips;

    @NonNull
    public final TextView stTitle;

    private StDetectPlayoverV2Binding(@NonNull FrameLayout rootView,
                                      @NonNull MiGuTVButton stBtnNo,
                                      @NonNull MiGuTVButton stBtnOk,
                                      @NonNull TextView stCountDown,
                                      @NonNull TextView stCountDownTitle,
                                      @NonNull DetectVideoView stFlVideo,
                                      @NonNull TextView stOverTv,
                                      @NonNull TextView stProgress,
                                      @NonNull TextView stTips,
                                      @NonNull TextView stTitle) {
        this.rootView = rootView;
        this.stBtnNo = stBtnNo;
        this.stBtnOk = stBtnOk;
        this.stCountDown = stCountDown;
        this.stCountDownTitle = stCountDownTitle;
        this.stFlVideo = stFlVideo;
        this.stOverTv = stOverTv;
        this.stProgress = stProgress;
        this.stTips = stTips;
        this.stTitle = stTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StDetectPlayoverV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The root comes back detached, and the caller
        // must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StDetectPlayoverV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, shapes only the root's layout parameters here. When attachToParent
        // is true, the root is added by the next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.st_detect_playover_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StDetectPlayoverV2Binding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the exception.
        int id;
        // Every null check breaks out of this block to the throw below. The return at the end of
        // the block is reached only when all nine views were found.
        missingId:
        {
            id = R.id.st_btn_no;
            MiGuTVButton stBtnNo = (MiGuTVButton) rootView.findViewById(id);
            if (stBtnNo == null) {
                break missingId;
            }

            id = R.id.st_btn_ok;
            MiGuTVButton stBtnOk = (MiGuTVButton) rootView.findViewById(id);
            if (stBtnOk == null) {
                break missingId;
            }

            id = R.id.st_count_down;
            TextView stCountDown = (TextView) rootView.findViewById(id);
            if (stCountDown == null) {
                break missingId;
            }

            id = R.id.st_count_down_title;
            TextView stCountDownTitle = (TextView) rootView.findViewById(id);
            if (stCountDownTitle == null) {
                break missingId;
            }

            id = R.id.st_fl_video;
            // The cast is checked at run time. A view with this id but of another type throws
            // ClassCastException rather than the missing-view error.
            DetectVideoView stFlVideo = (DetectVideoView) rootView.findViewById(id);
            if (stFlVideo == null) {
                break missingId;
            }

            id = R.id.st_over_tv;
            TextView stOverTv = (TextView) rootView.findViewById(id);
            if (stOverTv == null) {
                break missingId;
            }

            id = R.id.st_progress;
            TextView stProgress = (TextView) rootView.findViewById(id);
            if (stProgress == null) {
                break missingId;
            }

            id = R.id.st_tips;
            TextView stTips = (TextView) rootView.findViewById(id);
            if (stTips == null) {
                break missingId;
            }

            id = R.id.st_title;
            TextView stTitle = (TextView) rootView.findViewById(id);
            if (stTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all lookups succeed. A root of another
            // type therefore fails here even when every child is present.
            return new StDetectPlayoverV2Binding((FrameLayout) rootView, stBtnNo, stBtnOk,
                    stCountDown, stCountDownTitle, stFlVideo, stOverTv, stProgress, stTips,
                    stTitle);
        }
        // For example, if st_tips is absent, the seven lookups before it succeed and the eighth
        // breaks out. The message ends with id/st_tips, and st_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
