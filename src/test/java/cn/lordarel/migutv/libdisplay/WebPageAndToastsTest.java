package cn.lordarel.migutv.libdisplay;

import static cn.lordarel.migutv.libdisplay.FloorTestSupport.floor;
import static cn.lordarel.migutv.libdisplay.FloorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.SplashInitHelper;
import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.component.webview.JsToNativeProtocol;
import cn.lordarel.migutv.libcore.data.strecord.widget.MineAssetsTicketToast;
import cn.lordarel.migutv.libcore.data.strecord.widget.MineListCenterToast;
import cn.lordarel.migutv.libcore.data.strecord.widget.MineSignsToast;
import cn.lordarel.migutv.libcore.data.strecord.widget.MineToast;
import cn.lordarel.migutv.libcore.provider.IAccountProvider;
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView;

import com.valrerex.capability.custom.ProtocolWebView;
import com.valrerex.capability.custom.WebBrowserActivity;
import com.valrerex.capability.router.ArouterServiceManager;
import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.List;

import localserver.LocalServer;

/** The H5 page with its JS bridge, and the user centre's toasts. */
@RunWith(RobolectricTestRunner.class)
public class WebPageAndToastsTest {

    private static PosterItemView firstPoster(View view) {
        if (view instanceof PosterItemView) return (PosterItemView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PosterItemView found = firstPoster(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The H5 page that the SPORTS page's web tile opens (its floor registered at the start). */
    private static WebBrowserActivity openWebTile() throws Exception {
        SplashInitHelper.INSTANCE.hashCode();
        HomeActivity sports = FloorTestSupport.page("SPORTS").get();
        firstPoster(floor(sports, "BaseStyle_A1")).performClick();
        Intent next = shadowOf(sports).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
    }

    private static ShadowWebView web(WebBrowserActivity page) {
        WebView web = ((ProtocolWebView) page.findViewById(R.id.mg_webview)).getNativeWebView();
        return shadowOf(web);
    }

    /** As the page does: window.ProtocolBridge.callHandler("CallNative", action, callbackId). */
    private static void callNative(ShadowWebView web, String action, String callbackId) throws Exception {
        Object bridge = web.getJavascriptInterface("ProtocolBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "CallNative", action, callbackId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(WebBrowserActivity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The web tile opens the page from the local server; the bridge answers the page's user-info call. */
    @Test
    public void webTileOpensTheServedPageAndItsBridgeAnswers() throws Exception {
        LocalServer server = LocalServer.start();
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo("{\"userInfo\":{\"userId\":\"u100\"}}");
        ShadowWebView web = web(openWebTile());
        Uri loaded = Uri.parse(web.getLastLoadedUrl());
        assertEquals(server.url() + "/h5/bridge.html", loaded.buildUpon().clearQuery().build().toString());
        assertTrue(loaded.getQueryParameterNames().contains("channelId"));

        callNative(web, "{\"type\":\"GET_USER_INFO\"}", "cb1");
        String reply = web.getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("window.onNativeReply && window.onNativeReply(\"cb1\","));
        assertTrue(reply, reply.contains("u100"));
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo("");
    }

    /** A page that the bridge's jump opens on a host that is not one of the app's H5 pages gets no login. */
    @Test
    public void jumpedToOtherHostGetsNoUserInfo() throws Exception {
        LocalServer.start();
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo("{\"userInfo\":{\"userId\":\"u100\"}}");
        WebBrowserActivity page = openWebTile();
        callNative(web(page), "{\"type\":\"JUMP_H5_BY_WEB_VIEW\",\"params\":{\"url\":\"https://other.example/h5/bridge.html\"}}", "");
        Intent next = shadowOf(page).getNextStartedActivity();
        ShadowWebView other = web(Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get());

        callNative(other, "{\"type\":\"GET_USER_INFO\"}", "cb1");
        assertEquals("window.onNativeReply && window.onNativeReply(\"cb1\",null)", other.getLastEvaluatedJavascript());
        ArouterServiceManager.provide(IAccountProvider.class).setLoginInfo("");
    }

    /** The page's route call opens that page; its analytics call reaches the analytics upload. */
    @Test
    public void routeAndAnalyticsCallsReachTheApp() throws Exception {
        LocalServer server = LocalServer.start();
        server.state.remove("uem");
        WebBrowserActivity page = openWebTile();
        callNative(web(page), "{\"type\":\"JUMP_INNER_NEW_PAGE\",\"params\":{\"pageID\":\"MATCH_LIST_TV\"}}", "");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("MATCH_LIST_TV", next.getStringExtra("pageID"));

        callNative(web(page), "{\"type\":\"SEND_AMBER_DATA\",\"params\":{\"eventName\":\"h5_click\",\"data\":{\"element\":\"stat\",\"n\":3}}}", "");
        waitFor(() -> uploads(server).contains("h5_click"));
        assertTrue(uploads(server).contains("stat"));
    }

    @SuppressWarnings("unchecked")
    private static String uploads(LocalServer server) {
        StringBuilder all = new StringBuilder();
        Object forms = server.state.get("uem");
        for (String form : forms == null ? List.<String>of() : (List<String>) forms) {
            all.append(NpsEventStore.decodeRecord(Uri.parse("?" + form).getQueryParameter("data"), "AES_KEY_SEED_PLACEHOLDER"));
        }
        return all.toString();
    }

    /** Back closes the page until the page takes it over; then the page is told and stays while it keeps itself. */
    @Test
    public void backGoesToThePageOnlyAfterItTookItOver() throws Exception {
        LocalServer.start();
        WebBrowserActivity page = openWebTile();
        back(page);
        assertTrue(page.isFinishing());

        page = openWebTile();
        ShadowWebView web = web(page);
        callNative(web, "{\"type\":\"BACK_FOCUS_NATIVE\"}", "");
        JsToNativeProtocol object = (JsToNativeProtocol) web.getJavascriptInterface("miguTVAndroidObject");
        object.setBackResultData(true);
        back(page);
        assertEquals("javascript:miguTvOnkeydown(4)", web.getLastLoadedUrl());
        assertFalse(page.isFinishing());
        object.setBackResultData(false);
        back(page);
        assertTrue(page.isFinishing());
    }

    private static String shownText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Each toast shows the text of the string resource it is given. */
    @Test
    public void toastsShowTheirText() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        String text = RuntimeEnvironment.getApplication().getString(R.string.core_low_version_back);
        new MineToast().show(R.string.core_low_version_back);
        assertEquals(text, shownText());
        new MineSignsToast().show(R.string.core_low_version_back);
        assertEquals(text, shownText());
        new MineListCenterToast().show(R.string.core_low_version_back);
        assertEquals(text, shownText());
        new MineAssetsTicketToast().show(R.string.core_low_version_back);
        assertEquals(text, shownText());
    }

    /** A toast cancels the last one of its own class, not one of another class. */
    @Test
    public void aToastCancelsOnlyTheLastOfItsClass() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        new MineToast().show("一");
        Toast first = ShadowToast.getLatestToast();
        new MineSignsToast().show("二");
        assertFalse(shadowOf(first).isCancelled());
        new MineToast().show("三");
        assertTrue(shadowOf(first).isCancelled());
    }
}
