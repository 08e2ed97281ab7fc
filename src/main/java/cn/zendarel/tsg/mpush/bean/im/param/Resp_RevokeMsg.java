package cn.zendarel.tsg.mpush.bean.im.param;

import com.google.gson.Gson;

/** A message taken back by its sender. */
public class Resp_RevokeMsg {
    private int chatType;
    private String sessionId;
    private String msgId;

    public static Resp_RevokeMsg convert(String json) {
        return new Gson().fromJson(json, Resp_RevokeMsg.class);
    }

    public int getChatType() { return chatType; }
    public String getSessionId() { return sessionId; }
    public String getMsgId() { return msgId; }
}
