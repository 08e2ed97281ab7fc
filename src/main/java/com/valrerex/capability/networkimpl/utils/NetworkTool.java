package com.valrerex.capability.networkimpl.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network status that Mars reports, kept for the network monitor and told to its listeners.
 */
public class NetworkTool {
    private static final NetworkTool INSTANCE = new NetworkTool();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile int netStatus = -1;

    public interface Listener {
        void onNetStatusChanged(int netStatus);
    }

    public static NetworkTool getInstance() {
        return INSTANCE;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void changeNetStatus(int status) {
        netStatus = status;
        for (Listener listener : listeners) {
            listener.onNetStatusChanged(status);
        }
    }
}
