package cn.zendarel.ad.ext.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.bussiness.nativead.NativeImgData;

import cn.zendarel.ad.ext.remote.bean.MIGUNativeAdDataRefWrapper;

/** An image material: its picture, exposure reported when it starts. */
class ImageMaterialBox extends MaterialBox {
    private final ImageView image;

    ImageMaterialBox(Context context, int position, MIGUNativeAdDataRefWrapper wrapper, IMaterialAdStatusListener listener) {
        super(context, position, wrapper, listener);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(context).load(data().getImage()).into(image);
    }

    private NativeImgData data() {
        return (NativeImgData) wrapper.getRef();
    }

    @Override
    protected void onMaterialStart() {
        data().onExposured(this);
    }

    @Override
    protected void onMaterialStop() {
    }

    @Override
    protected void onMaterialEnd() {
    }

    @Override
    protected void onMaterialClick(View view) {
        data().onClick();
    }
}
