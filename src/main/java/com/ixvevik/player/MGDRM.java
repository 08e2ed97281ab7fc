package com.ixvevik.player;

/** DRM settings shared by the players: licence server, timeout, key id/IV, client id. */
public class MGDRM {
    public interface DrmCallback {
        void sendCommand(int command);

        void onInfo(int what, android.os.Bundle info);
    }

    private static String licenseUrl = "";
    private static int licenseTimeout = 10000;
    private static byte[] keyIdAndIv;
    private static String clientId;
    private static DrmCallback listener;

    public static synchronized String getClientId() {
        if (clientId == null) clientId = java.util.UUID.randomUUID().toString();
        return clientId;
    }

    public static void setLicenseUrl(String url) { licenseUrl = url; }
    public static String getLicenseUrl() { return licenseUrl; }
    public static void setLicenseTimeout(int timeoutMs) { licenseTimeout = timeoutMs; }
    public static int getLicenseTimeout() { return licenseTimeout; }
    public static void setKeyIdAndIv(byte[] data) { keyIdAndIv = data; }
    public static byte[] getKeyIdAndIv() { return keyIdAndIv; }
    public static void setMGHardDRM2Listener(DrmCallback callback) { listener = callback; }
}
