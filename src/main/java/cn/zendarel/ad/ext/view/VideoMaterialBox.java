package cn.zendarel.ad.ext.view;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import com.zendarel.bussiness.nativead.MIGUNativeVideoAdDataRef;

import cn.zendarel.ad.ext.remote.bean.MIGUNativeAdDataRefWrapper;

/** A video material: plays its video, reports start and over; the video's end ends it early. */
class VideoMaterialBox extends MaterialBox {
    private final VideoView video;

    VideoMaterialBox(Context context, int position, MIGUNativeAdDataRefWrapper wrapper, IMaterialAdStatusListener listener) {
        super(context, position, wrapper, listener);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnCompletionListener(mp -> finish());
    }

    private MIGUNativeVideoAdDataRef data() {
        return (MIGUNativeVideoAdDataRef) wrapper.getRef();
    }

    @Override
    protected void onMaterialStart() {
        video.setVideoPath(data().getVideoUrl());
        video.start();
        data().onStart();
    }

    @Override
    protected void onMaterialStop() {
        video.stopPlayback();
    }

    @Override
    protected void onMaterialEnd() {
        video.stopPlayback();
        data().onOver();
    }

    @Override
    protected void onMaterialClick(View view) {
        data().onClick(view);
    }
}
