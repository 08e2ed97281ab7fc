package com.valrerex.capability.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valrerex.capability.mgkit.util.BaseApplicationContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the service that implements an interface. ARouter finds its providers by scanning the
 * APK's dex files, which don't exist when the app runs on the JVM, so the app registers its
 * implementations here; an interface registered nowhere is still asked of ARouter.
 */
public final class ArouterServiceManager {

    private static final Map<Class<?>, Class<?>> ROUTES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ArouterServiceManager() {
    }

    public static <T> void register(Class<T> service, Class<? extends T> implementation) {
        ROUTES.put(service, implementation);
        SERVICES.remove(service);
    }

    /**
     * One instance per interface, made on first use (and, for an ARouter IProvider, initialised
     * with the application); null when no implementation is known.
     */
    public static <T> T provide(Class<T> service) {
        Object instance = SERVICES.get(service);
        if (instance != null) {
            return service.cast(instance);
        }
        Class<?> implementation = ROUTES.get(service);
        if (implementation == null) {
            try {
                return ARouter.getInstance().navigation(service);
            } catch (Exception e) {
                return null;
            }
        }
        synchronized (SERVICES) {
            instance = SERVICES.get(service);
            if (instance == null) {
                try {
                    instance = implementation.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + implementation.getName(), e);
                }
                if (instance instanceof IProvider) {
                    ((IProvider) instance).init(BaseApplicationContext.application);
                }
                SERVICES.put(service, instance);
            }
        }
        return service.cast(instance);
    }
}
