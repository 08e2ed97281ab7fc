package com.zendarel.bussiness.nativead;

import android.view.View;

/** Clicks and downloads reported by the app with their screen points (for the GDT click macros). */
public interface NativeImgDataEvent {
    void setClickViewCoordinateTop(int leftX, int leftY, int rightBottomX, int rightBottomY);

    void onClicked(int sx, int sy, int ex, int ey, View view);

    void onDownloaded(int sx, int sy, int ex, int ey, View view);
}
