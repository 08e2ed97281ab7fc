package com.ixvevik.player.view;

import android.view.View;

import com.ixvevik.player.IMGPlayer;

/** The view a player draws into. */
public interface RenderView {
    View getView();

    /** The player draws into this view from now on (null: none). */
    void bindPlayer(IMGPlayer player);

    void setVideoSize(int width, int height);
}
