package com.valrerex.capability.mgkit.permission.scene;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scenes registered by the business modules; PermissionToastUtils looks them up before its own.
 */
public class PermissionSceneMap {

    private static final Map<String, PermissionSceneBean> SCENES = new ConcurrentHashMap<>();

    public static void put(PermissionSceneBean bean) {
        SCENES.put(bean.getSceneKey(), bean);
    }

    public static PermissionSceneBean getSceneBean(String scene) {
        return scene == null ? null : SCENES.get(scene);
    }
}
