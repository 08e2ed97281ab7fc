package com.valrerex.mglinkkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.valrerex.mgprivatelink.PriNetServiceBrowser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import devices.ReceiverBox;

/** Finding a receiver box on the LAN and driving it (the box: a stand-in on loopback). */
@RunWith(RobolectricTestRunner.class)
public class CastingTest {
    private ReceiverBox box;

    @Before
    public void startBox() throws Exception {
        box = new ReceiverBox("dlna-01", "Living room");
        PriNetServiceBrowser.discoveryHost = "127.0.0.1";
        PriNetServiceBrowser.discoveryPort = box.getDiscoveryPort();
    }

    @After
    public void stopBox() {
        box.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private MGLinkNetServiceHandle findBox() throws InterruptedException {
        MGLinkNetServiceBrowser browser = new MGLinkNetServiceBrowser();
        List<MGLinkNetServiceHandle> seen = new ArrayList<>();
        browser.setCallback(seen::addAll);
        browser.refreshDevice();
        await(() -> !seen.isEmpty());
        return browser.findDeviceByDlnaId("dlna-01");
    }

    /** The box is found by its DLNA id; setUri is answered and the box reports that it plays. */
    @Test
    public void findsBoxAndCastsToIt() throws Exception {
        MGLinkNetServiceHandle handle = findBox();
        assertEquals("Living room", handle.getName());
        assertNull(new MGLinkNetServiceBrowser().findDeviceByDlnaId(null));
        List<Integer> states = new ArrayList<>();
        handle.setMessageCB(new MGLinkNetServiceHandle.Callback() {
            public void onStateChanged(MGLinkNetServiceHandle s, int state, String poi) { states.add(state); }
            public void onPositionChanged(MGLinkNetServiceHandle s, int position, int duration, String poi) { }
            public void onSliderBarEvent(MGLinkNetServiceHandle s, double asker) { }
            public void onSeek(MGLinkNetServiceHandle s, int position) { }
            public void onChatMessage(MGLinkNetServiceHandle s, String userID, String msg) { }
        });
        handle.connect();
        Object[] result = new Object[2];
        handle.send_setUri("http://media.local/1.m3u8", "Final", null, 3000, (ok, timeout, data) -> {
            result[0] = ok;
            result[1] = timeout;
        });
        await(() -> result[0] != null && !states.isEmpty());
        assertEquals(Boolean.TRUE, result[0]);
        assertEquals(Boolean.FALSE, result[1]);
        assertEquals(MsgType.TransportState_playing, (int) states.get(0));
    }

    /** A request the box never answers ends once, as a time-out. */
    @Test
    public void unansweredRequestTimesOut() throws Exception {
        MGLinkNetServiceHandle handle = findBox();
        box.close();
        List<Boolean> timeouts = new ArrayList<>();
        handle.send_play(500, (ok, timeout, data) -> {
            assertFalse(ok);
            timeouts.add(timeout);
        });
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, timeouts.size());
        assertTrue(timeouts.get(0));
    }
}
