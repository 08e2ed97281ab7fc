package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** A group handed to a new owner. */
public class Noti_GroupROner {
    private String groupId;
    private String handleUserId;
    private String handleUserName;

    public static Noti_GroupROner convert(String json) {
        return new Gson().fromJson(json, Noti_GroupROner.class);
    }

    public String getGroupId() { return groupId; }
    public String getHandleUserId() { return handleUserId; }
    public String getHandleUserName() { return handleUserName; }
}
