package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** A member muted (or unmuted) in a group. */
public class Resp_FbSpeech {
    private int actionType;
    private String groupId;
    private String userId;
    private String userName;

    public static Resp_FbSpeech convert(String json) {
        return new Gson().fromJson(json, Resp_FbSpeech.class);
    }

    public int getActionType() { return actionType; }
    public String getGroupId() { return groupId; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
