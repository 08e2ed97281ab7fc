package com.cmcc.migusso.sdk.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cmcc.migusso.sdk.common.BoolCallBack;
import com.cmcc.migusso.sdk.common.ICallBack;
import com.cmcc.migusso.sdk.common.JSONCallBack;
import com.cmcc.migusso.sdk.common.LoginFinishListener;
import com.cmcc.migusso.sdk.common.TokenProcess;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 类描述：认证模块对外接口声明
 */

public interface MiguAuthApi {
	/**
	 * 发起第三方登录
	 *
	 * @param thirdType
	 * @param appId
	 * @param cxt
	 * @param loginType
	 * @param listener
	 */
	public void startThirdPartyLogin(String thirdType, String appId, Context cxt, int loginType,
                                     TokenListener listener);


	/**
	 * 设置第三方登录的安全等级
	 *
	 * @param param
	 */
	public void setThirdAuthn(int param);

	/**
	 * Pairs with getSessionidListener(), which returns a TokenListener of the same type.
	 */
	public void setGetSessionListener(TokenListener listener);

	/**
	 * registerUser takes its own packageName argument on each call, so the two are supplied
	 * separately.
	 */
	public void setPackageName(String packageName);

	/**
	 * 是否跳转默认登录界面
	 *
	 * @param useSdkThirdLogin
	 */
	public void setUseSdkThirdLogin(boolean useSdkThirdLogin);

	/**
	 * 是否使用sdk自带的键盘 true 使用sdk自带的键盘 false 使用系统的键盘
	 *
	 * @param useSdkKeyboard
	 */
	public void setUseSdkKeyboard(boolean useSdkKeyboard);

	/**
	 * 设置登录界面的协议显示样式
	 *
	 * @param protocolStyle
	 */
	public void setProtocolStyle(String protocolStyle);

	/**
	 * 设置登录界面使用新版测试UI
	 *
	 * @param testUi
	 */
	public void setNewUI(boolean testUi);

	/**
	 * 功能描述：设置调试日志级别
	 *
	 * @param level
	 */
	public void setLogLevel(int level);

	/**
	 * 设置游客账户回调
	 */
	public void setVisitorCallBack(final JSONCallBack callBack);

	/**
	 * 取消登录回调
	 *
	 * @param callBack
	 */
	public void setLoginPageCancelBack(final ICallBack callBack);

	/**
	 * 取消绑定回调
	 *
	 * @param callBack
	 */
	public void setOnBindCancelBack(final ICallBack callBack);

	/**
	 * 退出登录回调
	 *
	 * @param callBack
	 */
	public void setLogoutCallBack(final ICallBack callBack);

	/**
	 * 设置登录界面是否显示注册入口
	 *
	 * @param registerVisible
	 */
	public void setRegisterVisible(boolean registerVisible);

	/**
	 * 设置登录界面用户协议栏目是否可见
	 *
	 * @param userProtocolVisible
	 */
	public void setUserProtocolVisible(boolean userProtocolVisible);

	/**
	 * 设置登录用户协议地址
	 *
	 * @param userProtocol
	 */
	public void setUserProtocol(String userProtocol);

	/**
	 * 设置主题色（不同的颜色会显示不同的icon和界面）
	 * <p/>
	 * MiguUIConstants.COLOR_MIGU_VIDEO 咪咕视频颜色 MiguUIConstants.COLOR_MIGU_GAME
	 * 咪咕游戏颜色 MiguUIConstants.COLOR_MIGU_ANIME 咪咕动漫颜色 MiguUIConstants.COLOR_MIGU_MUSIC 咪咕音乐颜色
	 * MiguUIConstants.COLOR_MIGU_READ 咪咕阅读颜色
	 *
	 * @param themeColor
	 */
	public void setThemeColor(int themeColor);

	/**
	 * 设置cursor颜色的资源
	 *
	 * @param resId
	 */
	public void setCursorResId(int resId);

	/**
	 * 显示背景
	 *
	 * @param resourceId
	 */
	public void setBackgroundId(int resourceId);

	/**
	 * 设置登录任务完成的回调接口
	 *
	 * @param listener
	 */
	public void setLoginFinListener(LoginFinishListener listener);

	/**
	 * 获取登录任务完成的回调接口
	 */
	public LoginFinishListener getLoginFinListener();

	/**
	 * 添加logo
	 *
	 * @param resId
	 */
	public void setLogo(int resId);

	/**
	 * 设置标题图片的ID
	 *
	 * @param resId
	 */
	public void setHomeTitleImgId(int resId);

	/**
	 * 设置图标ID
	 *
	 * @param resIds
	 */
	public void setHomeTitleIconsId(int[] resIds);

	/**
	 * 设置标题
	 *
	 * @param textArr
	 */
	public void setHomeTitleTxts(String[] textArr);

	/**
	 * 设置appid和对应的appkey
	 *
	 * @param appId
	 * @param appKey
	 */
	public void setAppid(String appId, String appKey);

	/**
	 * 请求服务保存响应数据
	 */
	public void requestServiceToSaveRespDate();

	/**
	 * 注销接口回调
	 */
	public void unRegisterCallBacks();

	/**
	 * 设置登录方式
	 *
	 * @param typeArr
	 */
	public void setLoginType(int[] typeArr);

	/**
	 * 设置在注册，登录界面中，输入账户的类型
	 *
	 * @param inputType 1：包含用户名的登录和注册 2：不包含用户名的登录和注册样式 3：只有手机号码的登录和注册样式
	 */
	public void setLoginAccoutType(int inputType);



	/**
	 * 设置屏幕中心键的额外键值
	 *
	 * @param keyCode
	 */
	public void setControlExtraKeyCode4Center(int keyCode);

	/**
	 * 是否添加返回箭头
	 *
	 * @param mBackArrow
	 */
	public void setBackArrow(boolean mBackArrow);

	/**
	 * 设置登录界面的取消按钮显示
	 */
	public void setLoginCancelEnable(boolean enable);

	/**
	 * 二维码扫描登录参数动态更新
	 *
	 * @param nonce
	 * @param qrcodeUrl
	 */
	public void setQrcVcParams(String nonce, String qrcodeUrl);

	/**
	 * 设置二维码扫描提示
	 *
	 * @param tips
	 */
	public void setQrcScanTips(String tips);

	/**
	 * Takes the appId and sessionId pair used across the QR methods, plus display text as in
	 * setQrcScanTips. It returns nothing and has no listener, so the caller gets no result from
	 * it.
	 */
	public void setQrcSessionidInvalid(String appId, String sessionId, String tips);

	/**
	 * 静默二维码扫描的入口代码
	 *
	 * @param appid
	 * @param sourceId
	 */
	public void getAccessTokenByQRCondition(Context activity, String appid, String sourceId, boolean isLandScape);

	/**
	 * 查询用户登录账号列表
	 *
	 * @param appId     用户标识
	 * @param sessionId 用户会话
	 * @param callback  查询结果回调
	 */
	public void getAccountList(String appId, String sessionId, TokenListener callback);

	/**
	 * 根据登录用户账号重新登录
	 *
	 * @param account  用户登录名
	 * @param callback 登录结果回调
	 */
	public void changeAccount(String account, TokenListener callback);

	/**
	 * 获取Token
	 *
	 * @param clientId    应用标识
	 * @param appSecret   应用密钥
	 * @param redirectUrl 重定向地址
	 * @param code        sso返回的access_code
	 * @param callback    处理结果和信息的回调
	 */
	public void getAccessToken(String clientId, String appSecret, String redirectUrl, String code, TokenListener callback);

	/**
	 * 使用account/password获取AccessToken
	 *
	 * @param appId
	 * @param account
	 * @param loginInputType
	 * @param password
	 * @param sourceId
	 * @param callback
	 */
	public void getAccessTokenByCondition(String appId, String account, int loginInputType, String password, String sourceId, TokenListener callback);

	/**
	 * 根据二维码的sessionid和uuid获取token
	 *
	 * @param appId
	 * @param sessionid
	 * @param uuid
	 * @param callback
	 */
	public void getAccessTokenByQRC(String appId, String sessionid, String uuid, TokenListener callback);

	/**
	 * 车载端上android车机侧使用，车机侧sso的独有流程
	 *
	 * @param appId
	 * @param carSessionid
	 * @param btId
	 * @param carkey
	 * @param requestHelper
	 */
	public void getAccessTokenByCarExSso(String appId, String carSessionid, String btId, String carkey, TokenListener requestHelper);

	/**
	 * 使用三方登录返回的openid/oauth去统一鉴权服务器获取accessToken
	 *
	 * @param appId
	 * @param oauth
	 * @param openId
	 * @param accessToken
	 * @param sourceId
	 * @param callback
	 */
	public void getAccessTokenByThirdLogin(String appId, String oauth, String openId, String accessToken, String sourceId, TokenListener callback, String from, String backUrl);

	/**
	 * 使用三方登录返回的openid/oauth去统一鉴权服务器获取accessToken
	 *
	 * @param appId
	 * @param oauth
	 * @param openId
	 * @param accessToken
	 * @param sourceId
	 * @param callback
	 */
	public void getAccessTokenByThirdLogin(String appId, String oauth, String openId, String accessToken, String sourceId, TokenListener callback, String from);

	/**
	 * 使用三方登录返回的openid/oauth去统一鉴权服务器获取accessToken userPortrait头像
	 *
	 * @param appId
	 * @param oauth
	 * @param openId
	 * @param accessToken
	 * @param sourceId
	 * @param userPortrait
	 * @param callback
	 */
	public void getAccessTokenByThirdLogin(String appId, String oauth, String openId, String accessToken, String sourceId, String userPortrait, TokenListener callback);

	/**
	 * 宿主应用获取accesstoken
	 *
	 * @param appId
	 * @param carSessionid
	 * @param carkey
	 * @param key
	 * @param callback
	 */
	public void getAccessTokenFromHostApp(String appId, String carSessionid, String carkey, String key, TokenListener callback);

	/**
	 * 发送短信验证码
	 *
	 * @param appId
	 * @param msisdn
	 * @param flag
	 * @param sourceId
	 * @param callback
	 */
	public void getSmsCode(String appId, String msisdn, String flag, String sourceId, TokenListener callback);

	/**
	 * 获取SessionId的回调
	 */
	public TokenListener getSessionidListener();

	/**
	 * 设置是否存储日志
	 *
	 * @param context
	 * @param isLogStore
	 */
	public void enableStoreLog(Context context, boolean isLogStore);

	/**
	 * 获取日志存储目录
	 *
	 * @param context
	 */
	public String getStoreFileDir(Context context);

	/**
	 * 获取SDK版本
	 */
	public String getSDKVersion();

	/**
	 * 获取sessionid之后显示二维码和提示
	 *
	 * @param appId
	 * @param sourceId
	 */
	public void startTestUI(String appId, String sourceId);

	/**
	 * 上传头像
	 *
	 * @param appId
	 * @param accessToken
	 * @param sessionId
	 * @param imgPath
	 * @param callback
	 */
	public void upLoadAvatar(String appId, String accessToken, String sessionId, String imgPath, TokenListener callback);

	/**
	 * 获取二维码登录的sessionid
	 *
	 * @param appId
	 * @param deviceId
	 * @param callback
	 */
	public void getQrLoginSessionId(String appId, String deviceId, TokenListener callback);

	/**
	 * 根据appid和deviceId，获取游客id
	 *
	 * @param appId
	 * @param deviceId
	 * @param callback
	 */
	public void getVisitorId(String appId, String deviceId, TokenListener callback);

	/**
	 * 查询用户信息
	 *
	 * @param appid
	 * @param accessToken
	 * @param sourceId
	 * @param callback
	 */
	public void queryUserInfo(String appid, String accessToken, String sourceId, TokenListener callback);

	/**
	 * 显示升级对话框
	 *
	 * @param activity
	 * @param appid
	 * @param appscope
	 * @param sourceId
	 */
	public void showUpgradeDialog(Activity activity, String appid, String appscope, String sourceId);

	/**
	 * 显示短信提醒对话框
	 *
	 * @param context
	 */
	public void showSmsRemindDialog(Context context);

	/**
	 * No getter is declared, so the TokenProcess set here cannot be read back through this
	 * interface.
	 */
	public void setTokenProcess(TokenProcess process);

	/**
	 * 找回密码回调
	 *
	 * @param callBack
	 */
	public void setFindPwdCallBack(final BoolCallBack callBack);

	/**
	 * 升级回调
	 *
	 * @param callBack
	 */
	public void setUpgradeCallBack(final BoolCallBack callBack);

	/**
	 * Both addresses are passed in one call, so a caller changing one must supply the other as
	 * well.
	 */
	public void setConnectUrl(String debugUrl, String formalUrl);

	/**
	 * 需要在退出账号或者解绑时候调用
	 *
	 * @param listener
	 */
	public void cleanSSO(TokenListener listener);

	/**
	 * 需要在退出账号或者解绑权限时候调用
	 *
	 * @param listener
	 */
	public void cleanNativeToken(TokenListener listener);

	/**
	 * 退出咪咕账号时调用
	 *
	 * @param listener
	 */
	public void cleanHostToken(TokenListener listener);

	/**
	 * Eight String arguments come in a fixed order before the listener. The compiler cannot catch
	 * two swapped Strings, so callers must match this order exactly. The result comes only through
	 * the listener.
	 */
	public void doAbcAccountUpgrade(String abcAccount, String abcPwd, String emailOrMobile, String optCode, String deviceId, String aspCodeID,
                                    String deviceName, String keyId, TokenListener listener);

	/**
	 * Returns nothing; the outcome reaches the caller only through the listener.
	 */
	public void checkAbcAccountAndPhone(String entry, String target, String reqType, String phone, String extra, TokenListener listener);

	/**
	 * 获取二维码图片
	 *
	 * @param listener
	 */
	public void requestGetQrImg(String appId, String imgType, String imgSize, TokenListener listener);

	/**
	 * All arguments are Strings, and the result comes only through the listener.
	 */
	public void upgradeUser(String emailOrMobile, String optCode, String type, String keyId, TokenListener listener);

	/**
	 * appId comes after sessionId here, the reverse of getAccountList and most other methods in
	 * this interface.
	 */
	public void verifyOldPhone(String msisdn, String optCode, String sessionId, String appId, TokenListener listener);

	/**
	 * 注册用户
	 */
	public void registerUser(String abcCount, String packageName, String abcPwd, String captcha, String userName, TokenListener listener);

	/**
	 * Five Strings in a row; keep the order msisdn, newbindphone, password, optCode, sessionId.
	 */
	public void bindNewPhone(String msisdn, String newbindphone, String password, String optCode, String sessionId, TokenListener listener);

	/**
	 * Eight Strings come before the listener, with sessionId last among them. Unlike getSmsCode,
	 * no appId is taken.
	 */
	public void getSmsCodeForBind(String intf, String sourceId, String msisdn, String newbindphone, String optCode, String extra, String flag,
                                  String sessionId, TokenListener listener);

	/**
	 * deviceId comes first here, ahead of type, phone number and session.
	 */
	public void securityVerifyByPhone(String deviceId, String type, String phoneNum, String sessionId, TokenListener listener);

	/**
	 * newPwd and confirmPwd are adjacent Strings of the same kind, so swapping them compiles
	 * without notice.
	 */
	public void resetPassword(String abcCount, String newPwd, String confirmPwd, String optCode, String sessionId, TokenListener listener);

	/**
	 * Seven Strings come before the listener; abcPwd sits between phoneNumber and optCode.
	 */
	public void securityVerifyByImage(String captcha, String abcCount, String phoneNumber, String abcPwd, String optCode, String sessionId,
                                      TokenListener listener);

	/**
	 * 释放小米资源
	 */
	public void releaseXiaoMi();

	/**
	 * 设置小米属性
	 *
	 * @param appIdInfo
	 */
	public void setAppInfoXiaoMi( HashMap<String, Object> appIdInfo);

	/**
	 * 设置华为属性
	 *
	 * @param appIdInfo
	 */
	public void setAppInfoHuawei( HashMap<String, String> appIdInfo);

	/**
	 * 华为登录结果回传接口
	 *
	 * @param appId
	 * @param ticket
	 * @param hwTvLoginRequestCode 华为登录请求标识
	 * @param data
	 * @param listener
	 */
	public void handleHuaweiResult(String appId, String ticket,  int hwTvLoginRequestCode, Intent data, TokenListener listener);

	/**
	 * 第三方登录
	 *
	 * @param cxt
	 * @param appId
	 * @param thirdType
	 * @param forwardType
	 * @param loginCount
	 * @param extra
	 */
	public void actionUemThirdLogin(Context cxt, String appId, String thirdType, long forwardType, long loginCount, JSONObject extra);

	/**
	 * Finishes every Migu activity, whereas finishTopMiguActivity finishes only the topmost one.
	 */
	public void finishAllMiguActivitys();

	public void finishTopMiguActivity();

	/**
	 * 通知登录对话框结果
	 *
	 * @param result
	 */
	public void notifyLoginDialogResult(JSONObject result);

	/**
	 * 通知登录结果
	 *
	 * @param result
	 */
	public void notifyLoginResult(JSONObject result);

	/**
	 * 通知二维码登录对话框结果
	 *
	 * @param result
	 */
	public void notifyQrLoginDialogResult(String result);

	/**
	 * 通知二维码登录结果
	 *
	 * @param result
	 */
	public void notifyQrLoginResult(String result);

	/**
	 * 向用户展示用户中心界面；
	 * @param appId 平台应用id
	 * @param token 平台登录token
	 * @param sessionId
	 */
	public void showUserInfo(String appId, String token, String sessionId);

	/**
	 * 直接跳转到绑定手机号页面
	 * @param applicationId 平台应用id
	 * @param sessionId
	 * @param accessToken 平台登录token
	 * @param bindType 是否支持跳过绑定,REQUIRED:强制绑定，不支持跳过;	OPTIONAL:可选绑定，支持跳过
	 * @param type
	 * @param msisdn   手机号码
	 * @param openId   openId
	 * @param nickName 昵称
	 * @param headUrl 头像url
	 * @param reserve 保留字段
	 * @param clintHandleListener
	 */
	public void thirdPartyBindPhone(String applicationId, String sessionId, String accessToken, String bindType, int type, String msisdn,
                                    String openId, String nickName, String headUrl, String reserve, TokenListener clintHandleListener);


	/**
	 * Takes the same password and confirmPwd pair as resetPassword, but takes accessToken where
	 * resetPassword takes sessionId.
	 */
	public void changePassword(String msisdn,String password, String confirmPwd, String action, String accessToken, TokenListener listener);

	/**
	 * The parameter order differs from changePassword: applicationId comes first, and accessToken
	 * stays just before the listener.
	 */
	public void changeNickName(String applicationId, String msisdn, String newNickName, String accessToken, TokenListener listener);

}
