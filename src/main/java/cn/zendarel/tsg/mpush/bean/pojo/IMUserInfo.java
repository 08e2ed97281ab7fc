package cn.zendarel.tsg.mpush.bean.pojo;

import com.google.gson.Gson;

/** The signed-in IM user. */
public class IMUserInfo {
    private String userId;
    private String userName;

    public static IMUserInfo convert(String json) {
        return new Gson().fromJson(json, IMUserInfo.class);
    }

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
