package com.valrerex.imgpubliclink;

import java.util.ArrayList;

/** Finds devices over the public network: known ones, ones added by QR code or handed over from the LAN. */
public interface IPubNetServiceBrowser {

    interface Callback {
        void onDevicesChanged(ArrayList<? extends IPubNetServiceHandle> onlineDeviceList);
    }

    void setCallback(Callback callback);

    void refreshDevice();

    void addQRDevice(String uuid);

    void addDevice(IPubNetServiceHandle handle);
}
