package com.ixvevik.player.view;

/** A view that shows a player's video. */
public interface IMGVideoView {
    /** Receives a snapshot of the picture as PNG bytes. */
    interface ISnapShotListener {
        void onComplete(byte[] png);
    }
}
