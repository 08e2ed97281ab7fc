package cn.zendarel.ad.utils;

/** Small conversions for the ad UI. */
public class BaseUtils {
    private static final BaseUtils INSTANCE = new BaseUtils();

    public static BaseUtils getInstance() {
        return INSTANCE;
    }

    /** The number in the text; 0 when it is empty or not a number. */
    public int toParseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
