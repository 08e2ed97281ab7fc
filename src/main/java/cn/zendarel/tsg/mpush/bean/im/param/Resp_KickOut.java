package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** A member removed from a group. */
public class Resp_KickOut {
    private String groupId;
    private String userId;
    private String userName;
    private String kickedUserId;

    public static Resp_KickOut convert(String json) {
        return new Gson().fromJson(json, Resp_KickOut.class);
    }

    public String getGroupId() { return groupId; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getKickedUserId() { return kickedUserId; }
}
