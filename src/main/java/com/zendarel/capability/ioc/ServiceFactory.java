package com.zendarel.capability.ioc;

import com.valrerex.configcenter.configuration.legao.LegaoConfiguration;
import com.valrerex.iconfigcenter.service.ConfigCenterInit;

/** The services that the app's modules hand each other. */
public final class ServiceFactory {

    /** Loads the properties that a channel build takes from the server. */
    public interface IDynamicPropListener {
        void requestChannelConfig();
    }

    /** By default the channel's config is its init params, loaded online. */
    private static volatile IDynamicPropListener dynamicPropListener =
            () -> LegaoConfiguration.getInstance().getLegaoData(ConfigCenterInit.INIT_LEGO_SOURCE_FROM_NET);

    private ServiceFactory() {
    }

    public static IDynamicPropListener getDynamicPropListener() {
        return dynamicPropListener;
    }

    public static void setDynamicPropListener(IDynamicPropListener listener) {
        dynamicPropListener = listener;
    }
}
