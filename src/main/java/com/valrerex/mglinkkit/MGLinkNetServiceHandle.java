/*
 * Represents one remote device that may be reachable over a private (local) handle, a public
 * handle, or both, and sends and receives JSON control messages over whichever of them is online.
 * Outgoing messages get a random msgId and are written to every online channel; requests that need
 * an answer register an OnceCallback keyed by that msgId. Incoming messages from either handle are
 * posted to the main thread and go to parseMsg. There, copies repeated across channels are dropped
 * by msgId, responses are matched back to their pending OnceCallback, and other types are passed
 * to the app's Callback. The browser swaps handles in place through updatePrivateDevice and
 * updatePublicDevice.
 */
package com.valrerex.mglinkkit;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.valrerex.imgpubliclink.IPubNetServiceHandle;
import com.valrerex.mgprivatelink.PriNetServiceHandle;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MGLinkNetServiceHandle implements OnceCallback.Delegate {
    private PriNetServiceHandle priNetServiceHandle;
    private IPubNetServiceHandle pubNetServiceHandle;
    private Callback messageCB;
    /**
     * Recently seen incoming msgIds, at most 500, used to drop the second copy of a message that
     * came over both channels. It is only touched from parseMsg, which runs only on the main
     * thread.
     */
    private ArrayList<String> msgIds = new ArrayList<>();
    /**
     * Pending requests that are waiting for a "resp" message, keyed by the msgId that was sent.
     * Guarded by its own monitor, because removal can come either from parseMsg or from the
     * OnceCallback delegate.
     */
    private final HashMap<String, OnceCallback> callbacks = new HashMap<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each constructor fills one channel only; the other is attached later when the browser
     * reports a matching dlna id.
     */
    public MGLinkNetServiceHandle(IPubNetServiceHandle pubNetServiceHandle) {
        this.pubNetServiceHandle = pubNetServiceHandle;

        addPubMsgCallback();
    }

    public MGLinkNetServiceHandle(PriNetServiceHandle priNetServiceHandle) {
        this.priNetServiceHandle = priNetServiceHandle;

        addPriMsgCallback();
    }

    public void connect() {
        if (priNetServiceHandle != null) {
            priNetServiceHandle.connect();
        }
    }

    public void disConnect() {
        if (priNetServiceHandle != null) {
            priNetServiceHandle.disConnect();
        }
    }

    /**
     * OnceCallback.Delegate hook: removes the pending entry for msgId under the map lock. If
     * parseMsg removes it first, this call does nothing.
     */
    @Override
    public void removeCallback(String msgId) {
        synchronized (callbacks) {
            callbacks.remove(msgId);
        }
    }

    /**
     * Chat messages get a msgId but never ask for an ack, so no OnceCallback is registered. A
     * failed put is ignored and the message is sent without a msgId.
     */
    private void sendChatMsg(JSONObject json) {
        try {
            json.put("msgId", UUID.randomUUID().toString());
        } catch (Exception e) {

        }
        String msg = json.toString();
        // When both channels are online the same text, with the same msgId, goes out twice; the
        // receiving parseMsg drops one copy. If neither channel is online, nothing is sent.
        if (priNetServiceHandle != null && priNetServiceHandle.isOnline()) {
            priNetServiceHandle.sendChatMsg(msg);
        }
        if (pubNetServiceHandle != null && pubNetServiceHandle.getIsOnline()) {
            pubNetServiceHandle.sendChatMsg(msg);
        }
    }

    /**
     * Adds a fresh msgId to json, plus ack fields when an answer is wanted, and writes it to every
     * online channel. The msgId is what a later "resp" message carries, so that parseMsg can find
     * the callback.
     */
    private void sendMesage(JSONObject json, int timeout, ActionCallback callback) {
        try {
            String msgId = UUID.randomUUID().toString();
            // An ack is requested only when both timeout > 0 and callback != null. For example,
            // send_sliderBarEvent passes (0, null), so its message has no "ack" field and nothing
            // waits for it.
            if (timeout > 0 && callback != null) {
                OnceCallback item = new OnceCallback(this, msgId, timeout, callback);
                synchronized (callbacks) {
                    // The callback is registered before anything is sent, so a reply that arrives
                    // very fast still finds its entry.
                    callbacks.put(msgId, item);
                }
                Log.e("TAG123456", "sendMesage: " + msgId);
                json.put("ack", 1);
                if (priNetServiceHandle != null) {
                    // ackPort is added only when a private handle exists, even if that handle is
                    // offline.
                    json.put("ackPort", priNetServiceHandle.getAckPort());

                }
            }
            json.put("msgId", msgId);
        } catch (Exception e) {

        }
        String msg = json.toString();
        if (priNetServiceHandle != null && priNetServiceHandle.isOnline()) {
            priNetServiceHandle.sendMessage(msg);
        }
        if (pubNetServiceHandle != null && pubNetServiceHandle.getIsOnline()) {
            pubNetServiceHandle.sendMessage(msg);
        }
    }

    public boolean isPriEnable() {
        return priNetServiceHandle != null && priNetServiceHandle.isOnline();
    }

    /**
     * Only checks that a public handle exists, unlike isPubOnline. That is why getOnlineDevices
     * lists a device as soon as it has any public handle.
     */
    public boolean isPubEnable() {
        return pubNetServiceHandle != null;
    }

    public boolean isPubOnline() {
        if (pubNetServiceHandle != null) {
            return pubNetServiceHandle.getIsOnline();
        }
        return false;
    }


    /**
     * The private channel wins only while it is online; otherwise the public handle answers. If
     * there is an offline private handle and no public one, the result is null.
     */
    public String getName() {
        if (isPriEnable()) {
            return priNetServiceHandle.getName();
        } else if (isPubEnable()) {
            return pubNetServiceHandle.getName();
        }
        return null;
    }

    public String getDlnaId() {
        if (isPriEnable()) {
            return priNetServiceHandle.getDlnaId();
        } else if (isPubEnable()) {
            return pubNetServiceHandle.getDlnaId();
        }
        return null;
    }

    /**
     * Returns the private IM id only while the private handle is online and the id is not the
     * excluded literal; in every other case it returns null.
     */
    public String getPriImId() {
        String priImId = null;
        if (isPriEnable()) {
            String imId = priNetServiceHandle.getImId();
            if (!TextUtils.equals(imId, "112233")) {
                priImId = imId;
            }
        }
        return priImId;
    }

    public boolean updatePrivateDevice(PriNetServiceHandle priNetServiceHandle) {

        if (priNetServiceHandle == null) return false;

        // Because && binds tighter than ||, this reads as (private handle set and its dlna id
        // matches) or (public handle set and its dlna id matches). A device first seen on the
        // public channel is therefore claimed by its private report too.
        if (this.priNetServiceHandle != null &&
                TextUtils.equals(priNetServiceHandle.getDlnaId(), this.priNetServiceHandle.getDlnaId()) ||
                this.pubNetServiceHandle != null &&
                        TextUtils.equals(priNetServiceHandle.getDlnaId(), this.pubNetServiceHandle.getDlnaId())) {

            // The connection state carries over to the new handle. If the old handle was connected
            // it is disconnected, unless it is the same object, and then the new handle is
            // connected. Re-reporting the same connected object just calls connect() on it again.
            boolean shouldConnect = this.priNetServiceHandle != null && this.priNetServiceHandle.isConnected();
            if (shouldConnect && this.priNetServiceHandle != priNetServiceHandle) {
                this.priNetServiceHandle.disConnect();
            }
            this.priNetServiceHandle = priNetServiceHandle;
            if (shouldConnect) {
                priNetServiceHandle.connect();
            }
            addPriMsgCallback();
            return true;
        }
        return false;
    }

    public boolean updatePublicDevice(IPubNetServiceHandle pubNetServiceHandle) {
        if (pubNetServiceHandle == null) return false;

        if (this.priNetServiceHandle != null &&
                TextUtils.equals(pubNetServiceHandle.getDlnaId(), this.priNetServiceHandle.getDlnaId()) ||
                this.pubNetServiceHandle != null &&
                        TextUtils.equals(pubNetServiceHandle.getDlnaId(), this.pubNetServiceHandle.getDlnaId())) {
            // The public handle is swapped without any connect or disconnect step, and the message
            // callback is attached to the new handle.
            this.pubNetServiceHandle = pubNetServiceHandle;
            addPubMsgCallback();
            return true;
        }
        return false;
    }

    public interface Callback {
        // 播放状态改变
        void onStateChanged(MGLinkNetServiceHandle service, int state, String POI);

        // 进度改变
        void onPositionChanged(MGLinkNetServiceHandle service, int position, int duration, String POI);

        // 收到进度条事件
        // asker为进度条比例
        void onSliderBarEvent(MGLinkNetServiceHandle service, double asker);

        // 收到快进或快退
        void onSeek(MGLinkNetServiceHandle service, int position);

        // 收到聊天消息
        void onChatMessage(MGLinkNetServiceHandle service, String userID, String msg);
    }

    /**
     * Re-attaches the forwarding callbacks to both current handles; the app callback itself is
     * read from messageCB when each message is parsed.
     */
    public void setMessageCB(Callback callback) {
        messageCB = callback;

        addPriMsgCallback();
        addPubMsgCallback();
    }

    private void addPriMsgCallback() {
        if (priNetServiceHandle != null) {
            priNetServiceHandle.setMessageCB(priCallback);
        }
    }

    private void addPubMsgCallback() {
        if (pubNetServiceHandle != null) {
            pubNetServiceHandle.setMessageCB(pubCallback);
        }
    }

    private PriNetServiceHandle.Callback priCallback = new PriNetServiceHandle.Callback() {
        @Override
        public void onMessage(String deviceId, String msgJsonString) {
            // Posting moves parsing to the main thread. That way msgIds needs no lock and the
            // app's Callback always runs on the UI thread.
            mainHandler.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    parseMsg(deviceId, msgJsonString, true);
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }
    };

    private IPubNetServiceHandle.Callback pubCallback = new IPubNetServiceHandle.Callback() {
        @Override
        public void onMessage(String deviceId, String msgJsonString) {
            mainHandler.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    parseMsg(deviceId, msgJsonString, false);
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });
        }
    };

    /**
     * Drops text that is not valid JSON and messages without a msgId. The rest are dispatched by
     * "type", using opt* defaults when a field is missing: 0 for numbers, "" for strings, NaN for
     * optDouble.
     */
    private void parseMsg(String deviceId, String msgJsonString, boolean isPri) {
        JSONObject content = null;
        try {
            content = new JSONObject(msgJsonString);
        } catch (Exception e) {

        }
        if (content == null) return;

        // 某些情况下，两个通道会收到同一消息
        // 以下代码可过滤两条消息中的其中一条
        String msgId = content.optString("msgId");
        if (TextUtils.isEmpty(msgId)) return;

        // A seen id is removed when its copy arrives, so the first arrival is handled and the
        // second is dropped. For example, X over the private channel is added and dispatched; X
        // over the public channel is found, removed, and dropped. When a 501st id is added, the
        // oldest is evicted.
        if (msgIds.contains(msgId)) {
            msgIds.remove(msgId);
            return;
        } else {
            msgIds.add(msgId);
            if (msgIds.size() > 500) {
                msgIds.remove(0);
            }
        }

        String type = content.optString("type");
        if (TextUtils.equals(type, MsgType.stateChanged)) {
            int state = content.optInt("state");
            String POI = content.optString("uri");
            if (messageCB != null) {
                messageCB.onStateChanged(this, state, POI);
            }
        } else if (TextUtils.equals(type, MsgType.positionChanged)) {
            if (messageCB != null) {
                int position = content.optInt("position");
                int duration = content.optInt("duration");
                String POI = content.optString("uri");
                messageCB.onPositionChanged(this, position, duration, POI);
            }
        } else if (TextUtils.equals(type, MsgType.sliderBarEvent)) {
            if (messageCB != null) {
                double progress = content.optDouble("progress");
                messageCB.onSliderBarEvent(this, progress);
            }
        } else if (TextUtils.equals(type, MsgType.seek)) {
            if (messageCB != null) {
                int pos = content.optInt("position");
                messageCB.onSeek(this, pos);
            }
        } else if (TextUtils.equals(type, MsgType.resp)) {
            // A response reuses the msgId of the request, which is the key in callbacks. Only a
            // code of exactly 200 is passed to run as success.
            int code = content.optInt("code");
            Object data = content.opt("resp");
            OnceCallback item;
            synchronized (callbacks) {
                item = callbacks.remove(msgId);
            }
            Log.e("TAG123456", "receiveMesage: " + msgId);

            // If the entry is gone, because it was already removed through the delegate or never
            // registered, the response is ignored.
            if (item != null) {
                item.run(code == 200, false, data);
            }
        } else if (TextUtils.equals(type, MsgType.chatMsg)) {
            if (messageCB != null) {
                String userId = content.optString("userId");
                String msg = content.optString("msg");
                messageCB.onChatMessage(this, userId, msg);
            }
        }
    }

    /**
     * Copies each entry as a string; a null map gives null rather than an empty object.
     */
    private JSONObject hashMapToJsonObject(HashMap<String, String> hashMap) {
        if (hashMap == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (String key : hashMap.keySet()) {
            String value = hashMap.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public void send_setUri(final String uri, final String title, HashMap<String, String> barrageParams, final int timeout, final ActionCallback callback) {
        // 更换播放源
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.setUri);
            content.put("uri", uri);
            content.put("title", title);
            // A null barrageParams gives a null value here, and Android's JSONObject.put removes
            // the name for a null value, so the key is left out.
            content.put("barrageParams", hashMapToJsonObject(barrageParams));
        } catch (Exception e) {

        }
        // Whether the device is asked to acknowledge depends on the caller: timeout > 0 with a
        // non-null callback waits for a "resp", anything else is fire-and-forget.
        sendMesage(content, timeout, callback);
    }

    public void send_play(final int timeout, final ActionCallback callback) {
        // 开始播放
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.play);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_pause(final int timeout, final ActionCallback callback) {
        // 暂停播放
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.pause);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_stop(final int timeout, final ActionCallback callback) {
        // 结束播放
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.stop);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_seek(final int position, final int timeout, final ActionCallback callback) {
        // 快进/快退
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.seek);
            content.put("position", position);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_positionChanged(int position, int duration, final int timeout, final ActionCallback callback) {
        // 返回进度
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.positionChanged);
            content.put("position", position);
            content.put("duration", duration);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_sliderBarEvent(double asker) {
        // 发送进度条比例
        // 可发往公网及局网
        // 指令是短消息结构，无回应
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.sliderBarEvent);
            content.put("progress", asker);
        } catch (Exception e) {

        }
        // Passing (0, null) skips ack registration in sendMesage, so the message carries only
        // type, progress and msgId.
        sendMesage(content, 0, null);
    }

    public void send_timestampUpdate(int time) {
        // 广播此时的时间戳
        // 可发往公网及局网
        // 指令是短消息结构，无回应
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.timestampUpdate);
            content.put("time", time);
        } catch (Exception e) {

        }
        sendMesage(content, 0, null);
    }

    public void send_volumeUp(final int timeout, final ActionCallback callback) {
        // 音量加
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.volumeUp);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_volumeDown(final int timeout, final ActionCallback callback) {
        // 音量减
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.volumeDown);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_setVolume(double value, final int timeout, final ActionCallback callback) {
        // 设置音量值
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.setVolume);
            content.put("volume", value);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_getVolume(final int timeout, final ActionCallback callback) {
        // 获取音量值
        // 可发往公网及局网
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.getVolume);
        } catch (Exception e) {

        }
        sendMesage(content, timeout, callback);
    }

    public void send_chatMsg(String msg) {
        // 聊天消息
        // 可发往公网及局网
        // 无回应
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.chatMsg);
            content.put("msg", msg);


            // The sender is identified by the phone's model string, so two phones of the same
            // model share a userId.
            content.put("userId", Build.MODEL);
        } catch (Exception e) {

        }
        // This goes through sendChatMsg, which calls the handles' chat send method rather than
        // sendMessage, and never waits for a reply.
        sendChatMsg(content);
    }

    public void send_setBarrageState(boolean on, final ActionCallback callback) {
        // 请求设置弹幕开关
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.setBarrageState);
            content.put("on", on);
        } catch (Exception e) {

        }
        // The timeout is fixed at 5000, so a non-null callback always registers a pending response
        // here.
        sendMesage(content, 5000, callback);
    }

    public void send_getBarrageState(final ActionCallback callback) {
        // 获取弹幕开关
        // 指令是request-response结构
        JSONObject content = new JSONObject();
        try {
            content.put("type", MsgType.getBarrageState);
        } catch (Exception e) {

        }
        sendMesage(content, 5000, callback);
    }
}
