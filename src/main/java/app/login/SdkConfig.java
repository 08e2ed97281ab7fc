package app.login;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.BoolCallBack;
import com.cmcc.migusso.sdk.common.ICallBack;
import com.cmcc.migusso.sdk.common.JSONCallBack;
import com.cmcc.migusso.sdk.common.LoginFinishListener;
import com.cmcc.migusso.sdk.common.TokenProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's settings: SsoAuthApiImpl's setters write them and the sign-in screens read them.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public volatile String appId;
    public volatile String appKey;
    public TokenProcess tokenProcess;
    public boolean libraryLoaded;
    /** Set once a login result has been handled; each new request clears it. */
    public volatile boolean loginHandled;
    /** Set when the user cancels a sign-in screen; each new request clears it. */
    public volatile boolean loginCanceled;
    /** The host app handles the token itself (async login): the SDK does not parse it. */
    public boolean skipTokenResult;
    public boolean needRefresh;

    public boolean newUiEnabled;
    public boolean useSdkKeyboard = true;
    public boolean useSdkThirdLogin;
    public boolean loginCancelEnabled = true;
    public boolean registerVisible = true;
    public boolean userProtocolVisible = true;
    public boolean backArrowEnabled;
    public boolean showSmsCodeFlag;
    public boolean useDefaultBackground = true;

    public int[] loginTypes;
    public int loginAccountType;
    public int backgroundId;
    public int loadingBackgroundRes;
    public int cursorResId;
    public int controlExtraKeyCode = -1;
    public int homeTitleImgId;
    public int[] homeTitleIconsIds;
    public String[] homeTitleTxts;
    public int logoId;
    public int themeColor;
    public String title;
    public String sourceId;
    public String appName;
    public String protocolStyle = "";
    public String userProtocol;
    public String qrcScanTips;
    public String qrcVcParamV;
    public String qrcVcParamW;

    public LoginFinishListener loginFinishListener;
    public ICallBack loginPageCancelBack;
    public ICallBack logoutCallBack;
    public ICallBack onBindCancelBack;
    public BoolCallBack findPwdCallBack;
    public BoolCallBack upgradeCallBack;
    public JSONCallBack visitorCallBack;
    public TokenListener tokenListener;
    public TokenListener thirdPartyListener;

    public HashMap<String, String> huaweiAppInfo;
    public HashMap<String, Object> xiaoMiAppInfo;
    public Map<Integer, StatusCode> thirdAuthnMap;

    private SdkConfig() {
    }
}
