package com.zendarel.capability.process;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Runs steps one after another, each when the one before hands on. */
public final class ChainProcessor implements Process.Chain {

    private final List<Process> steps = new ArrayList<>();
    private int next;

    private ChainProcessor() {
    }

    public static ChainProcessor newChain() {
        return new ChainProcessor();
    }

    public ChainProcessor add(Process step) {
        steps.add(step);
        return this;
    }

    public void run() {
        next = 0;
        proceed(() -> { });
    }

    @Override
    public void proceed(@NonNull Callback callback) {
        if (next >= steps.size()) {
            callback.onComplete();
            return;
        }
        int index = next++;
        steps.get(index).execute(index, this, callback);
    }
}
