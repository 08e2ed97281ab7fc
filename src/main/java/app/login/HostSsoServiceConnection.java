package app.login;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.cmcc.migusso.service.ISsoService;
import com.cmcc.util.LogUtil;

/** The connection to the host app's sign-in service: once bound, sends the request that waited for it. */
final class HostSsoServiceConnection implements ServiceConnection {
    private final SsoAuthApiImpl api;
    private final Bundle pending;

    HostSsoServiceConnection(SsoAuthApiImpl api, Bundle pending) {
        this.api = api;
        this.pending = pending;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        api.hostSsoService = ISsoService.Stub.asInterface(binder);
        api.hostServiceBound = true;
        if (api.hostSsoService == null) {
            api.notifyHostListenerAndRelease(SsoResultJson.errorResultJson(102001));
            return;
        }
        try {
            api.hostSsoService.callback(pending, api.ipcCallback);
        } catch (RemoteException e) {
            LogUtil.error(e.getLocalizedMessage(), e);
            api.notifyHostListenerAndRelease(SsoResultJson.errorResultJson(102001));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        api.hostSsoService = null;
        api.hostServiceBound = false;
    }
}
