package com.valrerex.capability.mgkit.permission.scene;

/**
 * One permission scene: its key, the first-use tip, the icons of both themes and the tip shown
 * when the permission was denied.
 */
public class PermissionSceneBean {

    private final String sceneKey;
    private final String firstUseTip;
    private final int darkIconRes;
    private final int lightIconRes;
    private final String deniedTip;

    public PermissionSceneBean(String sceneKey, String firstUseTip, int darkIconRes, int lightIconRes, String deniedTip) {
        this.sceneKey = sceneKey;
        this.firstUseTip = firstUseTip;
        this.darkIconRes = darkIconRes;
        this.lightIconRes = lightIconRes;
        this.deniedTip = deniedTip;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public String getFirstUseTip() {
        return firstUseTip;
    }

    public int getDarkIconRes() {
        return darkIconRes;
    }

    public int getLightIconRes() {
        return lightIconRes;
    }

    public String getDeniedTip() {
        return deniedTip;
    }
}
