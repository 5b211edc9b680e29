/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction whose combined result is cast to
 * Boolean.
 */
package com.priteno.views;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class NotificationBooleanCombiner implements BiFunction {
    public final Function2 combiner;

    public NotificationBooleanCombiner(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // A result of any other type throws ClassCastException here, while null passes the cast.
        return (Boolean) this.combiner.invoke(p0, p1);
    }
}
