package com.zendarel.uem.amberio.nps.npsevent.bean;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventType;

import org.json.JSONException;
import org.json.JSONObject;

/** One tracked UI event. */
public class NpsAction {
    private final String tag;
    private final String label;
    private final NpsEventType type;
    private final String appId;
    private final String url;
    private final String channel;
    private final long time = System.currentTimeMillis();

    public NpsAction(String tag, String label, NpsEventType type, String appId, String url, String channel) {
        this.tag = tag;
        this.label = label;
        this.type = type;
        this.appId = appId;
        this.url = url;
        this.channel = channel;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("TAG", tag).put("LABEL", label).put("TYPE", type.name())
                .put("APPID", appId).put("URL", url).put("CHANNEL", channel).put("ETM", time);
    }
}
