/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction whose result is cast to a Kotlin
 * Pair.
 */
package com.priteno.views;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class NotificationPairCombiner implements BiFunction {
    public final Function2 combiner;

    public NotificationPairCombiner(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // A non-Pair result throws ClassCastException, while null passes the cast.
        return (Pair) this.combiner.invoke(p0, p1);
    }
}
