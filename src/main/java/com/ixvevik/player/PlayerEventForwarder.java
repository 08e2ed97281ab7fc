/*
 * Receives the platform MediaPlayer's callbacks and passes each one to the listener of the owning
 * MediaPlayerImpl2, handing over that wrapper instead of the platform object. The wrapper is held
 * weakly, so after it is collected each callback does nothing, and those that return a value
 * return false. onPrepared, onCompletion and onError write the wrapper's state before notifying,
 * so a listener already sees the new state and may, for example, call start from onPrepared.
 */
package com.ixvevik.player;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.TimedText;

import com.ixvevik.player.view.MGTimedText;

import java.lang.ref.WeakReference;

/**
 * Forwards MediaPlayer events to the owning {@link MediaPlayerImpl2} and its listener.
 */
class PlayerEventForwarder
        implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener
        , MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener
        , MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener
        , MediaPlayer.OnTimedTextListener
        , MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Cleared once the wrapper is collected; every callback fetches it again and checks it for
     * null.
     */
    private final WeakReference<MediaPlayerImpl2> playerRef;

    PlayerEventForwarder(MediaPlayerImpl2 player) {
        playerRef = new WeakReference<MediaPlayerImpl2>(player);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        MediaPlayerImpl2 player = playerRef.get();
        // False, given when the wrapper or listener is missing, tells MediaPlayer the info event
        // was not handled.
        return player != null && player.playerListener != null && player.playerListener.onInfo(player, what, extra);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        MediaPlayerImpl2 player = playerRef.get();
        // -1 is the wrapper's error state, after which isActiveState is false and getters return
        // zero.
        if(player!=null)
            player.currentState=-1;
        // When this returns false, as it does without a listener, MediaPlayer goes on to call
        // onCompletion, which then replaces the error state with completed.
        return player != null && player.playerListener != null && player.playerListener.onError(player, what, extra);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        MediaPlayerImpl2 player = playerRef.get();
        if (player != null && player.playerListener != null) {
            // The sample aspect ratio is passed as a fixed 1:1.
            player.playerListener.onVideoSizeChanged(player, width, height, 1, 1);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        MediaPlayerImpl2 player = playerRef.get();
        if (player != null && player.playerListener != null) {
            player.playerListener.onSeekComplete(player);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        MediaPlayerImpl2 player = playerRef.get();
        if (player != null && player.playerListener != null) {
            player.playerListener.onBufferingUpdate(player, percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaPlayerImpl2 player = playerRef.get();
        if(player!=null) {
            // 6 is the completed state, from which the wrapper's start is allowed again.
            player.currentState= 6;
        }
        if (player != null && player.playerListener != null) {
            player.playerListener.onCompletion(player,0,0,0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MediaPlayerImpl2 player = playerRef.get();
        if(player!=null) {
            // 2 is the prepared state; the wrapper's start does nothing until this is set.
            player.currentState=2;
        }
        if (player != null && player.playerListener != null) {
            player.playerListener.onPrepared(player);
        }
    }

    @Override
    public void onTimedText(MediaPlayer mp, TimedText text) {
        MediaPlayerImpl2 player = playerRef.get();
        if (player != null && player.playerListener != null) {
            // The bounds are a fixed 1x1 rectangle at the origin; a null TimedText gives null
            // text.
            MGTimedText mgTimedText=new MGTimedText(new Rect(0,0,1,1), text != null ? text.getText() : null);
            player.playerListener.onTimedText(player, mgTimedText);
        }
    }

}
