package cn.zendarel.tsg.mpush.bean.pojo;

/** A chat group. */
public class IMGroup {
    private String groupId;
    private String groupName;

    public String getGroupId() { return groupId; }
    public String getGroupName() { return groupName; }
}
