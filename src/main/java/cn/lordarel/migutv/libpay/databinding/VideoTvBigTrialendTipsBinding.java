/*
 * Holds typed references to the views of the video_tv_big_trialend_tips layout, among them a
 * PayButtonWidget and an MGSimpleDraweeView. The inflate overloads build the tree and hand the
 * root to bind. bind checks three child ids in order and builds the binding only when all are
 * found; otherwise it throws naming the first missing resource. The root must be a RelativeLayout.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.playcommon.widget.PayButtonWidget;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class VideoTvBigTrialendTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MGSimpleDraweeView playVideoImgBg;

    /**
     * The same object as rootView; bind fills it by casting the root instead of searching by id.
     */
    @NonNull
    public final RelativeLayout playVideoOrderBg;

    @NonNull
    public final PayButtonWidget playVideoPayButton;

    @NonNull
    public final TextView playVideoSingleOrderTips;

    private VideoTvBigTrialendTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull MGSimpleDraweeView playVideoImgBg,
            @NonNull RelativeLayout playVideoOrderBg,
            @NonNull PayButtonWidget playVideoPayButton,
            @NonNull TextView playVideoSingleOrderTips) {
        this.rootView = rootView;
        this.playVideoImgBg = playVideoImgBg;
        this.playVideoOrderBg = playVideoOrderBg;
        this.playVideoPayButton = playVideoPayButton;
        this.playVideoSingleOrderTips = playVideoSingleOrderTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTvBigTrialendTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTvBigTrialendTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, while parent
        // still gives it layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.video_tv_big_trialend_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTvBigTrialendTipsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Check order is play_video_img_bg, play_video_pay_button, play_video_single_order_tips.
        // If the first two exist and the third is absent, id ends at
        // R.id.play_video_single_order_tips and the message names it.
        missingId:
        {
            id = R.id.play_video_img_bg;
            MGSimpleDraweeView playVideoImgBg = rootView.findViewById(id);
            if (playVideoImgBg == null) {
                break missingId;
            }

            // This cast comes after the first lookup, so a root that is not a RelativeLayout
            // throws ClassCastException only once play_video_img_bg has been found.
            RelativeLayout playVideoOrderBg = (RelativeLayout) rootView;

            id = R.id.play_video_pay_button;
            PayButtonWidget playVideoPayButton = rootView.findViewById(id);
            if (playVideoPayButton == null) {
                break missingId;
            }

            id = R.id.play_video_single_order_tips;
            TextView playVideoSingleOrderTips = rootView.findViewById(id);
            if (playVideoSingleOrderTips == null) {
                break missingId;
            }

            return new VideoTvBigTrialendTipsBinding((RelativeLayout) rootView, playVideoImgBg,
                    playVideoOrderBg, playVideoPayButton, playVideoSingleOrderTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
