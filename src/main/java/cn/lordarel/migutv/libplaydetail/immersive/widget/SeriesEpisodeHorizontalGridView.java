package cn.lordarel.migutv.libplaydetail.immersive.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;

/** Row of a series' episodes. */
public class SeriesEpisodeHorizontalGridView extends MiGuTVHorizontalGridView {
    public SeriesEpisodeHorizontalGridView(Context context) {
        super(context);
    }

    public SeriesEpisodeHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeriesEpisodeHorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
