package com.zendarel.uem.amberio.nps.npspage;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;

import org.json.JSONObject;

/** Stores each page shown (type 81) with the time it was entered. */
public final class NpsPageTracker {
    private static final NpsPageTracker INSTANCE = new NpsPageTracker();

    public static NpsPageTracker getInstance() {
        return INSTANCE;
    }

    public void trackPage(String pageTitle) {
        trackPage("", pageTitle, pageTitle);
    }

    public void trackPage(String teamId, String title, String pageTitle) {
        if (CommonConfig2.getInstance().getContext() == null) {
            return;
        }
        try {
            JSONObject page = new JSONObject().put("TEAMID", teamId).put("TITLE", title)
                    .put("PAGE", pageTitle).put("PTM", System.currentTimeMillis())
                    .put("OCID", CommonConfig2.getInstance().sessionId);
            NpsEventStore.getInstance(CommonConfig2.getInstance().getContext()).insertPageData(page.toString(), 81);
        } catch (Exception ignore) {
        }
    }
}
