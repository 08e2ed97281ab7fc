package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** Someone left a group. */
public class Noti_Leave_Group {
    private String groupId;
    private String userId;
    private String userName;

    public static Noti_Leave_Group convert(String json) {
        return new Gson().fromJson(json, Noti_Leave_Group.class);
    }

    public String getGroupId() { return groupId; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
