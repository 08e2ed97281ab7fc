package com.zendarel.uem.statistics.event.bean;

/** One key/value of an event, written as EK/EV. */
public class ActionData {
    final String actionKey;
    final String actionValue;

    public ActionData(String actionKey, String actionValue) {
        this.actionKey = actionKey;
        this.actionValue = actionValue;
    }
}
