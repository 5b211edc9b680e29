/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate, so a lambda can decide which
 * emitted items pass a filter.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class PushNotificationFilterAdapter implements Predicate {
    public final Function1 function;

    public PushNotificationFilterAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        PushNotificationManager pushNotificationManager = PushNotificationManager.INSTANCE;
        // The wrapped function must return a non-null Boolean; null fails unboxing and any other
        // type fails the cast.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
