package app.login;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.cmcc.migusso.service.ISsoService;
import com.cmcc.util.LogUtil;

import java.util.Date;

/** Binds only to have the sign-in service note the time of the app's last answer, then lets go. */
final class SaveRespDateConnection implements ServiceConnection {
    private final SsoAuthApiImpl api;

    SaveRespDateConnection(SsoAuthApiImpl api) {
        this.api = api;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        api.serviceBound = true;
        ISsoService service = ISsoService.Stub.asInterface(binder);
        try {
            if (service != null) {
                service.updateAppRespDate(api.dateFormat.format(new Date()));
            }
        } catch (RemoteException e) {
            LogUtil.error(e.getLocalizedMessage(), e);
        }
        api.unbindSsoService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        api.serviceBound = false;
    }
}
