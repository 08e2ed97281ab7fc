package cn.zendarel.tsg.mpush.base.im.receiver;

import cn.zendarel.tsg.mpush.base.constant.IMConst;
import cn.zendarel.tsg.mpush.bean.pojo.IMFriend;
import cn.zendarel.tsg.mpush.bean.pojo.IMGroup;
import cn.zendarel.tsg.mpush.bean.pojo.IMMessage;
import cn.zendarel.tsg.mpush.bean.pojo.IMNewFriendApply;
import cn.zendarel.tsg.mpush.bean.pojo.IMUserInfo;

/** What the app hears from the IM (push) connection; called on the main thread. */
public interface IMessageReceiver {
    void imConnectStateChanged(int state);

    void IMConnectSuccessful(IMUserInfo user);

    void chatGroupMessage(IMMessage msg);

    void chatFriendMessage(IMMessage msg);

    void didReceiveAddFriendRequest(IMNewFriendApply apply);

    void applyFriendsResult(String msgId, boolean passed, IMFriend friend);

    void didReceivedAddGroupRequest(IMNewFriendApply apply);

    void applyInAddGroupResult(String msgId, boolean passed, IMGroup group, String subMsg);

    void didFriendsDeleteMe(IMFriend friend);

    void chatMessageRevoke(IMConst.ChatType chatType, String sessionId, String msgId);

    void friendChatIsInputting(IMConst.ChatType chatType, String data);

    void fbSpeechHandleInGroup(int actionType, String groupId, String userId, String userName);

    void beKickedOutGroup(String groupId, String userId, String userName, String kickedUserId);

    void notifyPeopleAddInGroup(String groupId, IMFriend friend);

    void notifyGroupNameChanged(String groupId, String newGroupName, String handleUserId, String handleUserName);

    void notifyGroupChangeOwner(String groupId, String handleUserId, String handleUserName);

    void notifyPeopleLeaveGroup(String groupId, String userId, String userName);

    void notifyGroupDissolution(String data);

    void notifyGroupBusinessMsg(String groupId, String msg, String allMsg);
}
