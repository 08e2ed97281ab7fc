package app.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.MiguUIConstants;
import com.cmcc.migusso.service.IPCCallback;
import com.cmcc.migusso.service.ISsoService;
import com.cmcc.util.LogUtil;

/**
 * Asks the sign-in service for a new QR login session (commandid 2, nextcommandid 49) on a
 * connection of its own, so it neither waits for nor takes the SDK's busy flag. The answer,
 * {resultCode, sessionid, path} where path is the QR image file, goes to the given listener.
 */
final class QrImageTask implements Runnable {
    private final SsoAuthApiImpl api;
    private final String appId;
    private final String appKey;
    private final String imgType;
    private final TokenListener listener;

    QrImageTask(SsoAuthApiImpl api, String appId, String appKey, String imgType, TokenListener listener) {
        this.api = api;
        this.appId = appId;
        this.appKey = appKey;
        this.imgType = imgType;
        this.listener = listener;
    }

    @Override
    public void run() {
        final Context context = api.appContext;
        final Bundle param = new Bundle();
        param.putInt("commandid", 2);
        param.putInt("nextcommandid", 49);
        param.putString("appid", appId);
        param.putString("appkey", appKey);
        param.putString("packagename", context.getPackageName());
        param.putString("imgtype", imgType);
        param.putString("sdkVersion", api.getSDKVersion());
        Intent intent = new Intent().setClassName(context.getPackageName(), "com.cmcc.migusso.service.SsoService");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                final ServiceConnection self = this;
                try {
                    ISsoService.Stub.asInterface(binder).callback(param, new IPCCallback.Stub() {
                        @Override
                        public void callback(Bundle result) {
                            context.unbindService(self);
                            int code = result.getInt("resultCode");
                            listener.onGetTokenComplete(code == MiguUIConstants.CLIENT_CODE_SUCCESS
                                    ? SsoResultJson.sessionPathJson(result)
                                    : SsoResultJson.resultJson(code, result.getString("resultString")));
                        }
                    });
                } catch (Exception e) {
                    LogUtil.error(e.getLocalizedMessage(), e);
                    try {
                        context.unbindService(self);
                    } catch (IllegalArgumentException ignored) {
                        // already unbound by the result callback
                    }
                    listener.onGetTokenComplete(SsoResultJson.errorResultJson(102001));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onGetTokenComplete(SsoResultJson.errorResultJson(102001));
        }
    }
}
