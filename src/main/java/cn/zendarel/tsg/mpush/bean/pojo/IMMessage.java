package cn.zendarel.tsg.mpush.bean.pojo;

/** One chat message. */
public class IMMessage {
    private String msgId;
    private String fromId;
    private String toId;
    private String content;
    private long time;

    public String getMsgId() { return msgId; }
    public String getFromId() { return fromId; }
    public String getToId() { return toId; }
    public String getContent() { return content; }
    public long getTime() { return time; }
}
