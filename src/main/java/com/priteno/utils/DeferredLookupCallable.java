/*
 * Captures a key and a target so that PrefsStore.writeJson runs, and yields its result, only when
 * call() is invoked.
 */
package com.priteno.utils;

import java.util.concurrent.Callable;

public final class DeferredLookupCallable implements Callable {

    public final String key;
    public final Object target;

    public DeferredLookupCallable(String str, Object obj) {
        this.key = str;
        this.target = obj;
    }

    @Override
    public final Object call() {
        // The arguments go target first, key second, the reverse of the constructor's order.
        return PrefsStore.writeJson(this.target, this.key);
    }
}
