/*
 * Wraps a one-argument Kotlin function as an RxJava Predicate, reading LocationManager.INSTANCE
 * first so that class is initialized.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LocationPredicateAdapter implements Predicate {
    public final Function1 function;

    public LocationPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        LocationManager locationManager = LocationManager.INSTANCE;

        // Unboxing means a null verdict throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
