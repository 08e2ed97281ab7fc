package com.valrerex.mgprivatelink;

import android.content.Context;
import android.net.wifi.WifiManager;

import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds receiver boxes on the LAN: refreshDevice broadcasts {"type":"search"} to the discovery
 * port, and each box answers {"type":"device","dlnaId","name","imId","port"}. Every answer
 * updates the list, which goes to the callback whole.
 */
public class PriNetServiceBrowser {

    public interface Callback {
        void onDevicesChanged(ArrayList<PriNetServiceHandle> onlineDeviceList);
    }

    /** Where searches go: the LAN broadcast address and the boxes' discovery port. */
    public static volatile String discoveryHost = "255.255.255.255";
    public static volatile int discoveryPort = 37020;

    private static WifiManager.MulticastLock multicastLock;

    private final Map<String, PriNetServiceHandle> devices = new LinkedHashMap<>();
    private volatile Callback callback;
    private DatagramSocket socket;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Lets the Wi-Fi chip pass broadcast and multicast packets to the app. */
    public static synchronized void requestMulticastPermission(Context context) {
        if (multicastLock == null) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return;
            }
            multicastLock = wifi.createMulticastLock("mgprivatelink");
            multicastLock.setReferenceCounted(false);
        }
        multicastLock.acquire();
    }

    public void refreshDevice() {
        Thread sender = new Thread(() -> {
            try {
                DatagramSocket s = openSocket();
                byte[] search = "{\"type\":\"search\"}".getBytes(StandardCharsets.UTF_8);
                s.send(new DatagramPacket(search, search.length, InetAddress.getByName(discoveryHost), discoveryPort));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "PriNetServiceBrowser-search");
        sender.setDaemon(true);
        sender.start();
    }

    private synchronized DatagramSocket openSocket() throws Exception {
        if (socket == null) {
            final DatagramSocket s = new DatagramSocket();
            s.setBroadcast(true);
            socket = s;
            Thread reader = new Thread(() -> {
                byte[] buf = new byte[8192];
                while (!s.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        s.receive(packet);
                        onAnswer(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), packet.getAddress());
                    } catch (Exception e) {
                        // a bad answer is skipped
                    }
                }
            }, "PriNetServiceBrowser-answers");
            reader.setDaemon(true);
            reader.start();
        }
        return socket;
    }

    private void onAnswer(String text, InetAddress from) throws Exception {
        JSONObject answer = new JSONObject(text);
        String dlnaId = answer.optString("dlnaId");
        if (!"device".equals(answer.optString("type")) || dlnaId.isEmpty()) {
            return;
        }
        ArrayList<PriNetServiceHandle> list;
        synchronized (devices) {
            PriNetServiceHandle handle = devices.get(dlnaId);
            if (handle == null) {
                devices.put(dlnaId, new PriNetServiceHandle(dlnaId, answer.optString("name"),
                        answer.optString("imId"), from, answer.optInt("port")));
            } else {
                handle.update(answer.optString("name"), answer.optString("imId"), from, answer.optInt("port"));
            }
            list = new ArrayList<>(devices.values());
        }
        Callback cb = callback;
        if (cb != null) {
            cb.onDevicesChanged(list);
        }
    }
}
