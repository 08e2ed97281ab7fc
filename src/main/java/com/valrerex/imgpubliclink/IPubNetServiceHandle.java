package com.valrerex.imgpubliclink;

/** A device reached over the public network (through a relay service). */
public interface IPubNetServiceHandle {

    interface Callback {
        void onMessage(String deviceId, String msgJsonString);
    }

    boolean getIsOnline();

    String getName();

    String getDlnaId();

    void sendMessage(String msg);

    void sendChatMsg(String msg);

    void setMessageCB(Callback callback);
}
