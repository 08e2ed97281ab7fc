package cn.lordarel.migutv.libmediaplayer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lordarel.migutv.libcore.FoundationActivity;
import cn.lordarel.migutv.libmediaplayer.widget.VideoLoadingWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading widget follows its screen's full-screen state and takes an ad. */
@RunWith(RobolectricTestRunner.class)
public class VideoLoadingWidgetTest {

    /** Half screen shows the plain loading text; full screen the programme's name and tips; an ad replaces the spinner. */
    @Test
    public void followsFullScreenAndTakesAd() {
        FoundationActivity activity = Robolectric.buildActivity(FoundationActivity.class).setup().get();
        VideoLoadingWidget widget = new VideoLoadingWidget(activity, "Final", 0);
        activity.setContentView(widget);
        TextView title = widget.findViewById(R.id.video_loading_title);
        TextView tips = widget.findViewById(R.id.video_loading_tips);
        assertEquals("正在加载…", title.getText().toString());
        assertEquals(View.VISIBLE, tips.getVisibility());

        activity.mMessageObservable.setFullScreenMessage(true);
        assertEquals("即将播放：Final", title.getText().toString());
        assertEquals("精彩内容马上呈现", tips.getText().toString());

        View ad = new View(activity);
        widget.updateAd(ad);
        FrameLayout adContainer = widget.findViewById(R.id.ad_container);
        assertEquals(ad, adContainer.getChildAt(0));
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.loading_progress_bar).getVisibility());
        widget.updateAd(new View(activity));
        assertEquals("one ad at a time", 1, adContainer.getChildCount());

        activity.setContentView(new View(activity));
        activity.mMessageObservable.setFullScreenMessage(false);
        assertEquals("no longer follows once detached", "即将播放：Final", title.getText().toString());
    }
}
