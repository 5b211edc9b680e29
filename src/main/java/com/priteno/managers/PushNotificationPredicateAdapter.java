/*
 * Adapts a one-argument Kotlin function to an RxJava Predicate, letting a boolean lambda filter or
 * test emitted items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class PushNotificationPredicateAdapter implements Predicate {
    public final Function1 function;

    public PushNotificationPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        PushNotificationManager pushNotificationManager = PushNotificationManager.INSTANCE;
        // The value from FunctionInvoker.invoke is cast and unboxed; null gives
        // NullPointerException, other types ClassCastException, both surfaced as stream errors.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
