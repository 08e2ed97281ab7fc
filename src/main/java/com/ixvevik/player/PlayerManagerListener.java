package com.ixvevik.player;

/**
 * Lifecycle callbacks for a managed IMGPlayer. MediaPlayerImpl2 ignores any listener set on it.
 */
public interface PlayerManagerListener {
    void onPlayerStart(IMGPlayer player);
    void onPlayerEvent(IMGPlayer player, int event);

    void onPlayerStop(IMGPlayer player);
    boolean onPlayerError(IMGPlayer player,int p);

    void onPlayerPause(IMGPlayer player);

    void onPlayerRelease(IMGPlayer player);

    boolean onPlayerRecover(IMGPlayer player);
}
