/*
 * Routes each incoming IM event, identified by an IM_CMD value and carrying a string payload, to
 * one private handler. That handler parses the payload and passes the result to an
 * IMessageReceiver. Every handler follows the same path: convert or parse the data, return early
 * when the result is null or empty, then post a Runnable to the handler returned by HandlerUtil's
 * getMainUIHandler, so the receiver callback runs later on that handler's thread rather than the
 * caller's. The receiver is checked for null inside each task, when it runs. Exceptions raised
 * while parsing or posting are logged through Logger rather than thrown to the caller.
 */
package cn.zendarel.tsg.mpush.base.im.receiver;

import android.text.TextUtils;

import cn.zendarel.tsg.mpush.base.constant.HandleCommand;
import cn.zendarel.tsg.mpush.base.constant.IMConst;
import cn.zendarel.tsg.mpush.base.log.Logger;
import cn.zendarel.tsg.mpush.base.util.HandlerUtil;
import cn.zendarel.tsg.mpush.bean.im.param.Noti_GroupBusiness;
import cn.zendarel.tsg.mpush.bean.im.param.Noti_GroupRName;
import cn.zendarel.tsg.mpush.bean.im.param.Noti_GroupROner;
import cn.zendarel.tsg.mpush.bean.im.param.Noti_InGroup;
import cn.zendarel.tsg.mpush.bean.im.param.Noti_Leave_Group;
import cn.zendarel.tsg.mpush.bean.im.param.Resp_Apply;
import cn.zendarel.tsg.mpush.bean.im.param.Resp_ChatMessage;
import cn.zendarel.tsg.mpush.bean.im.param.Resp_FbSpeech;
import cn.zendarel.tsg.mpush.bean.im.param.Resp_KickOut;
import cn.zendarel.tsg.mpush.bean.im.param.Resp_RevokeMsg;
import cn.zendarel.tsg.mpush.bean.pojo.IMFriend;
import cn.zendarel.tsg.mpush.bean.pojo.IMNewFriendApply;
import cn.zendarel.tsg.mpush.bean.pojo.IMUserInfo;

/**
 * Holds only static helpers and has no fields, so each call works only on its own arguments.
 */
class RecMessageHandle {
	
	/**
	 * 按命令分发收到的消息；tag 在此处不使用
	 */
	protected static void handleReceiveMessage(final String tag, HandleCommand.IM_CMD imCmd, final String data, final IMessageReceiver receiver) {
		// At most one branch runs per call, chosen by comparing enum constants by identity. A null
		// or unlisted imCmd matches no branch, and the event is dropped without any log entry.
		try {
			if(imCmd == HandleCommand.IM_CMD.IM_REC_CONNECT_STATE_CHANGED){
				RecMessageHandle.handleConnectStateChanged(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_LOGIN_SUCCESSFUL){
				RecMessageHandle.handleImLoginSuccessful(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_CHAT_MESSAGE){
				RecMessageHandle.receivedChatMessage(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_B_FRIEND_APPLY){
				RecMessageHandle.handleAddFriendApply(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_IN_GROUP_APPLY){
				RecMessageHandle.didReceivedAddGroupRequest(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_RELEASE_FRIEND){
				RecMessageHandle.didFriendsDeleteMe(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_RESP_B_FRIENDS){
				RecMessageHandle.applyFriendsResult(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_RESP_IN_GROUP){
				RecMessageHandle.applyInAddGroupResult(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_REVOKE_MSG){
				RecMessageHandle.chatMessageRevoke(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_FRIEND_WRITING){
				RecMessageHandle.friendChatIsInputing(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_FB_SPEECH){
				RecMessageHandle.fbSpeechHandleInGroup(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_KICKOUT_GROUP){
				RecMessageHandle.beKickedOutGroup(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_NOTI_IN_GROUP){
				RecMessageHandle.notifyPeopleAddInGroup(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_NOTI_GROUP_RNAME){
				RecMessageHandle.notifyGroupNameChanged(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_NOTI_OWNER_CHANGE){
				RecMessageHandle.notifyGroupChangeOwner(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_NOTI_OUT_GROUP){
				RecMessageHandle.notifyPeopleLeaveGroup(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_NOTI_GROUP_DISMISSED){
				RecMessageHandle.notifyGroupDissolution(data, receiver);
			}else if(imCmd == HandleCommand.IM_CMD.IM_REC_NOTI_GROUP_BUSINESS){
				RecMessageHandle.notifyGroupBusiness(data, receiver);
			}
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 处理socket连接状态的改变
	 * @param data
	 * @param receiver
	 */
	private static void handleConnectStateChanged(String data, final IMessageReceiver receiver){
		try{
			// The payload must be a plain decimal integer. For example, "2" gives state 2, while
			// text such as "on" throws NumberFormatException, which is logged, and nothing is
			// posted.
			final int state = Integer.parseInt(data);
			// The parsed state is final so the anonymous Runnable can capture it. The callback
			// fires only after this method has returned.
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					// A null receiver is detected only when the task runs, so the task is still
					// queued for it and then does nothing.
					if (receiver != null) {
						receiver.imConnectStateChanged(state);
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 处理IM登录成功信息
	 * @param data
	 * @param receiver
	 */
	private static void handleImLoginSuccessful(String data, final IMessageReceiver receiver){
		try {
			// Unlike the later handlers, a null user does not stop the post here. The task is
			// queued anyway and skips the callback when it runs.
			final IMUserInfo user = IMUserInfo.convert(data);
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						if(user != null){
							receiver.IMConnectSuccessful(user);
						}
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 接收好友或群组消息
	 * @param data
	 * @param receiver
	 */
	private static void receivedChatMessage(String data, final IMessageReceiver receiver){
		try {
			final Resp_ChatMessage msg = Resp_ChatMessage.convert(data);
			// Both the parsed wrapper and its inner chat message must be non-null; otherwise
			// nothing is posted.
			if(msg == null || msg.getChatMsg() == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						// The numeric chat type picks the callback: GROUP goes to chatGroupMessage
						// and SINGLE goes to chatFriendMessage. Any other value is still posted
						// but reaches neither callback.
						if(msg.getChatType() == IMConst.ChatType.GROUP.getType()){
							// 收到群消息
							receiver.chatGroupMessage(msg.getChatMsg());
						}else if(msg.getChatType() == IMConst.ChatType.SINGLE.getType()){
							// 收到好友消息
							receiver.chatFriendMessage(msg.getChatMsg());
						}
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 收到好友请求
	 * @param data
	 * @param receiver
	 */
	private static void handleAddFriendApply(String data, final IMessageReceiver receiver){
		try {
			final IMNewFriendApply apply = IMNewFriendApply.convert(data);
			// A null parse result ends the handler without posting anything.
			if(apply == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.didReceiveAddFriendRequest(apply);
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 好友同意或拒绝好友请求 
	 * @param data
	 * @param receiver
	 */
	private static void applyFriendsResult(String data, final IMessageReceiver receiver){
		try {
			final Resp_Apply apply = Resp_Apply.convert(data);
			if(apply == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					// The friend is checked only inside the task, so a result without a friend is
					// posted but never delivered.
					if (receiver != null && apply.getFriend() != null) {
						receiver.applyFriendsResult(apply.getMsgId(),apply.isPassed(), apply.getFriend());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 有用户申请加入你所创建的群
	 * @param data
	 * @param receiver
	 */
	private static void didReceivedAddGroupRequest(String data, final IMessageReceiver receiver){
		try {
			// Group join requests are parsed with the same IMNewFriendApply type used for friend
			// requests.
			final IMNewFriendApply apply = IMNewFriendApply.convert(data);
			if(apply == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.didReceivedAddGroupRequest(apply);
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 加入群组申请结果通知
	 * @param data
	 * @param receiver
	 */
	private static void applyInAddGroupResult(String data, final IMessageReceiver receiver){
		try {
			final Resp_Apply apply = Resp_Apply.convert(data);
			if(apply == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					// Same shape as applyFriendsResult, except that delivery needs a non-null
					// group, and the sub message is passed along as a fourth argument.
					if (receiver != null && apply.getGroup() != null) {
						receiver.applyInAddGroupResult(apply.getMsgId(),apply.isPassed(), apply.getGroup(), apply.getSubMsg());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 对方把你删除了
	 * @param data
	 * @param receiver
	 */
	private static void didFriendsDeleteMe(String data, final IMessageReceiver receiver){
		try {
			// The parsed IMFriend object is handed unchanged to didFriendsDeleteMe.
			final IMFriend friend = IMFriend.convert(data);
			if(friend == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.didFriendsDeleteMe(friend);
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 消息撤回
	 * @param data
	 * @param receiver
	 */
	private static void chatMessageRevoke(String data, final IMessageReceiver receiver){
		try {
			final Resp_RevokeMsg msg = Resp_RevokeMsg.convert(data);
			if(msg == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						// The numeric chat type is mapped back to a ChatType with valueOfType
						// before the callback. The session id and message id identify the message
						// concerned.
						receiver.chatMessageRevoke(IMConst.ChatType.valueOfType(msg.getChatType()), msg.getSessionId(), msg.getMsgId());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 单聊时，对方正在输入
	 * @param data
	 * @param receiver
	 */
	private static void friendChatIsInputing(final String data, final IMessageReceiver receiver){
		// Here the payload is not parsed; a non-empty string is passed through as is. An empty
		// payload or a null receiver ends the call before anything is posted.
		if(TextUtils.isEmpty(data) || receiver == null){
			return;
		}
		try{
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						// The chat type is fixed to SINGLE, because this command carries no type
						// of its own.
						receiver.friendChatIsInputting(IMConst.ChatType.SINGLE, data);
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 群组发言权
	 * @param data
	 * @param receiver
	 */
	private static void fbSpeechHandleInGroup(String data, final IMessageReceiver receiver){
		try {
			// The four fields of the parsed result are forwarded as separate arguments. What each
			// actionType value means is left to the receiver.
			final Resp_FbSpeech sp = Resp_FbSpeech.convert(data);
			if(sp == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.fbSpeechHandleInGroup(sp.getActionType(), sp.getGroupId(), sp.getUserId(), sp.getUserName());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 踢出群
	 * @param data
	 * @param receiver
	 */
	private static void beKickedOutGroup(String data, final IMessageReceiver receiver){
		try {
			final Resp_KickOut kickOut =  Resp_KickOut.convert(data);
			if(kickOut == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						// Arguments are passed in this order: group id, acting user id, acting
						// user name, then the id of the removed user.
						receiver.beKickedOutGroup(kickOut.getGroupId(), kickOut.getUserId(), kickOut.getUserName(),kickOut.getKickedUserId());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 有人加入群
	 * @param data
	 * @param receiver
	 */
	private static void notifyPeopleAddInGroup(String data, final IMessageReceiver receiver){
		try {
			// The group id and the joining member returned by getFriend are delivered together.
			final Noti_InGroup inGroup = Noti_InGroup.convert(data);
			if(inGroup == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.notifyPeopleAddInGroup(inGroup.getGroupId(), inGroup.getFriend());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 群名称修改
	 * @param data
	 * @param receiver
	 */
	private static void notifyGroupNameChanged(String data, final IMessageReceiver receiver){
		try {
			// The new name is delivered along with the id and name of the user who changed it.
			final Noti_GroupRName rName = Noti_GroupRName.convert(data);
			if(rName == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.notifyGroupNameChanged(rName.getGroupId(), rName.getNewGroupName(), rName.getHandleUserId(), rName.getHandleUserName());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 群主转移
	 * @param data
	 * @param receiver
	 */
	private static void notifyGroupChangeOwner(String data, final IMessageReceiver receiver){
		try {
			// Only the group id and the handle user's id and name are forwarded.
			final Noti_GroupROner oner = Noti_GroupROner.convert(data);
			if(oner == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.notifyGroupChangeOwner(oner.getGroupId(), oner.getHandleUserId(), oner.getHandleUserName());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 有人退出群
	 * @param data
	 * @param receiver
	 */
	private static void notifyPeopleLeaveGroup(String data, final IMessageReceiver receiver){
		try {
			// Group id, user id and user name are forwarded separately, with no further checks on
			// each field.
			final Noti_Leave_Group leave_group = Noti_Leave_Group.convert(data);
			if(leave_group == null){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.notifyPeopleLeaveGroup(leave_group.getGroupId(), leave_group.getUserId(), leave_group.getUserName());
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 群解散
	 * @param data
	 * @param receiver
	 */
	private static void notifyGroupDissolution(final String data, final IMessageReceiver receiver){
		try {
			// No conversion happens here: the raw payload string is passed straight to
			// notifyGroupDissolution, and an empty or null payload posts nothing.
			if(TextUtils.isEmpty(data)){
				return;
			}
			HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
				@Override
				public void run() {
					if (receiver != null) {
						receiver.notifyGroupDissolution(data);
					}
				}
			});
		}catch (Exception e){
			Logger.logE(e);
		}
	}
	
	/**
	 * 群业务消息通知
	 * @param data
	 * @param receiver
	 */
	private static void notifyGroupBusiness(final String data, final IMessageReceiver receiver){
		// This method has no try block, so exceptions from convert or post propagate to
		// handleReceiveMessage, which logs them.
		if(TextUtils.isEmpty(data)){
			return;
		}
		final Noti_GroupBusiness noty = Noti_GroupBusiness.convert(data);
		// Empty input is rejected before convert is called, and a null result after it; either
		// case ends without posting.
		if(noty == null){
			return;
		}
		HandlerUtil.getUtil().getMainUIHandler().post(new Runnable() {
			@Override
			public void run() {
				if (receiver != null) {
					// Both the getMsg and getAllMsg values are delivered in one call, together
					// with the group id.
					receiver.notifyGroupBusinessMsg(noty.getGroupId(), noty.getMsg(), noty.getAllMsg());
				}
			}
		});
	}
}
