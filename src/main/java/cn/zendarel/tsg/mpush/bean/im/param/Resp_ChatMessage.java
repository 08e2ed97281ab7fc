package cn.zendarel.tsg.mpush.bean.im.param;

import cn.zendarel.tsg.mpush.bean.pojo.IMMessage;
import com.google.gson.Gson;

/** A chat message received, one-to-one or in a group. */
public class Resp_ChatMessage {
    private int chatType;
    private IMMessage chatMsg;

    public static Resp_ChatMessage convert(String json) {
        return new Gson().fromJson(json, Resp_ChatMessage.class);
    }

    public int getChatType() { return chatType; }
    public IMMessage getChatMsg() { return chatMsg; }
}
