package devices;

import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a receiver box on the LAN (a device): answers the private link's messages on
 * loopback. One socket answers searches ({"type":"search"} → its device record), another takes
 * commands: it keeps the play state, position, volume and barrage switch they set, answers each
 * request that asks for an ack with {"type":"resp","msgId","code":200,"resp":...}, and pushes
 * stateChanged to the controller when the state changes.
 */
public class ReceiverBox implements AutoCloseable {
    private final String dlnaId;
    private final String name;
    private final DatagramSocket discovery;
    private final DatagramSocket commands;
    private String uri = "";
    private int state;
    private int position;
    private double volume = 50;
    private boolean barrageOn = true;

    public ReceiverBox(String dlnaId, String name) throws Exception {
        this.dlnaId = dlnaId;
        this.name = name;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        discovery = new DatagramSocket(0, loopback);
        commands = new DatagramSocket(0, loopback);
        serve(discovery, true);
        serve(commands, false);
    }

    public int getDiscoveryPort() {
        return discovery.getLocalPort();
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized double getVolume() {
        return volume;
    }

    private void serve(DatagramSocket socket, boolean isDiscovery) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[64 * 1024];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    JSONObject msg = new JSONObject(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                    if (isDiscovery) {
                        if ("search".equals(msg.optString("type"))) {
                            send(socket, new JSONObject().put("type", "device").put("dlnaId", dlnaId)
                                    .put("name", name).put("imId", "im-" + dlnaId)
                                    .put("port", commands.getLocalPort()), p.getSocketAddress());
                        }
                    } else {
                        onCommand(msg, p.getSocketAddress());
                    }
                } catch (Exception e) {
                    // closed, or not JSON: skipped
                }
            }
        }, "ReceiverBox-" + (isDiscovery ? "discovery" : "commands"));
        t.setDaemon(true);
        t.start();
    }

    private synchronized void onCommand(JSONObject msg, SocketAddress from) throws Exception {
        String type = msg.optString("type");
        Object resp = JSONObject.NULL;
        int oldState = state;
        switch (type) {
            case "setUri": uri = msg.optString("uri"); position = 0; state = 1; break;
            case "play": state = 1; break;
            case "pause": state = 2; break;
            case "stop": state = 3; break;
            case "seek": position = msg.optInt("position"); break;
            case "volumeUp": volume = Math.min(100, volume + 10); resp = volume; break;
            case "volumeDown": volume = Math.max(0, volume - 10); resp = volume; break;
            case "setVolume": volume = msg.optDouble("volume", volume); resp = volume; break;
            case "getVolume": resp = volume; break;
            case "setBarrageState": barrageOn = msg.optBoolean("on"); resp = barrageOn; break;
            case "getBarrageState": resp = barrageOn; break;
            default: break;
        }
        if (msg.optInt("ack") == 1) {
            send(commands, new JSONObject().put("type", "resp").put("msgId", msg.optString("msgId"))
                    .put("code", 200).put("resp", resp), from);
        }
        if (state != oldState) {
            send(commands, new JSONObject().put("type", "stateChanged").put("msgId", java.util.UUID.randomUUID().toString())
                    .put("state", state).put("uri", uri), from);
        }
    }

    private static void send(DatagramSocket socket, JSONObject json, SocketAddress to) throws Exception {
        byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(data, data.length, to));
    }

    @Override
    public void close() {
        discovery.close();
        commands.close();
    }
}
