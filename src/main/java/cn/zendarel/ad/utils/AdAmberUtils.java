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
