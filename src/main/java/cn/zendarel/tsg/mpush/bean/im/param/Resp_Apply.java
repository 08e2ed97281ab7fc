package cn.zendarel.tsg.mpush.bean.im.param;

import cn.zendarel.tsg.mpush.bean.pojo.IMFriend;
import cn.zendarel.tsg.mpush.bean.pojo.IMGroup;
import com.google.gson.Gson;

/** The answer to a friend or group-join request. */
public class Resp_Apply {
    private String msgId;
    private boolean passed;
    private IMFriend friend;
    private IMGroup group;
    private String subMsg;

    public static Resp_Apply convert(String json) {
        return new Gson().fromJson(json, Resp_Apply.class);
    }

    public String getMsgId() { return msgId; }
    public boolean isPassed() { return passed; }
    public IMFriend getFriend() { return friend; }
    public IMGroup getGroup() { return group; }
    public String getSubMsg() { return subMsg; }
}
