package com.ixvevik.player.playerConfig;

import com.belvavex.configs.MGUPlayerPropertyConfig;

/** All settings of a player: CDN, property (engine options) and logo sequence. */
public class MGPlayerConfig {
    private MGCDNConfig cdnConfig = new MGCDNConfig();
    private MGUPlayerPropertyConfig propertyConfig = new MGUPlayerPropertyConfig();
    private MGSequenceConfig logoConfig;

    public MGCDNConfig getCDNConfig() {
        return cdnConfig;
    }

    public MGUPlayerPropertyConfig getPlayerPropertyConfig() {
        return propertyConfig;
    }

    public MGSequenceConfig getLogoConfig() {
        return logoConfig;
    }

    public void setLogoConfig(MGSequenceConfig logoConfig) {
        this.logoConfig = logoConfig;
    }

    @Override
    public String toString() {
        return "MGPlayerConfig{" + cdnConfig + ", " + propertyConfig + ", logos=" + (logoConfig == null ? 0 : logoConfig.logoInfos.size()) + "}";
    }
}
