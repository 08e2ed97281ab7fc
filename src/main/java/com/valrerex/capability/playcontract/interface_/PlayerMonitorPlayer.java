package com.valrerex.capability.playcontract.interface_;

import android.view.View;

/** A player that the player monitor can list, show and resume (Java, so that Kotlin players override these as the getters they are). */
public interface PlayerMonitorPlayer {
    String getPlayerId();

    /** The engine object behind this player; null once released. */
    Object getPlayer();

    View view();

    boolean isPlaying();

    void resume();
}
