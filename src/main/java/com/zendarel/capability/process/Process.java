package com.zendarel.capability.process;

import androidx.annotation.NonNull;

/** One step of a chain: it does its work, then hands on with chain.proceed(callback). */
public interface Process {

    void execute(int index, @NonNull Chain chain, @NonNull Chain.Callback callback);

    interface Chain {
        /** Runs the next step, or the callback when none is left. */
        void proceed(@NonNull Callback callback);

        interface Callback {
            void onComplete();
        }
    }
}
