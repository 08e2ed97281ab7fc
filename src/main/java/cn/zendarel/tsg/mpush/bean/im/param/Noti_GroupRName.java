package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** A group renamed. */
public class Noti_GroupRName {
    private String groupId;
    private String newGroupName;
    private String handleUserId;
    private String handleUserName;

    public static Noti_GroupRName convert(String json) {
        return new Gson().fromJson(json, Noti_GroupRName.class);
    }

    public String getGroupId() { return groupId; }
    public String getNewGroupName() { return newGroupName; }
    public String getHandleUserId() { return handleUserId; }
    public String getHandleUserName() { return handleUserName; }
}
