package com.ixvevik.player.view;

public interface MGBasePlayerListener {
}
