package cn.zendarel.ad.ext;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ad units whose materials are fetched ahead of showing (the white list). */
public final class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();
    private final Set<String> whiteIds = ConcurrentHashMap.newKeySet();

    public static PreloadManager get() {
        return INSTANCE;
    }

    public void addWhiteId(String adUnitId) {
        if (adUnitId != null) {
            whiteIds.add(adUnitId);
        }
    }

    public boolean isWhiteId(String adUnitId) {
        return whiteIds.contains(adUnitId);
    }
}
