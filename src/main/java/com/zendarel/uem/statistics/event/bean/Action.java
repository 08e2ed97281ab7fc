/*
 * Records one event (a module id, an event id, a creation time in milliseconds and an optional
 * list of key/value entries) and turns it into a JSON string. Callers construct an Action, append
 * ActionData entries with addActionData, then call toJson or toString, which emit the entries in
 * insertion order.
 */
package com.zendarel.uem.statistics.event.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Action {

    /**
     * 事件对应的模块号
     */
    private String ocinfoId = "";
    /**
     * 事件ID
     */
    private String actionId = "";
    /**
     * 事件时间（统一为毫秒）
     */
    private long   actionTime;

    /**
     * 事件对应的参数、值
     */
    private List   values;

    public Action(String ocinfoId, String actionId) {
        this.ocinfoId = ocinfoId;
        this.actionId = actionId;

        // The time is taken at construction, so ETM is when this object was created, not when it
        // was serialized.
        actionTime = System.currentTimeMillis();
    }

    public void addActionData(ActionData actionData) {
        // The list is created on first add, so an Action with no data keeps values null and toJson
        // then leaves out the TDT key entirely.
        if (values == null) {
            values = new ArrayList();
        }

        values.add(actionData);
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EID", actionId);
            jsonObject.put("ETM", actionTime);
            jsonObject.put("OCID", ocinfoId);

            if (values != null && values.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < values.size(); i++) {
                    JSONObject jsonObjectData = new JSONObject();
                    // Each element is cast to ActionData; any other object throws
                    // ClassCastException, which the catch below turns into an empty string.
                    ActionData actionData = (ActionData) values.get(i);
                    jsonObjectData.put("EK", actionData.actionKey);
                    jsonObjectData.put("EV", actionData.actionValue);

                    jsonArray.put(jsonObjectData);
                }
                jsonObject.put("TDT", jsonArray);
            }
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return toJson();
    }
}
