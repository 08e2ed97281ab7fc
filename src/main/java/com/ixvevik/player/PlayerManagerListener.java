/*
 * Declares the callbacks an IMGPlayer uses to report HLS sequence stops, reconnect requests,
 * decoder closing, preparation, pre-completion, errors and finished switches.
 */
package com.ixvevik.player;

public interface PlayerManagerListener {
    void onPlayerInfoHlsStopSeq(IMGPlayer player);
    void onPlayerInfoReqReconnect(IMGPlayer player, int event);

    void onPreCompletion(IMGPlayer player);
    boolean onPlayerError(IMGPlayer player,int p);

    void onPlayerInfoDecClosed(IMGPlayer player);

    void onPlayerPrepared(IMGPlayer player);

    boolean onSwitchFinished(IMGPlayer player);
}
