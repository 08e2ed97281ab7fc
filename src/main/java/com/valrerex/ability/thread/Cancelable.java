package com.valrerex.ability.thread;

/**
 * A handle on a submitted or posted task.
 */
public interface Cancelable {

    void cancel();

    boolean isCanceled();
}
