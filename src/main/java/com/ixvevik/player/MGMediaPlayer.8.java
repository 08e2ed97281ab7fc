package com.ixvevik.player;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import java.lang.ref.WeakReference;

/**
 * The player context.
 */
public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {
    private static final String TAG;

    public final int MEDIA_FLAG_B;
    public final int MEDIA_FLAG_C;
    public final int MEDIA_FLAG_E;

    private static final int AI_FORMAT_ID = 909203026;

    private class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            MGLog.d(TAG, "[HeadsetReceiver] action = " + action);
            // Broadcasts without an action are ignored.
            if (action == null) {
                return;
            }

            // 处理蓝牙连接状态
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
                // Profile 1 is the Bluetooth headset profile; only disconnected (0) and connected
                // (2) change the endpoint, and the transitional states are ignored.
                int bluetoothState = btAdapter.getProfileConnectionState(1);
                MGLog.d(TAG, "[HeadsetReceiver] bluetoothState = " + bluetoothState);
                switch (bluetoothState) {
                    case 0: {
                        try {
                            // Uses the same endpoint mapping as the wired headset, and exceptions
                            // are swallowed so a failed switch does not break the broadcast.
                            setDolbyEndpoint(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        try {
                            setDolbyEndpoint(2);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // 处理有线耳机的插拔事件
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // Without the extra the endpoint is left unchanged.
                if (!intent.hasExtra("state")) {
                    MGLog.d(TAG, "[HeadsetReceiver][Headset] no state extra");
                    return;
                }
                int headsetState = intent.getIntExtra("state", -1);
                MGLog.d(TAG, "[HeadsetReceiver] headsetState = " + headsetState);
                // Shifts the state so missing or -1 maps to the default branch: unplugged (0)
                // gives case 1 and endpoint 1, plugged (1) gives case 2 and endpoint 2, anything
                // else is only logged.
                switch (headsetState + 1) {
                    case 1: {
                        try {
                            setDolbyEndpoint(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        try {
                            setDolbyEndpoint(2);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    default:
                        MGLog.d(TAG, "[HeadsetReceiver][Headset] unknown state");
                        break;
                }
            }
        }
    }

    @NBSInstrumented
    private static class PlayerEventHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        /**
         * A weak reference, so queued messages do not keep a released player alive.
         */
        private final WeakReference<MGMediaPlayer> playerRef;

        PlayerEventHandler(MGMediaPlayer mp, Looper looper) {
            super(looper);
            this.playerRef = new WeakReference<>(mp);
        }
    }

    private class DataUsageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }
            String action = intent.getAction();
            boolean isChange = TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION);
            // The native side is told about every connectivity broadcast, even when no network is
            // available afterwards.
            if (isChange) {
                notifyNativeNetworkType();
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            // onNetworkChange is called only for an available active network, with a
            // ConnectivityManager type constant.
            if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
                return;
            }

            int type = activeNetInfo.getType();
            onNetworkChange(type);
        }
    }

    public static final int AUDIO_RENDERING_START_CODE = 10002;

    @NBSInstrumented
    private static class RunnableAsyncTask extends AsyncTask {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private Runnable task;

        public RunnableAsyncTask(Runnable task) {
            this.task = task;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            NBSRunnableInspect inspect = this.nbsHandler;
            if (inspect != null) {
                inspect.preRunMethod();
            }
            // A null task is skipped. If the task throws, sufRunMethod is not reached.
            if(null != task) task.run();
            NBSRunnableInspect inspectAfter = this.nbsHandler;
            if (inspectAfter != null) {
                inspectAfter.sufRunMethod();
            }
            return null;
        }
    }

}
