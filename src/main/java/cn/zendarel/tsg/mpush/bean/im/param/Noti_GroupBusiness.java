package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** A group's business notice: its text and the whole notice. */
public class Noti_GroupBusiness {
    private String groupId;
    private String msg;
    private String allMsg;

    public static Noti_GroupBusiness convert(String json) {
        return new Gson().fromJson(json, Noti_GroupBusiness.class);
    }

    public String getGroupId() { return groupId; }
    public String getMsg() { return msg; }
    public String getAllMsg() { return allMsg; }
}
