package cn.zendarel.tsg.mpush.bean.pojo;

import com.google.gson.Gson;

/** A friend (or group member). */
public class IMFriend {
    private String userId;
    private String userName;

    public static IMFriend convert(String json) {
        return new Gson().fromJson(json, IMFriend.class);
    }

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
