package cn.zendarel.ad.base;

/** The app's ad units. */
public final class CommonConfig {
    /** The ad shown while a video loads. */
    public static String videoLoadingId = "video_loading";
    /** The ad shown by the screen saver. */
    public static String screenSaverId = "screen_saver";

    private CommonConfig() {
    }
}
