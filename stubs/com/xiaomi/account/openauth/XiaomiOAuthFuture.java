// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served and
// needs the Xiaomi account app on the device: an authorization still in progress.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.util.concurrent.CompletableFuture;

public final class XiaomiOAuthFuture<V> {
    final CompletableFuture<V> future = new CompletableFuture<>();

    /** Waits for the user; a user who backs out gives OperationCanceledException. */
    public V getResult() throws Exception {
        try {
            return future.get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
