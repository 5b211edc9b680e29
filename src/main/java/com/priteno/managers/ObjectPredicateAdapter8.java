/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate; test passes each value to
 * FunctionInvoker.invoke and returns the Boolean it gives.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter8 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter8(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        LocationManager locationManager = LocationManager.INSTANCE;
        // Unboxing makes a null result throw NullPointerException; non-Boolean results throw
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
