package com.cmcc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;

import app.login.SdkConfig;

/** The SDK's test screen (startTestUI): opens each of the SDK's own login screens. */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MiguAuthApi api = MiguAuthFactory.createMiguApi(this);
        final String appId = SdkConfig.getInstance().appId;
        final String appKey = SdkConfig.getInstance().appKey;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button account = new Button(this);
        account.setText("扫码/账号登录");
        account.setOnClickListener(v -> api.getAccessTokenByCondition(appId, appKey, 2, null, null, null));
        Button sms = new Button(this);
        sms.setText("短信登录");
        sms.setOnClickListener(v -> api.getAccessTokenByCondition(appId, appKey, 3, null, null, null));
        root.addView(account);
        root.addView(sms);
        setContentView(root);
    }
}
