/*
 * Holds typed references to the views of the video_tv_small_trialend_tips layout: a background
 * MGSimpleDraweeView, a PayButtonWidget and a TextView under a RelativeLayout root. The inflate
 * overloads create the tree and give its root to bind. bind resolves the three children by id in
 * order and returns a binding only if none is missing.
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

public final class VideoTvSmallTrialendTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MGSimpleDraweeView playVideoImgBg;

    /**
     * Not a separate child: bind sets it by casting the root, so it is identical to rootView.
     */
    @NonNull
    public final RelativeLayout playVideoOrderBg;

    @NonNull
    public final PayButtonWidget playVideoPayButton;

    @NonNull
    public final TextView playVideoSingleOrderTips;

    private VideoTvSmallTrialendTipsBinding(@NonNull RelativeLayout rootView,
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
    public static VideoTvSmallTrialendTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTvSmallTrialendTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the value returned is the layout root, while
        // parent still supplies layout params. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.video_tv_small_trialend_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTvSmallTrialendTipsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The first id that fails decides the message. For example, if play_video_img_bg is found
        // but play_video_pay_button is not, id remains R.id.play_video_pay_button.
        missingId:
        {
            id = R.id.play_video_img_bg;
            MGSimpleDraweeView playVideoImgBg = rootView.findViewById(id);
            if (playVideoImgBg == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here, after
            // play_video_img_bg has been found.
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

            return new VideoTvSmallTrialendTipsBinding((RelativeLayout) rootView, playVideoImgBg,
                    playVideoOrderBg, playVideoPayButton, playVideoSingleOrderTips);
        }
        // The numeric id becomes a package:type/name string; an id these resources do not know
        // throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
