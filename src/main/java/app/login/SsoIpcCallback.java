package app.login;

import android.os.Bundle;

import com.cmcc.migusso.sdk.common.MiguUIConstants;
import com.cmcc.migusso.service.IPCCallback;

import org.json.JSONObject;

/**
 * Receives the sign-in service's answers: turns each Bundle into the JSON the SDK's listeners take,
 * by the command it answers, and ends the request (the host app's or this app's).
 */
final class SsoIpcCallback extends IPCCallback.Stub {
    private final SsoAuthApiImpl api;

    SsoIpcCallback(SsoAuthApiImpl api) {
        this.api = api;
    }

    @Override
    public void callback(Bundle result) {
        JSONObject json = toJson(result);
        if (api.hostSsoService != null) {
            api.notifyHostListenerAndRelease(json);
        } else {
            api.notifyListenerAndRelease(json);
        }
    }

    private JSONObject toJson(Bundle result) {
        int code = result.getInt("resultCode");
        int command = result.getInt("commandid");
        // the commands that SsoAuthApiImpl sends as they are, not as commandid 2
        boolean unchecked = command == 8 || command == 9 || command == 33 || command == 35
                || command == 53 || command == 64;
        if (!unchecked && (code == MiguUIConstants.CLIENT_CODE_SUCCESS
                || code == MiguUIConstants.SERVER_CODE_SUCCESS)) {
            // every answer to a commandid 2 request (it carries the nextcommandid) means the app's
            // appid, appkey and package passed
            api.appSignChecked = true;
        }
        switch (command) {
            case 27:
                return SsoResultJson.openIdResultJson(result, code);
            case 28:
                return SsoResultJson.bindResultJson(result);
            case 13:
                return SsoResultJson.smsCodeResultJson(result);
            default:
                break;
        }
        if (code == 103515 || code == 103516) {
            return SsoResultJson.sessionResultJson(result);
        }
        if (code != MiguUIConstants.CLIENT_CODE_SUCCESS
                && code != MiguUIConstants.SERVER_CODE_SUCCESS) {
            return SsoResultJson.resultJson(code, result.getString("resultString"));
        }
        switch (command) {
            case 3: case 4: case 5: case 6: case 8: case 22: case 48: case 50: case 66:
                SsoAuthApiImpl.passId = result.getString("passid");
                return SsoResultJson.authnResultJson(result);
            case 7:
                return SsoResultJson.userListJson(result);
            case 17:
                return SsoResultJson.userProfileJson(result);
            case 21:
                return SsoResultJson.avatarJson(result);
            case 23:
                return SsoResultJson.deviceJson(result);
            default:
                return SsoResultJson.resultJson(code, result.getString("resultString"));
        }
    }
}
