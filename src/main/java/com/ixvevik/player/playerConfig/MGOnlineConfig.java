package com.ixvevik.player.playerConfig;

/** Player settings that the app fetched from its config server, as JSON text. */
public class MGOnlineConfig {
    public String json;

    public MGOnlineConfig(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "MGOnlineConfig{" + json + "}";
    }
}
