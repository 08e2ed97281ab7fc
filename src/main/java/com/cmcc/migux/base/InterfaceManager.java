/*
 * Keeps a process-wide registry that maps an interface to implementations registered as classes,
 * ready instances or providers, so modules can obtain an implementation without referring to it
 * directly. The static register overloads and lookups all forward to one lazily created instance.
 * Each kind of entry lives in its own map and carries a priority. Lookups consult the maps in a
 * fixed order, and within one map they take the highest-priority entry, with the later-registered
 * entry winning ties. Registration and per-map selection are synchronized on that instance, while
 * object creation in getInstance runs outside the lock.
 */
package com.cmcc.migux.base;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Use **reflect** with interface to facilitate the decoupling between Modules
 *
 * <p>
 *
 * <pre>
 * Implementations can be registered as classes, instances or providers, each with a priority;
 * lookups return the entry with the highest priority (the latest registered one on ties).
 * </pre>
 *
 */
public final class InterfaceManager {

    /**
     * Each list keeps insertion order, which getItemWithInterface relies on to break priority
     * ties; entries are never removed.
     */
    private final HashMap<Class<?>, ArrayList<Item>> clsMap = new HashMap<>();
    private final HashMap<Class<?>, ArrayList<Item>> instanceMap = new HashMap<>();
    private final HashMap<Class<?>, ArrayList<Item>> providerMap = new HashMap<>();

    /**
     * Holder idiom: the instance is created when manager() first touches this class, and class
     * initialisation makes that creation happen once across threads.
     */
    private static class SingletonClassInstance {
        private static final InterfaceManager instance = new InterfaceManager();
    }

    private static InterfaceManager manager() {
        return SingletonClassInstance.instance;
    }

    private InterfaceManager() {

    }

    //BEGIN: 保存暴露出来的接口

    /**
     * Finds a constructor without parameters (any visibility) and makes it accessible.
     */
    private Constructor<?> getDefaultConstructor(Class<?> clz) {
        // Declared constructors include the public ones, so public constructors appear twice. Only
        // the first parameterless entry matters, so the duplicates do not change the result.
        ArrayList<Constructor<?>> constructors = new ArrayList<>();

        if (clz.getDeclaredConstructors() != null) {
            constructors.addAll(Arrays.asList(clz.getDeclaredConstructors()));
        }

        if (clz.getConstructors() != null) {
            constructors.addAll(Arrays.asList(clz.getConstructors()));
        }

        Constructor<?> defaultConstructor = null;
        for (Constructor<?> constructor : constructors) {
            // Every constructor visited is made accessible, including ones with parameters checked
            // before the match. This is what lets a private no-argument constructor be used later.
            constructor.setAccessible(true);
            if (constructor.getParameterTypes() == null || constructor.getParameterTypes().length == 0) {
                defaultConstructor = constructor;
                break;
            }
        }
        return defaultConstructor;
    }

    private synchronized <T> void _registerClass(final Class<T> interfaceService, final Class<? extends T> implClass, final int priority) {
        // Null arguments are ignored silently rather than rejected.
        if (implClass == null || interfaceService == null) {
            return;
        }

        // Both checks run at registration so that getInstance can later build the class without
        // arguments. Either failure throws ClassCastException, and a missing constructor is
        // reported in preference to a type mismatch.
        boolean isDefaultConstructor = getDefaultConstructor(implClass) != null;

        if (!interfaceService.isAssignableFrom(implClass) || !isDefaultConstructor) {
            String exception;
            if (!isDefaultConstructor) {
                exception = implClass + "需要提供一个的无参构造方法(可以是private类型)，才能解耦绑定操作";
            } else {
                exception = implClass + "没有实现" + interfaceService + "中的接口，无法做解耦绑定";
            }
            throw new ClassCastException(exception);
        }

        Item item = new Item();
        item.cls = implClass;
        item.priority = priority;

        ArrayList<Item> classList = clsMap.get(interfaceService);
        if (classList == null) {
            classList = new ArrayList<>();
            clsMap.put(interfaceService, classList);
        }
        classList.add(item);
    }

    private synchronized <T> void _registerInstance(final Class<T> interfaceService, final T instance, final int priority) {
        if (instance == null || interfaceService == null) {
            return;
        }

        // Only the type is checked; the same object is returned by every later getInstance that
        // selects this entry.
        if (!interfaceService.isAssignableFrom(instance.getClass())) {
            throw new ClassCastException(instance.getClass() + "没有实现" + interfaceService + "中的接口，无法做解耦绑定");
        }

        Item item = new Item();
        item.object = instance;
        item.priority = priority;

        ArrayList<Item> instanceList = instanceMap.get(interfaceService);
        if (instanceList == null) {
            instanceList = new ArrayList<>();
            instanceMap.put(interfaceService, instanceList);
        }
        instanceList.add(item);
    }

    /**
     * Providers are not type-checked here; their result is cast when getInstance calls them.
     */
    private synchronized <T> void _registerProvider(final Class<T> interfaceService, InstanceProvider<T> provider, int priority) {
        if (provider == null || interfaceService == null) {
            return;
        }

        Item item = new Item();
        item.provider = provider;
        item.priority = priority;

        ArrayList<Item> instanceList = providerMap.get(interfaceService);
        if (instanceList == null) {
            instanceList = new ArrayList<>();
            providerMap.put(interfaceService, instanceList);
        }
        instanceList.add(item);
    }

    //END

    private static class Item {
        /**
         * Only the field that matches the map holding the item is set: cls in clsMap, object in
         * instanceMap, provider in providerMap.
         */
        Class cls;
        InstanceProvider provider;
        Object object;
        int priority;
    }

    @SuppressWarnings("WeakerAccess")
    public interface InstanceProvider<T> {
        /**
         * Called on each getInstance that selects this provider, with the params given to
         * getInstance, which are null for the one-argument overload.
         */
        T createInstance(Object params);
    }

    //BEGIN: 按照注册优先级的顺序取出暴露的接口(时序)

    @SuppressWarnings("unchecked")
    private <T> Class<? extends T> _getClassWithInterface(final Class<T> interfaceService) {
        if (interfaceService == null) return null;//检测参数合法性
        Item item;

        // Class entries are preferred; failing that, the runtime class of the selected instance is
        // returned. Providers are never consulted, so an interface registered only through a
        // provider yields null.
        item = getItemWithInterface(interfaceService, clsMap);
        if (item != null && item.cls != null) {
            return item.cls;
        }

        item = getItemWithInterface(interfaceService, instanceMap);
        if (item != null && item.object != null) {
            return (Class<? extends T>) item.object.getClass();
        }

        return null;
    }

    private <T> T _getInstanceWithInterface(final Class<T> interfaceService, Object params) {
        if (interfaceService == null) return null;//检测参数合法性

        Item item;

        // Maps are tried in the order instance, provider, class, and the first map with any entry
        // decides, even if a later map holds a higher priority. For a class entry a new object is
        // built on every call, and a construction failure is printed and returns null.
        item = getItemWithInterface(interfaceService, instanceMap);
        if (item != null && item.object != null) {
            return (T) item.object;
        }

        item = getItemWithInterface(interfaceService, providerMap);
        if (item != null && item.provider != null) {
            return (T) item.provider.createInstance(params);
        }

        item = getItemWithInterface(interfaceService, clsMap);
        if (item != null && item.cls != null) {
            T result = null;
            try {
                Constructor<?> defaultConstructor = getDefaultConstructor(item.cls);

                if (defaultConstructor != null) {
                    result = (T) defaultConstructor.newInstance();
                }

                if (result == null) {
                    result = (T) item.cls.newInstance();
                }

            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                e.printStackTrace();
            }
            return result;
        }
        return null;
    }

    private synchronized Item getItemWithInterface(final Class<?> interfaceService, HashMap<Class<?>, ArrayList<Item>> _map) {
        Item maxPriorityItem = null;
        ArrayList<Item> temp = _map.get(interfaceService);
        if (temp != null && temp.size() > 0) {
            maxPriorityItem = temp.get(0);
            for (Item item : temp) {
                // Using >= lets a later entry replace one of equal priority. For example,
                // priorities 0, 5, 5 select the third entry, while 5, 0, 3 select the first.
                if (item.priority >= maxPriorityItem.priority) {
                    maxPriorityItem = item;
                }
            }
        }
        return maxPriorityItem;
    }

    //BEGIN:对暴露的接口进行注册
    //对外提供一些可访问的接口
    public static <T> Class<? extends T> getClass(final Class<T> interfaceService) {
        return manager()._getClassWithInterface(interfaceService);
    }

    public static <T> T getInstance(final Class<T> interfaceService) {
        return getInstance(interfaceService, null);
    }

    public static <T> T getInstance(final Class<T> interfaceService, Object params) {
        return manager()._getInstanceWithInterface(interfaceService, params);
    }

    /**
     * Overloads without a priority register at 0, so a later priority-0 registration replaces an
     * earlier one, and any negative-priority entry loses to them.
     */
    public static <T> void register(final Class<T> interfaceService, final Class<? extends T> implClass) {
        register(interfaceService, implClass, 0);
    }

    public static <T> void register(final Class<T> interfaceService, final Class<? extends T> implClass, final int priority) {
        manager()._registerClass(interfaceService, implClass, priority);
    }

    public static <T> void register(final Class<T> interfaceService, final T instance) {
        register(interfaceService, instance, 0);
    }

    public static <T> void register(final Class<T> interfaceService, final T instance, final int priority) {
        manager()._registerInstance(interfaceService, instance, priority);
    }

    public static <T> void register(final Class<T> interfaceService, InstanceProvider<T> provider) {
        register(interfaceService, provider, 0);
    }

    public static <T> void register(final Class<T> interfaceService, InstanceProvider<T> provider, int priority) {
        manager()._registerProvider(interfaceService, provider, priority);
    }

}
//END
