package cn.lordarel.migutv.bsp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.lordarel.migutv.bsp.util.BSPConstant;
import cn.lordarel.migutv.libmediaplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P13: the player's loading overlay. */
@RunWith(RobolectricTestRunner.class)
public class BspWidgetsTest {

    /** P13: loading shows the programme's name on its backdrop; buffering drops the backdrop; hide hides it all. */
    @Test
    public void loadingOverlayShowsNameThenBuffering() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BspVideoLoadingWidget widget = new BspVideoLoadingWidget(activity);
        activity.setContentView(widget);
        TextView title = widget.findViewById(R.id.video_loading_title);
        View container = widget; // the binding's loading container is the root it was bound to: the widget

        widget.showLoading("Final", BSPConstant.LoadingType.LOADING);
        assertEquals("即将播放：Final", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertNotNull(container.getBackground());

        widget.showTips(true);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.video_net_tips).getVisibility());
        widget.showLoading();
        assertEquals("正在缓冲…", title.getText().toString());
        assertNull(container.getBackground());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.video_net_tips).getVisibility());

        widget.showLoading("", BSPConstant.LoadingType.LOADING);
        assertEquals("an unnamed programme shows no title", View.GONE, title.getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.video_net_tips).getVisibility());
        widget.hideLoading();
        assertEquals(View.GONE, widget.getVisibility());
    }
}
