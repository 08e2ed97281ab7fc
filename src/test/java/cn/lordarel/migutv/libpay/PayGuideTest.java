package cn.lordarel.migutv.libpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.FoundationActivity;
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener;
import cn.lordarel.migutv.libcore.pay.GuideArouter;
import cn.lordarel.migutv.libcore.playcommon.widget.PayButtonWidget;
import cn.lordarel.migutv.libcore.provider.ExtKt;
import cn.lordarel.migutv.libcore.provider.IPayGuideService;
import cn.lordarel.migutv.libcore.provider.VideoTrialWatchingTipsType;
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean;
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pay-guide button and route, pay prompts (through the app's IPayGuideService). */
@RunWith(RobolectricTestRunner.class)
public class PayGuideTest {

    /** A guide with a watch-only button first, then the pay button that jumps to a page. */
    private static final String GUIDE = "{\"next\":{\"layout\":{\"mainTitleText\":\"Trial ends, ${btn} to go on\","
            + "\"mainTitleStyle\":{\"color\":\"#ff0000\",\"asize\":\"12\"},\"buttons\":["
            + "{\"texts\":[\"Watch only\"],\"info\":{\"action\":{\"type\":\"JUMP_HOME_PAGE\",\"guideActionType\":\"jumpPage\","
            + "\"guideCustomInfo\":{\"outBtn\":\"true\"}}}},"
            + "{\"texts\":[\"Buy\",\"6 yuan\",\"Now\"],\"textStyles\":{\"fontFocus\":{\"color\":\"#00ff00\",\"asize\":\"10\"},"
            + "\"font\":{\"color\":\"#0000ff\",\"asize\":\"10\"}},"
            + "\"info\":{\"action\":{\"type\":\"JUMP_INNER_NEW_PAGE\",\"guideActionType\":\"jumpPage\",\"params\":{\"pageID\":\"VIP_PAGE\"}}}}]}}}";

    private FoundationActivity activity;

    private static MGPayGuideResponseBean guide() {
        return new Gson().fromJson(GUIDE, MGPayGuideResponseBean.class);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FoundationActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity);
    }

    /** The route goes to the first jumpPage button that is not watch-only; the button shows its texts. */
    @Test
    public void guideRoutesAndButtonShowsPayButton() {
        assertTrue(new GuideArouter().arouterAction(activity, guide()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VIP_PAGE", next.getStringExtra("pageID"));

        PayButtonWidget button = new PayButtonWidget(activity);
        button.setButtonStyle(guide().next.layout.buttons, false);
        TextView top = button.findViewById(cn.lordarel.migutv.libcore.R.id.play_video_pay_top_text);
        TextView below = button.findViewById(cn.lordarel.migutv.libcore.R.id.play_video_pay_below_text);
        assertEquals("Buy", top.getText().toString());
        assertEquals(0xff00ff00, top.getCurrentTextColor());
        assertEquals("Now", below.getText().toString()); // the last text wins the lower line
        assertEquals(View.VISIBLE, below.getVisibility());

        button.setButtonStyle(new ArrayList<>(), true);
        assertEquals(View.GONE, button.getVisibility());
    }

    /** No guide, or only watch-only buttons, routes nowhere. */
    @Test
    public void guideWithoutPayButtonRoutesNowhere() {
        assertFalse(new GuideArouter().arouterAction(activity, null));
        MGPayGuideResponseBean onlyOut = guide();
        onlyOut.next.layout.buttons.remove(1);
        assertFalse(new GuideArouter().arouterAction(activity, onlyOut));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The trial tip shows "text button text" in half screen, the full layout on full screen, Back → 2. */
    @Test
    public void trialTipFollowsFullScreenAndReportsBack() {
        IPayGuideService service = ExtKt.getPayGuideService();
        List<Integer> fresh = new ArrayList<>();
        View tip = service.createVideoTrialWatchingTipsWidgetBean(activity, type -> fresh.add(type),
                "", VideoTrialWatchingTipsType.VIP_OK_TIP.getValue(), guide(), guide());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(tip);
        TextView half = tip.findViewById(R.id.play_video_half_tiral_tips_id);
        assertEquals("Trial ends, Buy to go on", half.getText().toString());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.play_video_tiral_half_tips_container).getVisibility());

        activity.mMessageObservable.setFullScreenMessage(true);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.play_video_tiral_full_tips_container).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.play_video_tiral_half_tips_container).getVisibility());
        assertTrue(tip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of(2), fresh);
    }

    /** A half-screen title without a placeholder shows once, followed by the button text. */
    @Test
    public void trialTipTitleWithoutPlaceholderShowsOnce() {
        MGPayGuideResponseBean plain = guide();
        plain.next.layout.mainTitleText = "Trial ends. ";
        View tip = ExtKt.getPayGuideService().createVideoTrialWatchingTipsWidgetBean(activity, type -> true,
                "", VideoTrialWatchingTipsType.VIP_OK_TIP.getValue(), plain, plain);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(tip);
        TextView half = tip.findViewById(R.id.play_video_half_tiral_tips_id);
        assertEquals("Trial ends. Buy", half.getText().toString());
    }

    /** The purchase prompt reports a missing guide; in full screen it hands the pay button to the player. */
    @Test
    public void singleTitlePromptReportsMissingGuideAndForwardsPayButton() {
        IPayGuideService service = ExtKt.getPayGuideService();
        List<String> events = new ArrayList<>();
        PayGuideErrorBeanListener listener = new PayGuideErrorBeanListener() {
            @Override public void smallPlayGuideRequestError() { events.add("small"); }
            @Override public void fullPlayGuideRequestError(boolean isFullScreen) { events.add("full " + isFullScreen); }
            @Override public void setTrialEndBean(MGPayGuideResponseBean bean) { events.add("bean " + bean.next.layout.mainTitleText); }
        };
        service.createSingleChipOrderWidgetBean(activity, "tips", null, null, guide(), listener);
        service.createSingleChipOrderWidgetBean(activity, "", null, null, guide(), listener);
        assertEquals(List.of("small", "full false"), events);

        List<MGPayGuideButtonBean> clicked = new ArrayList<>();
        new ViewModelProvider(activity).get(PlayUrlViewModel.class)
                .setVodSlideToastClickCallback((from, button) -> { clicked.add(button); return kotlin.Unit.INSTANCE; });
        activity.mMessageObservable.setFullScreenMessage(true);
        service.createSingleChipOrderWidgetBean(activity, "", null, guide(), guide(), listener);
        assertEquals(1, clicked.size());
        assertEquals("Buy", clicked.get(0).texts.get(0));
    }
}
