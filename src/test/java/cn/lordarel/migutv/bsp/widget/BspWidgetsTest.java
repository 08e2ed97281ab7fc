package cn.lordarel.migutv.bsp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import cn.lordarel.migutv.bsp.util.BSPConstant;
import cn.lordarel.migutv.libcore.bean.play.MediaFilesData;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;
import cn.lordarel.migutv.libmediaplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's loading overlay and the clarity chooser. */
@RunWith(RobolectricTestRunner.class)
public class BspWidgetsTest {

    /** Loading shows the programme's name on its backdrop; buffering drops the backdrop; hide hides it all. */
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

    private static MediaFilesData rate(String desc, boolean needAuth, boolean selected) {
        MediaFilesData data = new MediaFilesData(needAuth, desc, "FHD", null, null, null, null, null, null, null, null);
        data.setViewSelected(selected);
        data.setOnclick(false);
        return data;
    }

    /** A clarity item shows its rate, marks a member rate, and a click or OK on it calls back with the item. */
    @Test
    public void clarityChooserCallsBackWithItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity);
        List<String> picked = new ArrayList<>();
        ShortVideoClarityChoosePresenter presenter = new ShortVideoClarityChoosePresenter();
        presenter.setMediaFilesCallBack((item, a, b) -> {
            picked.add(item.getRateDesc() + ":" + a + ":" + b);
            return kotlin.Unit.INSTANCE;
        });
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        parent.addView(holder.view);
        presenter.onBindViewHolder(holder, rate("1080P", true, false));

        TextView label = holder.view.findViewById(R.id.tv_episode_num_center);
        assertEquals("1080P", label.getText().toString());
        assertEquals("a member rate shows its corner mark", View.VISIBLE, holder.view.findViewById(R.id.iv_vip_bg).getVisibility());
        assertEquals(View.GONE, holder.view.findViewById(R.id.iv_sel_select).getVisibility());

        View item = holder.view;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.requestFocus());
        assertEquals("focused, the mark moves to the focused corner", View.VISIBLE, holder.view.findViewById(R.id.iv_vip_bg2).getVisibility());
        assertEquals(View.GONE, holder.view.findViewById(R.id.iv_vip_bg).getVisibility());
        item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals("one OK press, one call", List.of("1080P:true:true"), picked);
        item.performClick();
        assertEquals(2, picked.size());

        presenter.onBindViewHolder(holder, rate("720P", false, true));
        assertEquals("the playing rate is ticked", View.VISIBLE, holder.view.findViewById(R.id.iv_sel_select).getVisibility());
        assertEquals(View.GONE, holder.view.findViewById(R.id.iv_vip_bg).getVisibility());
    }
}
