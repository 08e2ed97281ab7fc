package cn.lordarel.migutv.setting.record.data;

import cn.lordarel.migutv.libcore.provider.IAccountProvider;

import com.valrerex.capability.router.ArouterServiceManager;

/**
 * The records pages' credentials: whether an account is signed in and what the records server
 * is sent for it (user, sign, token, user info, client), read from the account provider on each
 * call, so a sign-in or sign-out shows at once. Null when no account or provider is there.
 */
public class RecordHttpManager {
    private static final RecordHttpManager INSTANCE = new RecordHttpManager();

    public static RecordHttpManager getInstance() {
        return INSTANCE;
    }

    private IAccountProvider account() {
        return ArouterServiceManager.provide(IAccountProvider.class);
    }

    public boolean isLogin() {
        IAccountProvider account = account();
        return account != null && account.isLogin();
    }

    public String getUserId() {
        return isLogin() ? account().getUserId() : null;
    }

    public String getUserPhone() {
        return isLogin() ? account().getUserPhone() : null;
    }

    public String getSign() {
        return isLogin() ? account().getSign() : null;
    }

    public String getUserInfo() {
        return isLogin() ? account().getUserInfo() : null;
    }

    public String getClientId() {
        IAccountProvider account = account();
        return account != null ? account.getClientId() : null;
    }

    public String getUserShortToken() {
        return isLogin() ? account().getMiGuToken() : null;
    }

    /** The sign-in keeps one user token: the long-lived one is the same. */
    public String getUserLongToken() {
        return getUserShortToken();
    }
}
