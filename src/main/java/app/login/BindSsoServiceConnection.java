package app.login;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.cmcc.migusso.service.ISsoService;
import com.cmcc.util.LogUtil;

/** The connection to this app's sign-in service: once bound, sends the request that waited for it. */
final class BindSsoServiceConnection implements ServiceConnection {
    private final SsoAuthApiImpl api;
    private final android.os.Bundle pending;

    BindSsoServiceConnection(SsoAuthApiImpl api, android.os.Bundle pending) {
        this.api = api;
        this.pending = pending;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        api.ssoService = ISsoService.Stub.asInterface(binder);
        api.serviceBound = true;
        if (api.ssoService == null) {
            // the app holds no sign-in service
            api.notifyListenerAndRelease(SsoResultJson.errorResultJson(102001));
            return;
        }
        try {
            api.ssoService.callback(pending, api.ipcCallback);
        } catch (RemoteException e) {
            LogUtil.error(e.getLocalizedMessage(), e);
            api.notifyListenerAndRelease(SsoResultJson.errorResultJson(102001));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        api.ssoService = null;
        api.serviceBound = false;
    }
}
