/*
 * Static reflection helpers that test types, gather fields up a class hierarchy, and call a method
 * by name and exact parameter types. The field walkers and invokeMethod all climb getSuperclass()
 * from the given class and stop before a boundary class, which is Object by default. The only
 * shared state is SIMPLE_CLASS_SET, filled once in the static initializer and read by
 * isSimpleType.
 */
package com.valrerex.capability.mgkit.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public class ReflectionUtil {

    /**
     * True for any Collection, so sets and queues count as well as lists.
     */
    public static boolean isList(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    public static boolean isMap(Class<?> clazz) {
        return Map.class.isAssignableFrom(clazz);
    }

    /**
     * Matches the exact class against SIMPLE_CLASS_SET, so a subclass of Date is not treated as
     * simple.
     */
    public static final boolean isSimpleType(Class<?> clazz) {
        return SIMPLE_CLASS_SET.contains(clazz);
    }

    public static final Set<Field> getAllFields(Class<?> clazz) {
        return getAllFields(clazz, Object.class);
    }

    /**
     * Collects declared fields of every access level, static ones included, from clazz and each
     * superclass up to but excluding stop. If stop is never reached, the walk ends at the root.
     * The result is a HashSet, so no order is kept.
     */
    public static final Set<Field> getAllFields(Class<?> clazz, Class<?> stop) {
        Set<Field> fields = new HashSet<Field>();
        while (clazz != null && clazz != stop) {
            Collections.addAll(fields, clazz.getDeclaredFields());
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    public static final List<Field> getAllStaticFields(Class<?> clazz) {
        return getAllStaticFields(clazz, Object.class);
    }

    /**
     * getFields() returns public fields including inherited ones, so the same field shows up again
     * on each superclass. The contains check keeps one copy. Inserting at index 0 puts later-found
     * fields ahead of earlier ones.
     */
    public static final List<Field> getAllStaticFields(Class<?> clazz, Class<?> stop) {
        List<Field> fields = new ArrayList<Field>();
        while (clazz != null && clazz != stop) {
            Field[] fields_arr = clazz.getFields();
            if (fields_arr != null)
                for (Field field : fields_arr) {
                    if ((field.getModifiers() & Modifier.STATIC) > 0 && !fields.contains(field)) {
                        fields.add(0, field);
                    }
                }
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    public static final Set<Class<?>> SIMPLE_CLASS_SET;

    static {
        // Eight primitives, their eight wrappers, String and Date make 18 entries, matching the
        // initial capacity.
        SIMPLE_CLASS_SET = new HashSet<Class<?>>(18);
        SIMPLE_CLASS_SET.add(int.class);
        SIMPLE_CLASS_SET.add(long.class);
        SIMPLE_CLASS_SET.add(float.class);
        SIMPLE_CLASS_SET.add(double.class);
        SIMPLE_CLASS_SET.add(byte.class);
        SIMPLE_CLASS_SET.add(char.class);
        SIMPLE_CLASS_SET.add(short.class);
        SIMPLE_CLASS_SET.add(boolean.class);

        SIMPLE_CLASS_SET.add(Integer.class);
        SIMPLE_CLASS_SET.add(Long.class);
        SIMPLE_CLASS_SET.add(Float.class);
        SIMPLE_CLASS_SET.add(Double.class);
        SIMPLE_CLASS_SET.add(Byte.class);
        SIMPLE_CLASS_SET.add(Character.class);
        SIMPLE_CLASS_SET.add(Short.class);
        SIMPLE_CLASS_SET.add(Boolean.class);

        SIMPLE_CLASS_SET.add(String.class);
        SIMPLE_CLASS_SET.add(Date.class);
    }


    /**
     * argsClass must match the declared parameter types exactly. Lookup starts at the class itself
     * and tries each superclass but skips Object, so methods declared only on Object are never
     * found. Returns null when the target or name is missing, when no method matches, when the
     * call throws, or when the method returns void. When a Class is passed, it becomes the
     * receiver, which invoke ignores for static methods.
     */
    public static Object invokeMethod(Object objOrClass, String methodName, Object[] argsType, Class[] argsClass) {
        if (objOrClass == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Object ret = null;
        Method method = null;
        Class cls = objOrClass instanceof Class ? (Class) objOrClass : objOrClass.getClass();
        while (cls != null && cls != Object.class) {
            try {
                method = cls.getDeclaredMethod(methodName, argsClass);
            }catch (Exception e){
                cls = cls.getSuperclass();
                continue;
            }
            break;
        }
        if (method != null) {
            // Lets private and protected methods be called.
            method.setAccessible(true);
            try {
                ret = method.invoke(objOrClass, argsType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

}
