package cn.zendarel.ad.utils;

/**
 * The page the ad events belong to: the detail page hands on its page id, mgdbId, program id and
 * last location so that ad reports name the same page as the page's own reports.
 */
public class AdAmberUtils {

    private static volatile AdAmberUtils instance;

    private String amberPageId = "";
    private String amberMgdbid = "";
    private String amberPid = "";
    private String lastLocation = "";
    private String pageSessionId = "";

    public static AdAmberUtils getInstance() {
        if (instance == null) {
            synchronized (AdAmberUtils.class) {
                if (instance == null) {
                    instance = new AdAmberUtils();
                }
            }
        }
        return instance;
    }

    /** The page session the boot-screen ad's play reports belong to. */
    public void setPageSessionId(String pageSessionId) {
        this.pageSessionId = pageSessionId;
    }

    /** The boot-screen ad video started: its url and play session, on the ad page's session. */
    public void videoPlayStart(String url, String playSessionId) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("eventName", "ad_video_play_start");
        map.put("url", url);
        map.put("playSessionId", playSessionId);
        map.put("pageSessionId", pageSessionId);
        cn.lordarel.migutv.libcore.amber.AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
    }

    /** The boot-screen ad video ended: its length, the time watched and the position reached. */
    public void videoPlayEnd(String url, String duration, String playTime, String position) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("eventName", "ad_video_play_end");
        map.put("url", url);
        map.put("duration", duration);
        map.put("playTime", playTime);
        map.put("position", position);
        map.put("pageSessionId", pageSessionId);
        cn.lordarel.migutv.libcore.amber.AnalyticsHelper.Companion.getSingleton().amberLogQualityEvent(map);
    }

    public void setAmberPageId(String pageId) {
        amberPageId = pageId;
    }

    public String getAmberPageId() {
        return amberPageId;
    }

    public void setAmberMgdbid(String mgdbid) {
        amberMgdbid = mgdbid;
    }

    public String getAmberMgdbid() {
        return amberMgdbid;
    }

    public void setAmberPid(String pid) {
        amberPid = pid;
    }

    public String getAmberPid() {
        return amberPid;
    }

    public void setLastLocation(String location) {
        lastLocation = location;
    }

    public String getLastLocation() {
        return lastLocation;
    }
}
