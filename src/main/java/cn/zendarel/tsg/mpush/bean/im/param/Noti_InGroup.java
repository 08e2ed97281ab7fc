package cn.zendarel.tsg.mpush.bean.im.param;

import cn.zendarel.tsg.mpush.bean.pojo.IMFriend;
import com.google.gson.Gson;

/** Someone joined a group. */
public class Noti_InGroup {
    private String groupId;
    private IMFriend friend;

    public static Noti_InGroup convert(String json) {
        return new Gson().fromJson(json, Noti_InGroup.class);
    }

    public String getGroupId() { return groupId; }
    public IMFriend getFriend() { return friend; }
}
