/*
 * BiFunction that yields a boxed Boolean from two values, usable with zip or combineLatest. It
 * reads ProfileActivityManager.INSTANCE, then FunctionInvoker2.invoke runs the stored Kotlin
 * two-argument function on both.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class ProfileActivityBiPredicate implements BiFunction {
    public final Function2 function;

    public ProfileActivityBiPredicate(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ProfileActivityManager profileActivityManager = ProfileActivityManager.INSTANCE;
        // Unlike in a Predicate, a null result passes this Boolean cast instead of throwing.
        return (Boolean) FunctionInvoker2.invoke(this.function, "$tmp0", p1, "p0", p2, "p1", p1, p2);
    }
}
