package com.zendarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zendarel.param.NativeResponse;
import com.zendarel.param.RequestData;
import com.zendarel.param.RequestDataSdk12;
import com.zendarel.param.ResponseData;
import com.zendarel.utils.download.business.impl.DownloadController;
import com.zendarel.utils.download.download.DownloadBroadcast;
import com.zendarel.utils.download.download.DownloadInfo;
import com.zendarel.utils.download.download.DownloadTaskDatabase;
import com.zendarel.utils.download.notification.DownloadNotification;
import com.zendarel.utils.guangdiantong.GDTAdUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.zendarel.ad.utils.AdCommonUtils;
import localserver.LocalServer;

/** Ads: the ad SDK core as the app starts it, against the local ad server. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        Config.DOMAIN = server.url();
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps each authority's roots for the process; each test has a cache dir of its own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    private LocalServer.Call adRequest() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (LocalServer.Call c : server.calls()) {
                if (c.path.equals("/ad/v1/native")) {
                    return c;
                }
            }
            Thread.sleep(50);
        }
        fail("no ad request reached the server");
        return null;
    }

    /** The splash's startScreenBootData sends the device data and keeps the parsed ad's length. */
    @Test
    public void screenBootAdIsRequestedFromDeviceDataAndParsed() throws Exception {
        server.clearCalls();
        AdCommonUtils.getInstance().init();
        AdCommonUtils.getInstance().startScreenBootData();
        JSONObject sent = new JSONObject(adRequest().body);
        assertEquals(AdCommonUtils.SCREEN_BOOT_UNIT, sent.getString("adunitid"));
        assertEquals(app.getPackageName(), sent.getString("pkgname"));
        assertEquals("2.3.34", sent.getString("version"));
        assertTrue(sent.getString("mac").matches("([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}"));
        // The same mac is kept for the next request.
        assertEquals(sent.getString("mac"), RequestData.packData().getString("mac"));
        for (int i = 0; i < 600 && AdCommonUtils.getInstance().getScreenBootDuraction() == 0; i++) {
            Thread.sleep(50);
        }
        // The image's 5 s and the video's 15 s.
        assertEquals(20, AdCommonUtils.getInstance().getScreenBootDuraction());
    }

    /** The request digest is the standard hex MD5 in both request forms. */
    @Test
    public void md5IsFullHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", RequestData.md5(app, "abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", RequestDataSdk12.md5(app, "abc"));
    }

    /** Bad answers fail with 70500; ma is base64-decoded, CDN hosts follow the server, installstart is read. */
    @Test
    public void responsesAreParsedOrRefused() throws Exception {
        NativeResponse nr = new NativeResponse(app);
        for (String bad : Arrays.asList("not json", "{\"rc\":70200}")) {
            try {
                nr.parseData(bad, "s1");
                fail(bad);
            } catch (MIGUAdError e) {
                assertEquals(70500, e.getErrorCode());
            }
        }
        nr.parseData("{\"rc\":70400}", "s1", false);
        assertEquals(70400, nr.rc);
        assertNull(nr.batch_ma);

        Config.DOMAIN = "http://adserver-a.example";
        ResponseData rd = new ResponseData(app);
        rd.parseData("{\"rc\":70200,\"ma\":\"aGVsbG8=\",\"ma_enc\":\"BASE64\",\"icon\":\"http://img-cdn.example/i.png\","
                + "\"inst_installstart_url\":[\"http://t/s\"],\"target\":{\"k\":1}}", "s2");
        assertEquals("hello", rd.ma);
        assertEquals("http://img-cdn.mirror-a.example/i.png", rd.icon);
        assertEquals("http://t/s", rd.inst_installstart_url.getString(0));
        assertEquals(1, rd.target.getInt("k"));
        try {
            rd.parseData("{\"target\":\"[1]\"}", "s3");
            fail();
        } catch (MIGUAdError e) {
            assertEquals(70500, e.getErrorCode());
        }
    }

    private static DownloadInfo info(int status, String url, long total, long current) {
        return new DownloadInfo(0, 1, "Game", url, "/sdcard/g.apk", null, "application/vnd.android.package-archive",
                status, 0, total, current, true, null, 0, false, false, true, false, false, null, null, "fs1");
    }

    /** Tasks are kept in SQLite (lookup by url with quotes, sizes over 2 GiB), state goes out as broadcasts and notifications. */
    @Test
    public void downloadsAreRecordedBroadcastAndNotified() {
        DownloadTaskDatabase db = DownloadController.getController(app).getDatabase();
        db.deleteAll();
        String url = "http://127.0.0.1/a'b.apk?x=1";
        long id = db.insert(info(2, url, 3L << 30, 1L << 30));
        assertTrue(id > 0);
        DownloadInfo stored = db.queryByUrl(url);
        assertEquals(3L << 30, stored.getTotleBytes());
        assertEquals(33, stored.getPercent());
        assertNotNull(db.queryByFsName("fs1"));
        assertNull(db.queryByUrl("http://127.0.0.1/other"));

        new DownloadBroadcast(app).sendBroadcast(new ArrayList<>(Arrays.asList(stored, info(5, url, 0, 0), info(9, url, 0, 0))));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(Arrays.asList("com.zendarel.download.running", "com.zendarel.download.error"),
                Arrays.asList(sent.get(sent.size() - 2).getAction(), sent.get(sent.size() - 1).getAction()));
        assertEquals(stored.getId(), sent.get(sent.size() - 2).getLongExtra("id", -1));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        DownloadNotification notification = new DownloadNotification(app);
        notification.updateNotification(stored);
        Notification active = shadowOf(nm).getNotification("DownloadNotification", (int) DownloadNotification.ACTIVE_ID);
        assertEquals("Game", shadowOf(active).getContentTitle());
        assertEquals("正在下载...", shadowOf(active).getContentText());

        stored.setStatus(5);
        db.update(stored);
        notification.updateNotification(stored);
        assertNull(shadowOf(nm).getNotification("DownloadNotification", (int) DownloadNotification.ACTIVE_ID));
        Notification failed = shadowOf(nm).getNotification("DownloadNotification", (int) DownloadNotification.FINISH_OR_ERROR_ID);
        assertEquals("下载失败", shadowOf(failed).getContentTitle());
    }

    /** A click URL gets the click point and size macros, its GDT flag and click id handled. */
    @Test
    public void gdtClickHelpersFillClickUrls() throws Exception {
        String click = server.url() + "/ad/v1/track/click?migu_gdt=&w=__WIDTH__&down=IT_CLK_PNT_DOWN_X,IT_CLK_PNT_DOWN_Y&up=IT_CLK_PNT_UP_X,IT_CLK_PNT_UP_Y";
        String filled = GDTAdUtil.replaceGDTMacros(click, 640, 360, 10, 20, 11, 21);
        assertTrue(GDTAdUtil.haveGDTFlag(filled));
        assertTrue(filled.endsWith("&w=640&down=10,20&up=11,21"));
        assertFalse(GDTAdUtil.haveGDTFlag(GDTAdUtil.removeGDTFlag(filled)));
        JSONArray withId = GDTAdUtil.handleJsonArray(new JSONArray().put(filled).put("http://x/plain"), "c9");
        assertTrue(withId.getString(0).endsWith("&clickid=c9"));
        assertEquals("http://x/plain", withId.getString(1));
        assertEquals(0, GDTAdUtil.handleJsonArray(new JSONArray().put(filled), "").length());
        assertEquals("http://d/x?a=1&acttype=1", GDTAdUtil.disposeRedirectUrl("http://d/x?a=1&acttype=0"));
        assertEquals("f1", GDTAdUtil.getFsName("http://d/x?fsname=f1"));
        assertTrue(GDTAdUtil.needJsonDownload(5));
        assertFalse(GDTAdUtil.needJsonDownload(4));
    }

    @SuppressWarnings("unchecked")
    private List<String> tracks() {
        return (List<String>) server.state.computeIfAbsent("ad_tracks", k -> new java.util.concurrent.CopyOnWriteArrayList<String>());
    }

    private DownloadInfo waitForStatus(String url, int status) throws InterruptedException {
        DownloadTaskDatabase db = DownloadController.getController(app).getDatabase();
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            DownloadInfo d = db.queryByUrl(url);
            if (d != null && d.getStatus() == status) {
                return d;
            }
            Thread.sleep(25);
        }
        fail("download of " + url + " never reached status " + status);
        return null;
    }

    /** The landing browser loads the ad page with JS off; a page download, confirmed on mobile data, stores the APK and opens the installer. */
    @Test
    public void landingBrowserLoadsPageAndDownloadsApk() throws Exception {
        String landing = server.url() + "/ad/v1/landing/u1";
        Intent open = new Intent(app, com.zendarel.utils.browser.MIGUBrowser.class)
                .putExtra(com.zendarel.utils.browser.MIGUBrowser.URL_AD, landing)
                .putExtra(com.zendarel.utils.browser.MIGUBrowser.TITLE, "Ad page");
        org.robolectric.android.controller.ActivityController<com.zendarel.utils.browser.MIGUBrowser> c =
                org.robolectric.Robolectric.buildActivity(com.zendarel.utils.browser.MIGUBrowser.class, open).setup();
        android.webkit.WebView web = findWebView(c.get().getWindow().getDecorView());
        assertEquals(landing, shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getJavaScriptEnabled());

        String apk = server.url() + "/ad/v1/apk/game.apk";
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "ua", "", "application/vnd.android.package-archive", 20000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog alert = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());

        DownloadInfo done = waitForStatus(apk, 3);
        assertEquals(20000, new java.io.File(done.getFilePath()).length());
        assertEquals(100, done.getPercent());
        Intent installer = null;
        for (int i = 0; i < 1200 && installer == null; i++) {
            Thread.sleep(25);
            installer = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        List<String> actions = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        assertTrue(actions.contains("com.zendarel.download.started"));
        assertTrue(actions.contains("com.zendarel.download.finished"));
    }

    /** A WebView that cannot be created, as on a device whose WebView package is missing. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class ShadowMissingWebView extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.Implementation
        public void ensureProviderCreated() {
            throw new IllegalStateException("no WebView package");
        }
    }

    /** Without a WebView the landing browser tells the user that the page failed to load. */
    @Test
    @org.robolectric.annotation.Config(shadows = ShadowMissingWebView.class)
    public void landingBrowserWithoutWebViewShowsFailure() {
        Intent open = new Intent(app, com.zendarel.utils.browser.MIGUBrowser.class)
                .putExtra(com.zendarel.utils.browser.MIGUBrowser.URL_AD, server.url() + "/ad/v1/landing/u1");
        android.widget.TextView blank = org.robolectric.Robolectric.buildActivity(com.zendarel.utils.browser.MIGUBrowser.class, open)
                .setup().get().findViewById(17);
        assertEquals(android.view.View.VISIBLE, blank.getVisibility());
        assertEquals("页面加载失败，请返回上一页面！", blank.getText().toString());
    }

    /** A finished download opens the installer on a content URI that it is allowed to read. */
    @Test
    public void installerReadsApkThroughContentUri() throws Exception {
        com.zendarel.utils.installation.DownInfo info = new com.zendarel.utils.installation.DownInfo();
        info.url = server.url() + "/ad/v1/apk/shared.apk";
        com.zendarel.utils.installation.InstallManager.createInstallManager().downloadAd(app, info, false, false);
        waitForStatus(info.url, 3);
        Intent installer = null;
        for (int i = 0; i < 1200 && installer == null; i++) {
            Thread.sleep(25);
            installer = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("content", installer.getData().getScheme());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (android.database.Cursor size = app.getContentResolver().query(installer.getData(), null, null, null, null)) {
            assertTrue(size.moveToFirst());
            assertEquals(20000, size.getLong(size.getColumnIndex(android.provider.OpenableColumns.SIZE)));
        }
    }

    /** Install success waits for the downloaded APK's own package: another app added meanwhile is not it. */
    @Test
    public void installSuccessWaitsForTheDownloadedPackage() throws Exception {
        tracks().clear();
        android.content.pm.PackageInfo game = new android.content.pm.PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(new java.io.File(app.getCacheDir(), "ad_download/game2.apk").getPath(), game);
        com.zendarel.utils.installation.DownInfo info = new com.zendarel.utils.installation.DownInfo();
        info.url = server.url() + "/ad/v1/apk/game2.apk";
        info.url_install_success = new JSONArray().put(server.url() + "/ad/v1/track/instsucc");
        com.zendarel.utils.installation.InstallManager.createInstallManager().downloadAd(app, info, false, false);
        waitForStatus(info.url, 3);
        for (int i = 0; i < 1200 && shadowOf(app).getNextStartedActivity() == null; i++) {
            Thread.sleep(25);
        }
        Intent other = new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.other"));
        app.sendBroadcast(other);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("stopped watching after another app's install", shadowOf(app).hasReceiverForIntent(other));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.game")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < 1200 && tracks().isEmpty(); i++) {
            Thread.sleep(25);
        }
        assertEquals(Arrays.asList("instsucc"), tracks());
        assertFalse(shadowOf(app).hasReceiverForIntent(other));
    }

    private static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** A GDT download resolves the click JSON, sends the tracking URLs with its click id, and a broken file ends as error. */
    @Test
    public void gdtDownloadTracksWithClickIdAndFailuresAreRecorded() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        tracks().clear();
        com.zendarel.utils.installation.DownInfo info = new com.zendarel.utils.installation.DownInfo();
        info.url = server.url() + "/ad/v1/gdt/g7?acttype=1";
        info.url_download_start = new JSONArray().put(server.url() + "/ad/v1/track/downstart?migu_gdt=1");
        info.url_download_success = new JSONArray().put(server.url() + "/ad/v1/track/downsucc?migu_gdt=1");
        final int[] percent = {-1};
        com.zendarel.utils.installation.InstallManager m = com.zendarel.utils.installation.InstallManager.createInstallManager();
        m.setInstallPrecent(p -> percent[0] = p);
        m.downloadAd(activity, info, false, true);
        String file = server.url() + "/ad/v1/apk/g7.apk?fsname=g7.apk";
        DownloadInfo done = waitForStatus(file, 3);
        assertTrue(done.getFilePath().endsWith("/g7.apk"));
        for (int i = 0; i < 1200 && percent[0] != 100; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(100, percent[0]);
        for (int i = 0; i < 1200 && tracks().size() < 2; i++) {
            Thread.sleep(25);
        }
        assertEquals(2, tracks().size());
        for (String t : tracks()) {
            assertTrue(t, t.matches("down(start|succ)\\?.*clickid=ck[0-9a-f]+.*"));
        }

        server.failNext("/ad/v1/apk/bad.apk", 1);
        com.zendarel.utils.installation.DownInfo bad = new com.zendarel.utils.installation.DownInfo();
        bad.url = server.url() + "/ad/v1/apk/bad.apk";
        com.zendarel.utils.installation.InstallManager.createInstallManager().downloadAd(activity, bad, false, false);
        assertEquals(1, waitForStatus(bad.url, 5).getErrorCode());
    }

    /** The boot-screen image ad counts and reports its exposure; a click then sends the click point and opens the landing page sized to the ad. */
    @Test
    public void nativeImageAdReportsExposureAndClick() throws Exception {
        tracks().clear();
        List<MIGUNativeAdDataRef> before = AdCommonUtils.getInstance().getScreenData();
        AdCommonUtils.getInstance().init();
        AdCommonUtils.getInstance().startScreenBootData();
        for (int i = 0; i < 1200 && AdCommonUtils.getInstance().getScreenData() == before; i++) {
            Thread.sleep(25);
        }
        com.zendarel.bussiness.nativead.NativeImgData ad =
                (com.zendarel.bussiness.nativead.NativeImgData) AdCommonUtils.getInstance().getScreenData().get(0);
        String counter = AdCommonUtils.SCREEN_BOOT_UNIT + "_boot_current_num";
        com.zendarel.utils.SPUtil.put(app, counter, 3);
        ad.setParameter("ad_event", "boot");
        List<String> events = new ArrayList<>();
        ad.onEventListener(new MIGUAdItemNativeEventListener() {
            public void onAdClick(String adType, MIGUClickReturnDataRef data) { events.add("click " + adType + " " + data); }
            public void onAdDownloadPrecent(int precent) { events.add("percent " + precent); }
            public void onAdExposure(MIGUAdError result) { events.add("exposure " + result.getErrorCode()); }
            public void onDeeplinkStart(MIGUAdError result) { events.add("deeplink start"); }
            public void onDeeplinkSucc(MIGUAdError result) { events.add("deeplink done"); }
        });
        android.view.View view = new android.view.View(app);
        ad.onClicked(110, 120, 111, 121, view);
        assertTrue("a click before the exposure counts for nothing", events.isEmpty());

        ad.onExposured(view);
        assertEquals(2, com.zendarel.utils.SPUtil.get(app, counter, 0));
        ad.setClickViewCoordinateTop(100, 100, 740, 460);
        ad.onClicked(110, 120, 111, 121, view);
        assertEquals(Arrays.asList("exposure 71012", "click redirect null"), events);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(com.zendarel.utils.browser.MIGUBrowser.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra(com.zendarel.utils.browser.MIGUBrowser.URL_AD).endsWith("/ad/v1/landing/screen_boot?w=640&h=360"));
        for (int i = 0; i < 1200 && tracks().size() < 2; i++) {
            Thread.sleep(25);
        }
        assertTrue(tracks().get(0), tracks().get(0).startsWith("impr?unit=screen_boot&session="));
        assertTrue(tracks().get(1), tracks().get(1).matches("click\\?unit=screen_boot&session=\\w+&down=10,20&up=11,21"));
    }

    /** A redirect ad whose click report carries the GDT flag opens one page for one click and reports the click once. */
    @Test
    public void flaggedClickOfARedirectAdOpensOnePage() throws Exception {
        JSONObject ma = new JSONObject().put("adtype", "redirect").put("material_style_2", 0)
                .put("landing_url", server.url() + "/ad/v1/landing/gdt_unit")
                .put("impr_url", new JSONArray().put(server.url() + "/ad/v1/track/impr?unit=gdt_unit"))
                .put("click_url", new JSONArray().put(server.url() + "/ad/v1/landing/gdt_unit?migu_gdt=&c=1"));
        com.zendarel.bussiness.nativead.NativeImgData ad = new com.zendarel.bussiness.nativead.NativeImgData(ma, app,
                new com.zendarel.param.AdParam(app, com.zendarel.bussiness.AdEnum.AdType.NATIVE, "gdt_unit"), "gdt_unit");
        List<String> clicks = new ArrayList<>();
        ad.onEventListener(new MIGUAdItemNativeEventListener() {
            public void onAdClick(String adType, MIGUClickReturnDataRef data) { clicks.add(adType); }
            public void onAdDownloadPrecent(int precent) { }
            public void onAdExposure(MIGUAdError result) { }
            public void onDeeplinkStart(MIGUAdError result) { }
            public void onDeeplinkSucc(MIGUAdError result) { }
        });
        ad.onExposured(null);
        ad.onClicked(110, 120, 111, 121, new android.view.View(app));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(com.zendarel.utils.browser.MIGUBrowser.class.getName(), browser.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Arrays.asList("redirect"), clicks);
    }

    /** A video ad whose JSON has no start URLs still starts, so a click opens its landing page. */
    @Test
    public void videoAdWithoutStartUrlsTakesClicks() throws Exception {
        JSONObject ma = new JSONObject().put("adtype", "redirect").put("material_style_2", 7)
                .put("url", server.url() + "/ad/v1/media/nostart.mp4")
                .put("landing_url", server.url() + "/ad/v1/landing/nostart");
        com.zendarel.param.AdParam param = new com.zendarel.param.AdParam(app, com.zendarel.bussiness.AdEnum.AdType.VIDEO, "nostart");
        param.setParameter("shareable", "false");
        com.zendarel.commenad.MIGUCommenAdData ad = new com.zendarel.commenad.MIGUCommenAdData(ma, app, param);
        ad.onStart();
        ad.onClicked(110, 120, 111, 121, new android.view.View(app));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertNotNull("the click was ignored", browser);
        assertEquals(server.url() + "/ad/v1/landing/nostart", browser.getStringExtra(com.zendarel.utils.browser.MIGUBrowser.URL_AD));
    }

    private String postAdRequest(JSONObject request) throws Exception {
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/ad/v1/native").openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(request.toString().getBytes("UTF-8"));
        try (java.util.Scanner in = new java.util.Scanner(conn.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** A video ad reports start once, its custom time point, middle, skip time and end; its video plays from the cache the boot-screen fetch filled. */
    @Test
    public void videoAdReportsPlaybackAndPlaysFromCache() throws Exception {
        RequestData.setContext(app);
        NativeResponse response = new NativeResponse(app);
        response.parseData(postAdRequest(RequestData.packData().put("adunitid", AdCommonUtils.SCREEN_BOOT_UNIT)), "s", false);
        JSONObject material = response.batch_ma.getJSONObject(1);
        com.zendarel.bussiness.videoad.VideoAdNativeData ad = new com.zendarel.bussiness.videoad.VideoAdNativeData(
                material, app, new com.zendarel.param.AdParam(app, com.zendarel.bussiness.AdEnum.AdType.VIDEO, AdCommonUtils.SCREEN_BOOT_UNIT));
        String remote = material.getString("url");
        assertEquals(remote, ad.getVideoUrl());
        assertEquals(3, ad.getTimePoints()[0]);

        List<MIGUNativeAdDataRef> before = AdCommonUtils.getInstance().getScreenData();
        AdCommonUtils.getInstance().init();
        AdCommonUtils.getInstance().startScreenBootData();
        for (int i = 0; i < 1200 && AdCommonUtils.getInstance().getScreenData() == before; i++) {
            Thread.sleep(25);
        }
        String cached = ad.getVideoUrl();
        assertTrue(cached, cached.startsWith(app.getCacheDir().getPath()));
        assertEquals(20000, new java.io.File(cached).length());

        tracks().clear();
        List<String> events = new ArrayList<>();
        ad.onEventListener(new LordaRelAdItemEventListener() {
            public void onAdClick(String adType, MIGUClickReturnDataRef data) { events.add("click"); }
            public void onAdDownloadPrecent(int precent) { }
            public void onAdExposure(MIGUAdError result) { events.add("exposure"); }
            public void onDeeplinkStart(MIGUAdError result) { }
            public void onDeeplinkSucc(MIGUAdError result) { }
            public void onStart() { events.add("start"); }
            public void onMiddle() { events.add("middle"); }
            public void onOver() { events.add("over"); }
            public void onFirstQuartile() { }
            public void onThirdQuartile() { }
            public void onMute() { }
            public void onUnMute() { }
            public void onPause() { }
            public void onRewind() { }
            public void onResume() { }
            public void onFullScreen() { }
            public void onExitFullScreen() { }
            public void onSkip() { }
            public void onPoint(int time) { events.add("point " + time); }
        });
        ad.onStart();
        ad.onStart();
        ad.onPoint(2);
        ad.onPoint(3);
        ad.onMiddle();
        ad.onSkipUrl(7);
        ad.onOver();
        assertEquals(Arrays.asList("start", "point 3", "middle", "over"), events);
        for (int i = 0; i < 1200 && tracks().size() < 5; i++) {
            Thread.sleep(25);
        }
        List<String> kinds = new ArrayList<>();
        for (String t : tracks()) {
            kinds.add(t.substring(0, t.indexOf('?')));
        }
        assertEquals(Arrays.asList("start", "point", "middle", "skip", "over"), kinds);
        assertTrue(tracks().get(3), tracks().get(3).endsWith("&at=7"));
    }
}
