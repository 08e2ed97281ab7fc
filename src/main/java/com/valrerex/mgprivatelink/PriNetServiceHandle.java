package com.valrerex.mgprivatelink;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * A receiver box on the LAN, as PriNetServiceBrowser found it. Messages are JSON datagrams sent
 * from this handle's own socket, whose port (the ack port) is where the box answers and pushes
 * its events.
 */
public class PriNetServiceHandle {

    public interface Callback {
        void onMessage(String deviceId, String msgJsonString);
    }

    private final String dlnaId;
    private volatile String name;
    private volatile String imId;
    private volatile InetAddress address;
    private volatile int port;
    private volatile boolean online = true;
    private volatile Callback messageCB;
    private DatagramSocket socket;

    PriNetServiceHandle(String dlnaId, String name, String imId, InetAddress address, int port) {
        this.dlnaId = dlnaId;
        update(name, imId, address, port);
    }

    void update(String name, String imId, InetAddress address, int port) {
        this.name = name;
        this.imId = imId;
        this.address = address;
        this.port = port;
        this.online = true;
    }

    public String getDlnaId() {
        return dlnaId;
    }

    public String getName() {
        return name;
    }

    public String getImId() {
        return imId;
    }

    public boolean isOnline() {
        return online;
    }

    public synchronized boolean isConnected() {
        return socket != null && !socket.isClosed();
    }

    public void setMessageCB(Callback callback) {
        messageCB = callback;
    }

    /** Opens this handle's socket and starts reading what the box sends to it. */
    public synchronized void connect() {
        if (isConnected()) {
            return;
        }
        try {
            final DatagramSocket s = new DatagramSocket();
            socket = s;
            Thread reader = new Thread(() -> {
                byte[] buf = new byte[64 * 1024];
                while (!s.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        s.receive(packet);
                        Callback cb = messageCB;
                        if (cb != null) {
                            cb.onMessage(dlnaId, new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                        }
                    } catch (Exception e) {
                        // closed, or a bad packet: the loop ends or goes on with the next one
                    }
                }
            }, "PriNetServiceHandle-" + dlnaId);
            reader.setDaemon(true);
            reader.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void disConnect() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /** The local port the box answers to; connects first when needed (-1 if that fails). */
    public synchronized int getAckPort() {
        connect();
        return isConnected() ? socket.getLocalPort() : -1;
    }

    public void sendMessage(String msg) {
        DatagramSocket s;
        synchronized (this) {
            connect();
            s = socket;
        }
        if (s == null) {
            return;
        }
        byte[] data = msg.getBytes(StandardCharsets.UTF_8);
        try {
            s.send(new DatagramPacket(data, data.length, address, port));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendChatMsg(String msg) {
        sendMessage(msg);
    }
}
