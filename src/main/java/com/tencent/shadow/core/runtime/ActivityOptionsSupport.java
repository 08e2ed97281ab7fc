/*
 * Builds ActivityOptions for plugin activities that run inside a host. Custom animations translate
 * plugin resource ids into host ids by resource name, using getHostResId. Scene transitions are
 * built on the host Activity reached through the ShadowActivity's delegator, not on the plugin
 * object.
 */
package com.tencent.shadow.core.runtime;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.util.Pair;
import android.view.View;

public class ActivityOptionsSupport {
    /**
     * 支持在 Shadow 中使用 {@link ActivityOptions#makeCustomAnimation(Context, int, int)}。
     * <p>
     * 插件中的资源id与宿主中同名资源的id不同，因此非系统资源（包id不为0x01）的id
     * 会按资源名换成宿主中对应的资源id。
     *
     * @param context 插件的Context，其ApplicationContext需为ShadowApplication
     */
    public static ActivityOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        // Masks out the package byte of the id. For example, 0x7f010005 & 0xff000000 is
        // 0x7f000000, which is not 0x01000000, so the id is remapped. A system id such as
        // 0x010a0000 passes through unchanged.
        if ((enterResId & 0xff000000) != 0x01000000) {
            enterResId = getHostResId(context, enterResId);
        }

        if ((exitResId & 0xff000000) != 0x01000000) {
            exitResId = getHostResId(context, exitResId);
        }

        return ActivityOptions.makeCustomAnimation(
                context,
                /*enterResId*/enterResId,
                /*exitResId*/exitResId
        );
    }

    /**
     * 如果想给HostActivity代理的插件runtime中的Activity增加共享元素的Transition动画，
     * 可以使用此方法替代 {@link ActivityOptions#makeSceneTransitionAnimation}
     * <p>
     *
     * @param sharedElement Transition动画的共享元素View
     * @param sharedElementName Transition动画的共享元素名称
     */
    public static ActivityOptions makeSceneTransitionAnimation(ShadowActivity shadowActivity, View sharedElement, String sharedElementName) {
        // The platform call needs a real Activity, so it is given the delegator's host activity
        // instead of the ShadowActivity.
        Activity hostActivity = shadowActivity.hostActivityDelegator.getHostActivity().getImplementActivity();
        return ActivityOptions.makeSceneTransitionAnimation(
                hostActivity,
                sharedElement,
                sharedElementName
        );
    }

    @SafeVarargs
    public static ActivityOptions makeSceneTransitionAnimation(ShadowActivity shadowActivity, Pair<View, String>... sharedElements) {
        Activity hostActivity = shadowActivity.hostActivityDelegator.getHostActivity().getImplementActivity();

        return ActivityOptions.makeSceneTransitionAnimation(
                hostActivity,
                sharedElements
        );
    }

    /**
     * 查询某个资源，查到的是同一个资源但是ResId不同
     */
    public static int getHostResId(Context pluginContext, int resId) {
        try {
            String resName = pluginContext.getResources().getResourceName(resId);
            // Throws ClassCastException when the application context is not a ShadowApplication.
            // That case and an unknown resource id both fall into the catch, and the method
            // returns 0.
            Context hostContext = ((ShadowApplication) pluginContext.getApplicationContext()).getBaseContext();
            return hostContext.getResources().getIdentifier(resName, null, null);
        } catch (Exception ignored) {
        }
        // 0 means no resource. getIdentifier also returns 0 when the host has no resource of that
        // name, so the caller gets 0 in either case.
        return 0;
    }
}
