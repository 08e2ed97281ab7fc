package cn.zendarel.tsg.mpush.bean.pojo;

import com.google.gson.Gson;

/** A request to become friends or to join a group. */
public class IMNewFriendApply {
    private String msgId;
    private String userId;
    private String userName;
    private String groupId;
    private String subMsg;

    public static IMNewFriendApply convert(String json) {
        return new Gson().fromJson(json, IMNewFriendApply.class);
    }

    public String getMsgId() { return msgId; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getGroupId() { return groupId; }
    public String getSubMsg() { return subMsg; }
}
