package cn.zendarel.tsg.mpush.base.constant;

/** Commands the IM connection hands to the receiver side. */
public final class HandleCommand {
    private HandleCommand() {
    }

    public enum IM_CMD {
        IM_REC_CONNECT_STATE_CHANGED, IM_REC_LOGIN_SUCCESSFUL, IM_REC_CHAT_MESSAGE, IM_REC_B_FRIEND_APPLY,
        IM_REC_IN_GROUP_APPLY, IM_REC_RELEASE_FRIEND, IM_REC_RESP_B_FRIENDS, IM_REC_RESP_IN_GROUP,
        IM_REC_REVOKE_MSG, IM_REC_FRIEND_WRITING, IM_REC_FB_SPEECH, IM_REC_KICKOUT_GROUP, IM_REC_NOTI_IN_GROUP,
        IM_REC_NOTI_GROUP_RNAME, IM_REC_NOTI_OWNER_CHANGE, IM_REC_NOTI_OUT_GROUP, IM_REC_NOTI_GROUP_DISMISSED,
        IM_REC_NOTI_GROUP_BUSINESS
    }
}
