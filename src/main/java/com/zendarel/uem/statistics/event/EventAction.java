package com.zendarel.uem.statistics.event;

import android.content.Context;

import java.util.Map;

/** The app's entry for custom events: hands them to EventAction_Performer. */
public final class EventAction {
    private EventAction() {
    }

    public static void onEvent(String eventName, Map params, Context context) {
        EventAction_Performer.onEvent(eventName, params, context);
    }
}
