package com.valrerex.ability.thread;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Ties a task to the LifecycleOwner (Activity, Fragment) that created it: a task written inside
 * an owner is skipped once that owner is destroyed. The owner is held weakly.
 */
public final class LifecycleRunnable implements Runnable {

    private final Runnable task;
    private final WeakReference<LifecycleOwner> owner;

    private LifecycleRunnable(Runnable task, LifecycleOwner owner) {
        this.task = task;
        this.owner = new WeakReference<>(owner);
    }

    /**
     * Wraps the task when it is an inner class or lambda that holds its owner; else returns it.
     */
    public static Runnable transfer(Runnable task) {
        if (task == null || task instanceof LifecycleRunnable) {
            return task;
        }
        LifecycleOwner owner = findOwner(task);
        return owner == null ? task : new LifecycleRunnable(task, owner);
    }

    private static LifecycleOwner findOwner(Runnable task) {
        for (Field field : task.getClass().getDeclaredFields()) {
            if (!field.isSynthetic() && !field.getName().startsWith("this$") && !field.getName().startsWith("arg$")) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(task);
                if (value instanceof LifecycleOwner) {
                    return (LifecycleOwner) value;
                }
            } catch (Exception ignored) {
                // not readable: not an owner
            }
        }
        return null;
    }

    /**
     * True once the owner is gone or destroyed.
     */
    boolean isOwnerDestroyed() {
        LifecycleOwner lifecycleOwner = owner.get();
        return lifecycleOwner == null
                || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    @Override
    public void run() {
        if (isOwnerDestroyed()) {
            return;
        }
        task.run();
    }
}
